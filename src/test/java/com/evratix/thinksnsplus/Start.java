/*
 * Keeps its own stack of activity controllers so that Robolectric activities are created, paused,
 * resumed and destroyed in the order the steps lead to. Each step acts on the top activity, or on
 * a showing popup or dialog first, and then settle lets background replies reach the main looper.
 * Started services are not left to Robolectric: the Services shadow creates them once and routes
 * starts and binds to them on the main looper.
 */
package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The start command (not part of the default test run): starts the backend stand-in on 127.0.0.1,
 * points ApiConfig's domain at it, starts the manifest's launcher activity with the real
 * Application, runs the steps of -Dsteps ("click ID; type ID TEXT; item LIST-ID N; tap TEXT; back;
 * next", separated by ';'; ids and texts are looked up in a showing popup or dialog first) and after
 * each prints the screen and writes target/start/NN.png. Services run as the host runs them ({@link Services}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Start.Services.class)
public class Start {
    /**
     * The top controller is the activity on screen. open pushes a controller, and current pops
     * those whose activity is finishing.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The number of toasts already reported, so that print mentions only a newer one.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        String domain = System.getProperty("app.api.domain");
        // Without a set domain, port 0 is passed and the returned port builds the domain below.
        int port = BackendServer.seeded().start(domain == null ? 0 : java.net.URI.create(domain).getPort());
        if (domain == null) {
            System.setProperty("app.api.domain", "http://127.0.0.1:" + port + "/");
        }
        // The host's media: every source a player is given streams, a minute long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        // The start screen is numbered 0. Steps keep their index even when empty, so "click
        // a;;back" prints 1 and 3.
        print(0, "start");
        // An unset property splits into one empty step, which is skipped, so only the start screen
        // is printed.
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (!step.isEmpty()) {
                run(step);
                print(i + 1, step);
            }
        }
    }

    private Activity current() {
        // The bottom activity is kept even if it is finishing; print then marks it "(finishing)".
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().resume();
        }
        return stack.peek().get();
    }

    private void open(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // An explicit component wins; otherwise the activity is resolved from the manifest.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        // A finishing top activity, such as a screen that started another and finished, is
        // destroyed instead of paused.
        if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause();
        }
        stack.push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
        settle();
    }

    private void run(String step) throws Exception {
        // With at most three parts, the text after an id keeps its spaces: "type et_name hello
        // world" types "hello world".
        String[] w = step.split("\\s+", 3);
        Activity a = current();
        switch (w[0]) {
            case "click":
                find(a, w[1]).performClick();
                break;
            case "type":
                ((EditText) find(a, w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "item":
                View list = find(a, w[1]);
                int n = Integer.parseInt(w[2]);
                if (list instanceof RecyclerView) {
                    ((RecyclerView) list).scrollToPosition(n);
                    settle();
                    ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
                } else {
                    AdapterView<?> av = (AdapterView<?>) list;
                    // Children count from the first visible row: with row 5 first, item 7 is child
                    // 2.
                    av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
                }
                break;
            case "tap":
                // The whole rest of the step after "tap" is the label, spaces included.
                String label = step.substring(4).trim();
                View shown = overlay() == null ? null : text(overlay(), label);
                shown = shown != null ? shown : text(a.getWindow().getDecorView(), label);
                if (shown == null) {
                    throw new IllegalArgumentException("no shown view with text " + label);
                }
                // The walk goes up to the nearest clickable ancestor, but stops at a row of an
                // AdapterView.
                while (!shown.isClickable() && !(shown.getParent() instanceof AdapterView) && shown.getParent() instanceof View) {
                    shown = (View) shown.getParent();
                }
                // An unclickable row goes through performItemClick, so the list's item listener
                // fires.
                if (!shown.isClickable() && shown.getParent() instanceof AdapterView) {
                    AdapterView<?> av = (AdapterView<?>) shown.getParent();
                    int row = av.getPositionForView(shown);
                    av.performItemClick(shown, row, av.getItemIdAtPosition(row));
                } else {
                    shown.performClick();
                }
                break;
            case "back":
                // Back closes a showing popup first, then a dialog, and only then goes to the
                // activity.
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                } else if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                } else {
                    a.onBackPressed();
                }
                break;
            case "next":
                // Taking the intent consumes it, so a second next without a new start prints the
                // notice.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    System.out.println("(no activity was started)");
                } else {
                    open(next);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        // Every step is followed by settling, so the following print sees the results that came
        // back.
        settle();
    }

    private static View find(Activity a, String idName) {
        // An unknown name gives id 0, which skips both lookups and ends in the exception.
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        // The overlay is searched first, so an id shared with the screen below resolves in the
        // popup or dialog.
        View v = id == 0 || overlay() == null ? null : overlay().findViewById(id);
        v = v != null || id == 0 ? v : a.findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + a.getClass().getName());
        }
        return v;
    }

    /** The first shown view with the given text on a pager's current page (scrolled to, if need be, as a user would). */
    private static View text(View v, String text) {
        // && binds before ||: a view is skipped when it is a pager page not at the pager's scroll
        // offset, or when it is not shown.
        if (v.getParent() instanceof ViewPager && v.getLeft() != ((View) v.getParent()).getScrollX() || !v.isShown()) {
            return null;
        }
        // The match is exact after trimming, so partial text does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The host's part for services, as Android does it: a service the manifest declares is created
     * once, on the main looper, when first started or bound; a start then gets onStartCommand, a bind
     * onBind, whose binder goes to the caller's connection. settle() runs the looper.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class Services extends ShadowContextImpl {
        /**
         * Static and keyed by class name, so each declared service is created once for the whole
         * run.
         */
        private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
        /**
         * Shared by all services; the first start gets 1.
         */
        private static int startId;

        @Implementation
        protected ComponentName startService(Intent intent) {
            // super still records the started intent before the service is run.
            ComponentName name = super.startService(intent);
            host(intent, service -> service.withIntent(intent).startCommand(0, ++startId));
            return name;
        }

        @Implementation
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            // Services the manifest lacks fall back to the default bindService.
            return host(intent, service -> connection.onServiceConnected(
                    new ComponentName(service.get(), service.get().getClass()), service.get().onBind(intent)))
                    || super.bindService(intent, connection, flags);
        }

        /** Posts the call to the declared service, made first if need be; false if the manifest has none. */
        private static boolean host(Intent intent, Consumer<ServiceController<? extends Service>> call) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            if (info == null) {
                return false;
            }
            // Posted, so the service runs only when the main looper is next run, as in settle.
            new Handler(Looper.getMainLooper()).post(() -> {
                ServiceController<? extends Service> service = running.get(info.serviceInfo.name);
                if (service == null) {
                    // known before onCreate runs, since creating lets the looper run the calls posted next
                    running.put(info.serviceInfo.name, service = Robolectric.buildService(load(info.serviceInfo.name), intent));
                    // Created before the first call is delivered, as the platform does.
                    service.create();
                }
                call.accept(service);
            });
            return true;
        }

        private static Class<? extends Service> load(String name) {
            try {
                return Class.forName(name).asSubclass(Service.class);
            } catch (ClassNotFoundException e) {
                // Rethrown unchecked because this runs inside the posted Runnable.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The content of a showing popup window or dialog, which steps look in first. */
    private static View overlay() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            // A showing popup is chosen over a showing dialog.
            return popup.getContentView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Lets the main looper run what background work (network, database) posts back to it, as time passes. */
    private static void settle() throws InterruptedException {
        // 60 rounds of 25ms advance looper time and real time together by 1.5s, giving background
        // threads time to post back.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // A final idle runs anything already due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(int n, String step) throws Exception {
        // current drops finished activities first, so the printed screen is the one on top.
        Activity a = current();
        StringBuilder sb = new StringBuilder("\n=== ").append(n).append(": ").append(step).append(" -> ")
                .append(a.getClass().getName()).append(a.isFinishing() ? " (finishing)" : "").append('\n');
        dump(a.findViewById(android.R.id.content), "  ", sb);
        if (overlay() != null) {
            sb.append("  popup/dialog:\n");
            dump(overlay(), "    ", sb);
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only the latest text is printed, so after two toasts in one step only the second
        // appears.
        if (shown.size() > toasts) {
            sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            toasts = shown.size();
        }
        System.out.print(sb);
        View decor = a.getWindow().getDecorView();
        // No PNG is written for a window that has not been laid out yet.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is resolved from the working directory; %02d turns step 3 into "03.png".
            File file = new File("../target/start", String.format("%02d.png", n)).getCanonicalFile();
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  png: " + file);
        }
    }

    /** One line per view that has an id, a text or rows; children indented; gone views not opened. */
    private static void dump(View v, String indent, StringBuilder sb) {
        StringBuilder line = new StringBuilder();
        // The content root is the dump's own starting point, so its id is not printed.
        if (v.getId() != View.NO_ID && v.getId() != android.R.id.content) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        // An EditText is a TextView, so its hint is shown only while its text is empty.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
        } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
            line.append(" hint \"").append(((EditText) v).getHint()).append('"');
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            line.append(" rows=").append(((RecyclerView) v).getAdapter().getItemCount());
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            line.append(" rows=").append(((AdapterView<?>) v).getAdapter().getCount());
        } else if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            line.append(" pages=").append(((ViewPager) v).getAdapter().getCount())
                    .append(" current=").append(((ViewPager) v).getCurrentItem());
        }
        // Views with nothing to print are skipped and their children keep the parent's indent.
        boolean shown = line.length() > 0;
        if (shown) {
            String vis = v.getVisibility() == View.GONE ? " [gone]" : v.getVisibility() == View.INVISIBLE ? " [invisible]" : "";
            sb.append(indent).append(v.getClass().getSimpleName()).append(line).append(vis).append('\n');
        }
        // Invisible groups are still walked because they keep their layout; gone ones are not.
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), shown ? indent + "  " : indent, sb);
            }
        }
    }
}
