/*
 * Shows the post editor and quotes the forwarded letter or the question being answered under it.
 * On the right-hand button it hands the text, the letter's type and id, and the question id to the
 * presenter, which calls sendDynamicComplete back on success. All of its choices come from the
 * arguments Bundle that SendDynamicActivity fills.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * The text box of a new post; a forwarded post or the question answered shows below it.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {
    private EditText mEtContent;

    public static SendDynamicFragment newInstance(Bundle bundle) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected String setCenterTitle() {
        // A question id in the arguments switches the title to the answer title.
        return getString(getQuestionId() != null ? R.string.send_answer_title : R.string.send_dynamic_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.send_dynamic_publish);
    }

    @Override
    protected void initView(View rootView) {
        mEtContent = rootView.findViewById(R.id.et_dynamic_content);
        TextView forward = rootView.findViewById(R.id.tv_forward_content);
        Letter letter = getLetter();
        // A letter wins over question text; a letter named A with content B shows as "A：B".
        String quoted = letter != null ? letter.getName() + "：" + letter.getContent()
                : getArguments().getString(SendDynamicActivity.QUESTION_TEXT);
        // With neither a letter nor question text, the view keeps the visibility the layout gives
        // it.
        if (quoted != null) {
            forward.setText(quoted);
            forward.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setRightClick() {
        Letter letter = getLetter();
        // Without a letter both repost fields are null, which the presenter passes on as a new
        // post.
        mPresenter.sendDynamic(mEtContent.getText().toString(), letter == null ? null : letter.getType(),
                letter == null ? null : letter.getId(), getQuestionId());
    }

    private Letter getLetter() {
        return (Letter) getArguments().getSerializable(SendDynamicActivity.LETTER);
    }

    private String getQuestionId() {
        return getArguments().getString(SendDynamicActivity.QUESTION_ID);
    }

    @Override
    public void sendDynamicComplete() {
        getActivity().finish();
    }
}
