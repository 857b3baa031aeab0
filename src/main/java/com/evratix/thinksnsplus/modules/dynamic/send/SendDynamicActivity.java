/*
 * Hosts the send screen: callers start it with one of two launchers, whose extras become the
 * fragment's arguments, and componentInject wires the presenter through the screen's Dagger
 * component. The first launcher carries an optional forwarded Letter; the second carries a
 * question id and text so that the text is sent as an answer.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * Sends a new post, forwards the post a Letter names, or answers a question.
 */
public class SendDynamicActivity extends TSActivity<SendDynamicPresenter, SendDynamicFragment> {
    public static final String SEND_DYNAMIC_DATA = "send_dynamic_data";
    public static final String LETTER = "letter";
    public static final String SEND_TYPE = "send_type";
    public static final String QUESTION_ID = "question_id";
    public static final String QUESTION_TEXT = "question_text";

    /**
     * Sets no QUESTION_ID, so the fragment sends a post, forwarding the letter when it is
     * non-null.
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean, Letter letter) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        intent.putExtra(SEND_DYNAMIC_DATA, sendDynamicDataBean);
        intent.putExtra(LETTER, letter);
        context.startActivity(intent);
    }

    /**
     * The answer form: the text is sent as an answer to the question questionId.
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean, int type,
                                                  String questionId, String questionText) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        intent.putExtra(SEND_DYNAMIC_DATA, sendDynamicDataBean);
        intent.putExtra(SEND_TYPE, type);
        intent.putExtra(QUESTION_ID, questionId);
        intent.putExtra(QUESTION_TEXT, questionText);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        // When the intent has no extras an empty Bundle is passed, because the fragment calls
        // getArguments() without a null check.
        return SendDynamicFragment.newInstance(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module is built around the container fragment, so mContanierFragment must already be
        // set when injection runs.
        DaggerSendDynamicPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendDynamicModule(new SendDynamicModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
