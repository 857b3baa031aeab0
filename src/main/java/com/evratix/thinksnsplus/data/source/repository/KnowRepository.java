/*
 * Forwards every question, answer, comment, reward and payment request to the knowledge client.
 * Every method but handleLike passes the client's Observable through io(), which moves the
 * subscription onto io threads and delivery onto the Android main thread. Two of them first
 * serialise a KnowledgeBean into a JSON body with json(). handleLike is the only method that
 * subscribes itself and returns nothing. The client is fetched from the ServiceManager once at
 * construction, while mContext is set later by a members injector.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.KnowListBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerBestBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerCommentBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerRewardsBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionReleaseBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.source.remote.KnowClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.IKnowReppsitory;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Questions and answers over {@link KnowClient}; every call runs on io and answers on the main thread.
 */
public class KnowRepository implements IKnowReppsitory {
    /**
     * Left null until the members injector runs after construction.
     */
    @Inject
    Application mContext;

    private final KnowClient mKnowClient;

    @Inject
    public KnowRepository(ServiceManager serviceManager) {
        // Read once and kept; every method below uses this same client.
        mKnowClient = serviceManager.getKnowClient();
    }

    /**
     * Traced for getKnowList(null): the client call is built on the caller's thread, the request
     * runs on an io thread once subscribed, and the list reaches the subscriber on the main
     * thread.
     */
    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A new Gson is built on each call, and the whole object is serialised with the UTF-8 charset
     * set in the content type. A null body becomes the JSON text null.
     */
    private static RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(body));
    }

    @Override
    public Observable<List<KnowListBean>> getKnowList(Long maxId) {
        // The page size comes from the list fragment's default constant. maxId is the paging
        // cursor, passed through unchanged, and the client decides what a null maxId means.
        return io(mKnowClient.getKnowList(TSListFragment.DEFAULT_PAGE_SIZE, maxId));
    }

    @Override
    public Observable<List<KnowListBean>> getKnowQuestionList(Long maxId) {
        return io(mKnowClient.getKnowQuestionList(TSListFragment.DEFAULT_PAGE_SIZE, maxId));
    }

    @Override
    public Observable<List<String>> questions() {
        return io(mKnowClient.questions());
    }

    @Override
    public Observable<String> question() {
        return io(mKnowClient.question());
    }

    @Override
    public Observable<String> knowledge() {
        return io(mKnowClient.knowledge());
    }

    @Override
    public Observable<ReportResultBean> knowledgeAnswer(KnowledgeBean knowledgeBean) {
        // The bean is turned into a JSON request body before the call; see json().
        return io(mKnowClient.knowledgeAnswer(json(knowledgeBean)));
    }

    @Override
    public Observable<KnowledgeQuestionReleaseBean> knowledgeQuestionRelease(KnowledgeBean knowledgeBean) {
        return io(mKnowClient.knowledgeQuestionRelease(json(knowledgeBean)));
    }

    @Override
    public Observable<List<RealAdvertListBean>> getKnowAdvList() {
        return io(mKnowClient.getKnowAdvList());
    }

    @Override
    public Observable<List<KnowledgeQuestionAnswerBean>> getKnowledgeQuestionAnswer(String question_id, Long maxId) {
        // Unlike the two list calls above, no page size is sent here, only the question id and the
        // cursor.
        return io(mKnowClient.getKnowledgeQuestionAnswer(question_id, maxId));
    }

    @Override
    public Observable<List<KnowledgeAnswerCommentBean>> getKnowledgeAnswerComment(String answer_id, Long maxId) {
        return io(mKnowClient.getKnowledgeAnswerComment(answer_id, maxId));
    }

    @Override
    public Observable<KnowListBean> getKnowledgeQuestionDetails(String id) {
        return io(mKnowClient.getKnowledgeQuestionDetails(id));
    }

    @Override
    public Observable<KnowledgeQuestionAnswerBean> getKnowledgeAnswerDetails(String id) {
        return io(mKnowClient.getKnowledgeAnswerDetails(id));
    }

    @Override
    public Observable<KnowledgeAnswerBestBean> knowledgeAnswerBest(String topic_id) {
        return io(mKnowClient.knowledgeAnswerBest(topic_id));
    }

    /**
     * The callers pass the comment text first; a comment on the answer itself (reply is the answer
     * id) posts to the answer, any other to the replied comment.
     */
    @Override
    public Observable<ReportResultBean> knowledgeAnswerCommentTwo(String answer_id, long reply, boolean isCommentDigu) {
        // The flag picks the endpoint, and both get the same two arguments in the same order. For
        // reply 42, answer_id "7" and isCommentDigu true, this calls
        // knowledgeAnswerCommentTwo("42", "7"); with false it calls knowledgeAnswerUser("42",
        // "7").
        return io(isCommentDigu ? mKnowClient.knowledgeAnswerCommentTwo(String.valueOf(reply), answer_id)
                : mKnowClient.knowledgeAnswerUser(String.valueOf(reply), answer_id));
    }

    @Override
    public Observable<List<String>> getKnowledgeQuestionCashTypes() {
        return io(mKnowClient.getKnowledgeQuestionCashTypes());
    }

    @Override
    public Observable<List<String>> getKnowledgeQuestionOfferTypes() {
        return io(mKnowClient.getKnowledgeQuestionOfferTypes());
    }

    @Override
    public Observable<List<String>> getKnowledgeAnswerRewardTypes() {
        return io(mKnowClient.getKnowledgeAnswerRewardTypes());
    }

    @Override
    public Observable<WXPayInfo> wxKnowledgeQuestionPay(String pay_password, String id) {
        // The password and the id go to the client as given. The wx variant answers with a
        // WXPayInfo, the aliPay variant with a plain String.
        return io(mKnowClient.wxKnowledgeQuestionPay(pay_password, id));
    }

    @Override
    public Observable<String> aliPayKnowledgeQuestionPay(String pay_password, String id) {
        return io(mKnowClient.aliPayKnowledgeQuestionPay(pay_password, id));
    }

    @Override
    public Observable<WXPayInfo> wxKnowledgeAnswerPay(String pay_password, String id, String pay) {
        // pay is passed on unchanged as the third argument, after the password and the answer id.
        return io(mKnowClient.wxKnowledgeAnswerPay(pay_password, id, pay));
    }

    @Override
    public Observable<String> aliPayKnowledgeAnswerPay(String pay_password, String id, String pay) {
        return io(mKnowClient.aliPayKnowledgeAnswerPay(pay_password, id, pay));
    }

    @Override
    public Observable<KnowledgeAnswerRewardsBean> getKnowledgeAnswerReward(String answer_id) {
        // The answer id is sent as given; the reward details come back as one bean.
        return io(mKnowClient.getKnowledgeAnswerReward(answer_id));
    }

    @Override
    public void handleLike(boolean isLike, Long id) {
        (isLike ? mKnowClient.getKnowledgeAnswerLike(String.valueOf(id)) : mKnowClient.getKnowledgeAnswerUnlike(String.valueOf(id)))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }
}
