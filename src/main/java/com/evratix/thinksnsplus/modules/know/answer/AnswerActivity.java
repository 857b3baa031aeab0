/*
 * Opens the answer page. It creates a fresh AnswerFragment and gets its presenter from the answer
 * component.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 回答
 */
public class AnswerActivity extends TSActivity<AnswerPresenter, AnswerFragment> {

    @Override
    protected Fragment getFragment() {
        return new AnswerFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment is handed to AnswerModule as the view that AnswerPresenter is
        // built with.
        DaggerAnswerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .answerModule(new AnswerModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
