/*
 * Receives BackgroundRequestTaskBean events tagged event_background_task on the EventBus and turns
 * each one into a repository call chosen by its method type. init must run first: it fills the
 * injected fields from the application component and only then registers for events. stopHandle
 * unregisters it. Only SEND_CLASS_HIT issues a request; every other method type is accepted and
 * dropped.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommonSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.local.FeedSource;
import com.evratix.thinksnsplus.data.source.local.HotDynamicSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LocalBeanSource;
import com.evratix.thinksnsplus.data.source.local.LocalCacheSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.ContentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 后台任务处理器：接收 event_background_task 并发送对应请求
 */
public class BackgroundTaskHandler {
    /**
     * Every field below is filled in one step by the application component's inject call in init,
     * not by a constructor.
     */
    @Inject
    Application application;
    @Inject
    ServiceManager remoteService;
    @Inject
    CommonSource commonSource;
    @Inject
    UserRepository repositoryService;
    @Inject
    CommentRepository commentRepository;
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    BaseDynamicRepository baseDynamicRepository;
    @Inject
    DynamicRepositoryHolderFactory dynamicRepositoryHolderFactory;
    @Inject
    CommonRepository commonRepository;
    @Inject
    ChatSourceFactory chatSourceFactory;
    @Inject
    FeedSource feedSource;
    @Inject
    LocalCacheSource localCacheSource;
    @Inject
    AdLocalSource adLocalSource;
    @Inject
    LocalBeanSource localBeanSource;
    @Inject
    DraftLocalSource draftLocalSource;
    @Inject
    DynamicCacheSource dynamicCacheSource;
    @Inject
    LocalDataSource localDataSource;
    @Inject
    DataSourceBase dataSourceBase;
    @Inject
    HotDynamicSourceFactory hotDynamicSourceFactory;
    @Inject
    ContentRepository contentRepository;
    @Inject
    BaseCurriculumRepository curriculumRepository;

    void init() {
        // Injection comes before registration, so no event can reach handleBackgroundTask while
        // curriculumRepository is still null.
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    void stopHandle() {
        // After this call the handler receives no more tasks; calling init again re-injects and
        // re-registers it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POST mode runs this method on the thread that posted the task.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "event_background_task")
    public void handleBackgroundTask(BackgroundRequestTaskBean task) {
        // Switching on a null method type throws NullPointerException, so every task must carry a
        // method type.
        switch (task.getMethodType()) {
            case SEND_CLASS_HIT:
                // The id parameter is converted with String.valueOf: a map value of 42 sends "42",
                // and a missing id sends "null".
                curriculumRepository.classHit(String.valueOf(task.getParams().get("id")));
                break;
            case GET_IM_INFO:
                // the first commit names no IM-info request
                break;
            default:
                break;
        }
    }
}
