/*
 * Contract for the question-and-answer module: question and answer lists, details, comments,
 * advert and amount-type lists, releases, payments and likes. Every method except handleLike
 * returns an RxJava 1 Observable that callers subscribe to for the result.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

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

import java.util.List;

import rx.Observable;

public interface IKnowReppsitory {
    /**
     * Both list calls take a boxed Long maxId, so null can be passed; what null means is left to
     * the implementation.
     */
    Observable<List<KnowListBean>> getKnowList(Long maxId);
    Observable<List<KnowListBean>> getKnowQuestionList(Long maxId);
    /**
     * questions yields a list of strings, while question and knowledge take no arguments and yield
     * a single String.
     */
    Observable<List<String>> questions();
    Observable<String> question();
    Observable<String> knowledge();

    Observable<ReportResultBean> knowledgeAnswer(KnowledgeBean knowledgeBean);
    Observable<KnowledgeQuestionReleaseBean> knowledgeQuestionRelease(KnowledgeBean knowledgeBean);
    Observable<List<RealAdvertListBean>> getKnowAdvList();//知识问答列表顶部轮播图广告
    Observable<List<KnowledgeQuestionAnswerBean>> getKnowledgeQuestionAnswer(String question_id,Long maxId);
    Observable<List<KnowledgeAnswerCommentBean>> getKnowledgeAnswerComment(String answer_id,Long maxId);
    Observable<KnowListBean> getKnowledgeQuestionDetails(String id);
    Observable<KnowledgeQuestionAnswerBean> getKnowledgeAnswerDetails(String id);
    Observable<KnowledgeAnswerBestBean> knowledgeAnswerBest(String topic_id);
    /**
     * reply is a primitive long here, unlike the boxed ids elsewhere, so it can never be null.
     */
    Observable<ReportResultBean> knowledgeAnswerCommentTwo(String answer_id, long reply, boolean isCommentDigu);
    Observable<List<String>> getKnowledgeQuestionCashTypes();//获取问答模块悬赏金额类型
    Observable<List<String>> getKnowledgeQuestionOfferTypes();//获取问答模块求赏金额类型
    Observable<List<String>> getKnowledgeAnswerRewardTypes();//获取问答模块回答打赏金额类型
    /**
     * For the same arguments the WeChat call yields a WXPayInfo and the Alipay call a plain
     * String.
     */
    Observable<WXPayInfo> wxKnowledgeQuestionPay(String pay_password, String id);//问题发布支付
    Observable<String> aliPayKnowledgeQuestionPay(String pay_password,String id);//问题发布支付

    /**
     * Same pairing as above with an extra pay argument, passed as a String.
     */
    Observable<WXPayInfo> wxKnowledgeAnswerPay(String pay_password,String id,String pay);//问题回答支付
    Observable<String> aliPayKnowledgeAnswerPay(String pay_password,String id,String pay);//问题回答支付

    Observable<KnowledgeAnswerRewardsBean> getKnowledgeAnswerReward(String answer_id);

    /**
     * Void, unlike the rest, so callers see no result or failure.
     */
    void handleLike(boolean isLike, Long id);
}
