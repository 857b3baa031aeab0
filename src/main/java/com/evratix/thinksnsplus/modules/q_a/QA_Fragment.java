/*
 * Hosts the Q&A area: a question list and a topic list stacked in one container, with only one
 * shown at a time, switched by the radio group. The toolbar also opens search and the post
 * composer. initView builds both pages, adds them in one immediate transaction with the topic page
 * hidden, and wires the controls. Visibility hints given to this fragment are passed on to the
 * question list, so it loads with this page's visibility.
 */
package com.evratix.thinksnsplus.modules.q_a;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.search.typelist.TopicSearchFragment;
import com.evratix.thinksnsplus.modules.shouye.know.ShouYeKnowFragment;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 问答: host of the Q&A pages with its own toolbar (question / topic switch, search).
 */
public class QA_Fragment extends TSFragment {

    @Inject
    UserRepository userRepository;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rb_qa)
    RadioButton mRbQa;
    @BindView(R.id.rb_topic)
    RadioButton mRbTopic;
    @BindView(R.id.rg_qa_type)
    RadioGroup mRgQaType;
    @BindView(R.id.iv_serach)
    ImageView mIvSerach;
    @BindView(R.id.rl_toolbar_container)
    RelativeLayout mRlToolbarContainer;
    @BindView(R.id.qa_fragment_container)
    FrameLayout mQaFragmentContainer;
    @BindView(R.id.ll_toolbar_container_parent)
    LinearLayout mLlToolbarContainerParent;
    @BindView(R.id.btn_send_dynamic)
    ImageView mBtnSendDynamic;

    private Fragment mQaList;
    private TopicSearchFragment mTopicList;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Fills userRepository, which onSendClick reads; it must run before any send click can
        // arrive.
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        mQaList = ShouYeKnowFragment.newInstance(getString(R.string.shouye_know));
        // 问题列表随本页的可见与否加载（同首页各页）
        mQaList.setUserVisibleHint(getUserVisibleHint());
        mTopicList = TopicSearchFragment.newInstance();
        // commitNow attaches both pages at once, so the hide and show calls in showPage find them
        // already added; the question list is what shows first.
        getChildFragmentManager().beginTransaction()
                .add(R.id.qa_fragment_container, mQaList)
                .add(R.id.qa_fragment_container, mTopicList)
                .hide(mTopicList)
                .commitNow();
        // Any checked id other than rb_topic, including rb_qa, shows the question list.
        mRgQaType.setOnCheckedChangeListener((group, checkedId) -> showPage(checkedId == R.id.rb_topic));
        mIvSerach.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchContainerActivity.class)));
        mBtnSendDynamic.setOnClickListener(v -> onSendClick());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initView has built the list, while mQaList is still null;
        // initView then copies the current hint itself.
        if (mQaList != null) {
            mQaList.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 问答：问题列表；话题：全部话题（每次切到话题时刷新）
     */
    private void showPage(boolean topic) {
        // Hides the page being left and shows the other; commitNow applies this before the refresh
        // below runs.
        getChildFragmentManager().beginTransaction()
                .hide(topic ? mQaList : mTopicList)
                .show(topic ? mTopicList : mQaList)
                .commitNow();
        if (topic) {
            // The topic list is refreshed every time its tab is chosen, not only the first time.
            mTopicList.startRefrsh();
        }
    }

    private void onSendClick() {
        // Guests get the login prompt instead of the composer.
        if (!userRepository.isLogin()) {
            showLoginPop();
            return;
        }
        // Opens the composer with an empty SendDynamicDataBean; the third argument is passed as
        // null.
        SendDynamicActivity.startToSendDynamicActivity(getActivity(), new SendDynamicDataBean(), null);
    }
}
