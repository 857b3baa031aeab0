/*
 * Drives the survey screen. It loads survey tags and submits survey task updates through
 * SurveyRepository, reporting every outcome back to rootView. Tag selections go straight to the
 * view without any request. Each request's Subscription is passed to addSubscrebe. In both
 * callbacks, onFailure shows the message supplied to it, while onException shows a fixed
 * network-error string.
 */
package com.evratix.thinksnsplus.modules.survey;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.SurveyBean;
import com.evratix.thinksnsplus.data.beans.UpdateSurveyTaskParams;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSource;
import com.evratix.thinksnsplus.data.source.repository.SurveyRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 调查
 */

public class SurveyPresenter extends BasePresenter<SurveyContract.View> implements SurveyContract.Presenter {

    /**
     * These fields are set by SurveyPresenterMembersInjector after construction, so they are still
     * null inside the constructor.
     */
    @Inject
    SurveyRepository repository;

    @Inject
    UserInfoRepository tagRepository;

    @Inject
    SurveyTaskSource taskRepository;

    @Inject
    OperationSourceFactory taskTagRepository;

    @Inject
    public SurveyPresenter(SurveyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAllTags() {
        Subscription subscription = repository.getSurveyTags()
                .subscribe(new ResponseSubscriber<List<SurveyBean>>() {
                    @Override
                    protected void onSuccess(List<SurveyBean> data) {
                        rootView.updateTagsFromNet(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // context comes from the BasePresenter injection performed before the
                        // presenter's own fields are set.
                        rootView.showSnackErrorMessage(context.getString(R.string.err_net_not_work));
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void handleSurvery(UpdateSurveyTaskParams params) {
        Subscription subscription = repository.updateSurveyTask(params).subscribe(new ResponseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                rootView.showSnackSuccessMessage(context.getString(R.string.message_success));
                // On every success the view receives the constant 200, whatever data the update
                // returned.
                rootView.updateServeyState(200);
            }

            @Override
            protected void onFailure(String message, int code) {
                rootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                rootView.showSnackErrorMessage(context.getString(R.string.err_net_not_work));
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void addTags(int groupId, int subId) {
        // Only forwards both ids to the view; no repository call is made.
        rootView.updateSurveyTaskParams(groupId,subId);
    }
}
