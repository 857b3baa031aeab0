// Working stand-in for AndroidEventBus (org.simple.eventbus): delivers post(event, tag) to the registered
// @Subscriber methods of that tag whose parameter takes the event; MAIN on the main looper, POST at once.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber != null && !mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        for (Object subscriber : mSubscribers) {
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation != null && annotation.tag().equals(tag) && method.getParameterTypes().length == 1
                            && accepts(method.getParameterTypes()[0], event)) {
                        deliver(annotation.mode(), subscriber, method, event);
                    }
                }
            }
        }
    }

    /** The one primitive parameter subscribers take is boolean. */
    private static boolean accepts(Class<?> type, Object event) {
        return type.isPrimitive() ? type == boolean.class && event instanceof Boolean : event == null || type.isInstance(event);
    }

    private void deliver(ThreadMode mode, final Object subscriber, final Method method, final Object event) {
        Runnable call = () -> {
            if (!mSubscribers.contains(subscriber)) {
                return;
            }
            try {
                method.setAccessible(true);
                method.invoke(subscriber, event);
            } catch (Exception e) {
                // A subscriber's exception is rethrown here as a RuntimeException, while the
                // library only prints its stack trace.
                throw new RuntimeException(e);
            }
        };
        if (mode == ThreadMode.POST) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
