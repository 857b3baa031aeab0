/*
 * Presenter for the answer screen. It only receives its view through the constructor and adds no
 * behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import com.evratix.thinksnsplus.base.BasePresenter;

import javax.inject.Inject;

public class AnswerPresenter extends BasePresenter<AnswerContract.View> implements AnswerContract.Presenter {

    @Inject
    public AnswerPresenter(AnswerContract.View rootView) {
        super(rootView);
    }
}
