/*
 * Sends what the send screen submits. After the guest check, a non-null question id turns the text
 * into an answer through the knowledge repository; otherwise the text goes out as a post or
 * forward through the post repository. Either request reports back to the view.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.KnowledgeBean;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;

import javax.inject.Inject;

import rx.Observable;

@FragmentScoped
public class SendDynamicPresenter extends BasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {

    @Inject
    DynamicRepositoryHolderFactory mRemoteRepository;
    @Inject
    DraftLocalSource mDraftLocalSource;
    @Inject
    DynamicCacheSource mDynamicCacheSource;
    @Inject
    KnowRepository mKnowRepository;

    @Inject
    public SendDynamicPresenter(SendDynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendDynamic(String content, String repostableType, String repostableId, String questionId) {
        // Returns without sending whenever handleTouristControl returns true.
        if (handleTouristControl()) {
            return;
        }
        Observable<?> send;
        // The question id takes precedence: the repost type and id are ignored on this path.
        if (questionId != null) {
            KnowledgeBean answer = new KnowledgeBean();
            answer.setText_body(content);
            answer.setQuestion_id(questionId);
            send = mKnowRepository.knowledgeAnswer(answer);
        } else {
            send = mRemoteRepository.sendDynamic(content, repostableType, repostableId);
        }
        // The subscription is registered with addSubscrebe; success closes the screen through the
        // view, and failure shows the server's message.
        addSubscrebe(send.subscribe(new ResponseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.sendDynamicComplete();
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }
}
