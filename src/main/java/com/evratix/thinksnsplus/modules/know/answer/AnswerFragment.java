package com.evratix.thinksnsplus.modules.know.answer;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 回答: the answer editor's page; answers are written through the send-post screen.
 */
public class AnswerFragment extends TSFragment<AnswerContract.Presenter> implements AnswerContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_answer);
    }
}
