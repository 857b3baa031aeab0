package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 发动态 / 转发 / 回答问题
 */
public interface SendDynamicContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The post was sent; the screen closes.
         */
        void sendDynamicComplete();
    }

    interface Presenter extends IBasePresenter {
        /**
         * repostableType/repostableId name a forwarded feed (null for a new post); a non-null
         * questionId sends the text as an answer to that question.
         */
        void sendDynamic(String content, String repostableType, String repostableId, String questionId);
    }
}
