/*
 * Renders the agreement text from the fragment arguments as Markdown, under the agreement title.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

import br.tiagohm.markdownview.MarkdownView;
import butterknife.BindView;

public class RewardAgreementFragment extends TSFragment<RewardAgreementContract.Presenter> implements RewardAgreementContract.View {

    @BindView(R.id.md_user_rule)
    MarkdownView mMarkdownView;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.scroll_view)
    View mScrollContainer;

    /**
     * The bundle is stored as given, so the caller decides which keys exist; initView reads only
     * "content".
     */
    public static RewardAgreementFragment newInstance(Bundle bundle) {
        RewardAgreementFragment fragment = new RewardAgreementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_reward_agreement;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_reward_agreement);
    }

    @Override
    protected void initView(View rootView) {
        // With no arguments nothing is loaded and the Markdown view stays empty; a bundle without
        // "content" passes null to loadMarkdown.
        if (getArguments() != null) {
            mMarkdownView.loadMarkdown(getArguments().getString("content"));
        }
    }
}
