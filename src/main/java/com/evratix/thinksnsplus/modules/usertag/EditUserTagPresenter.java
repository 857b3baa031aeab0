/*
 * Fetches the full tag list and the user's current tags and pushes each to the view, and sends an
 * edited tag list back to the repository, reporting success or the failure message. Each request
 * is an Rx subscription on a UserInfoRepository call handed to addSubscrebe, and results reach the
 * view only through the ResponseSubscriber callbacks.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads every tag and the user's own, and saves the user's choice.
 */
public class EditUserTagPresenter extends BasePresenter<EditUserTagContract.View> implements EditUserTagContract.Presenter {

    @Inject
    CommentRepository commentRepository;
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    SurveyTaskSource surveyTaskSource;
    @Inject
    OperationSourceFactory operationSourceFactory;

    @Inject
    public EditUserTagPresenter(EditUserTagContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAllTags() {
        // The two requests are subscribed one after the other and nothing here ties them together,
        // so the view must accept updateAllTags and updateMineTags in either order; only onSuccess
        // is overridden for them.
        addSubscrebe(userInfoRepository.getAllTags().subscribe(new ResponseSubscriber<List<UserTagBean>>() {
            @Override
            protected void onSuccess(List<UserTagBean> data) {
                mRootView.updateAllTags(data);
            }
        }));
        addSubscrebe(userInfoRepository.getUserTags().subscribe(new ResponseSubscriber<List<UserTagBean>>() {
            @Override
            protected void onSuccess(List<UserTagBean> data) {
                mRootView.updateMineTags(data);
            }
        }));
    }

    @Override
    public void saveTags(List<UserTagBean> tags) {
        // A failed update shows the server's message as a snackbar and skips saveSuccess.
        addSubscrebe(userInfoRepository.updateUserTags(tags).subscribe(new ResponseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.saveSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }
}
