/*
 * Home screen fragment: initView() fills a list of five child pages, puts them in a pager that
 * keeps all of them alive, and marks the home tab. Bottom-bar clicks map a view id to a page index
 * through PAGE_TABS, and selectPage() moves the pager and recolours the tabs together. The add
 * button opens the post editor when the presenter's tourist check returns false, the microphone
 * button opens a voice pop whose text starts a search, and an event bus message shows or hides the
 * bottom bar.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragment;
import com.evratix.thinksnsplus.modules.home.notify.NotifyFragment;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment;
import com.evratix.thinksnsplus.modules.market_h5.MarketH5Fragment;
import com.evratix.thinksnsplus.modules.q_a.QA_Fragment;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.widget.MikePhonePop;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Describe 主页：底部导航 + 页面容器
 */
public class HomeFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View {
    /**
     * Index of the home page in both mFragmentList and PAGE_TABS.
     */
    public static final int PAGE_HOME = 0;
    /** selectPage(n) 的页序：首页、课程、求知、行情、消息 */
    private static final int[] PAGE_TABS = {R.id.ll_home, R.id.ll_find, R.id.ll_qiuzhi, R.id.ll_market, R.id.ll_message};
    /** MikePhonePop 未听到内容时的提示文字 */
    private static final List<String> MIKE_PROMPTS = Arrays.asList("请说话", "没听清，点击按钮再说一次");

    ImageView mIvHome;
    TextView mTvHome;
    ImageView mIvFind;
    TextView mTvFind;
    ImageView mIvMessage;
    View mVMessageTip;
    TextView mTvMessage;
    ImageView mIvMine;
    View mVMineTip;
    TextView mTvMine;
    NoPullViewPager mVpHome;
    ImageView iv_dynamic;
    TextView tv_dynamic;
    ImageView mIvMarket;
    TextView mTvMarket;
    ImageView iv_qiuzhi;
    TextView tv_qiuzhi;
    ImageView iv_mike_phone;
    View v_dynamic_tip;
    FrameLayout mFlAdd;
    LinearLayout mLlBottomContainer;

    HomePresenter presenter;

    /**
     * Pages in tab order; its size sets both the pager count and the offscreen limit, so it must
     * stay the same length as PAGE_TABS for clicks to land on existing pages.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        initPages();
        // The offscreen limit equals the page count, which keeps every page alive, so switching
        // tabs does not recreate them.
        mVpHome.setOffscreenPageLimit(mFragmentList.size());
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt page; FragmentPagerAdapter only asks for an item when it
                // has no fragment for that position yet.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        changeNavigationButton(PAGE_HOME);
    }

    /**
     * 各底部按钮的页面，页序同 PAGE_TABS
     */
    private void initPages() {
        mFragmentList.add(ShouYeFragment.newInstance());
        mFragmentList.add(CurriculumFragment.newInstance(null));
        mFragmentList.add(new QA_Fragment());
        mFragmentList.add(MarketH5Fragment.newInstance());
        mFragmentList.add(NotifyFragment.newInstance(new Bundle()));
    }

    public void onClick(View view) {
        // Linear search of PAGE_TABS: a click on R.id.ll_market, the fourth entry, selects page 3;
        // ids not in the array select nothing.
        for (int i = 0; i < PAGE_TABS.length; i++) {
            if (PAGE_TABS[i] == view.getId()) {
                selectPage(i);
            }
        }
        // The post editor opens only when handleTouristControl() returns false; when it returns
        // true nothing else happens, because the microphone branch checks a different id.
        if (view.getId() == R.id.fl_add && !presenter.handleTouristControl()) {
            SendDynamicActivity.startToSendDynamicActivity(getActivity(), new SendDynamicDataBean(), null);
        } else if (view.getId() == R.id.iv_mike_phone) {
            new MikePhonePop(getContext(), this::onMikePhoneText).showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 语音听写的结果：有内容时带着它打开搜索
     */
    private void onMikePhoneText(String text) {
        // Empty text and the two MikePhonePop prompt strings are ignored, so a prompt shown while
        // nothing was heard never becomes a search query.
        if (!TextUtils.isEmpty(text) && !MIKE_PROMPTS.contains(text)) {
            startActivity(new Intent(getContext(), SearchContainerActivity.class)
                    .putExtra(SearchContainerActivity.SEARCH_KEY, text));
        }
    }

    /**
     * 切换到第 index 页（页序见 PAGE_TABS）
     */
    public void selectPage(int index) {
        // false turns off the scroll animation, so the page changes at once.
        mVpHome.setCurrentItem(index, false);
        changeNavigationButton(index);
    }

    private void changeNavigationButton(int index) {
        // index must be within PAGE_TABS; selectPage(2) maps to R.id.ll_qiuzhi, so only tv_qiuzhi
        // and iv_qiuzhi get the theme colour and selected state. R.id.ll_mine and R.id.ll_dynamic
        // are not in PAGE_TABS, so those tabs stay in the normal state.
        int tab = PAGE_TABS[index];
        int selected = ContextCompat.getColor(getContext(), R.color.themeColor);
        int normal = ContextCompat.getColor(getContext(), R.color.normal_for_assist_text);
        mTvHome.setTextColor(tab == R.id.ll_home ? selected : normal);
        mTvFind.setTextColor(tab == R.id.ll_find ? selected : normal);
        mTvMessage.setTextColor(tab == R.id.ll_message ? selected : normal);
        mTvMine.setTextColor(tab == R.id.ll_mine ? selected : normal);
        tv_dynamic.setTextColor(tab == R.id.ll_dynamic ? selected : normal);
        mTvMarket.setTextColor(tab == R.id.ll_market ? selected : normal);
        tv_qiuzhi.setTextColor(tab == R.id.ll_qiuzhi ? selected : normal);
        mIvHome.setSelected(tab == R.id.ll_home);
        mIvFind.setSelected(tab == R.id.ll_find);
        mIvMessage.setSelected(tab == R.id.ll_message);
        mIvMine.setSelected(tab == R.id.ll_mine);
        iv_dynamic.setSelected(tab == R.id.ll_dynamic);
        mIvMarket.setSelected(tab == R.id.ll_market);
        iv_qiuzhi.setSelected(tab == R.id.ll_qiuzhi);
    }

    /**
     * Bus messages tagged event_home_bottom_visible show the bottom bar on true and remove it from
     * layout with GONE on false.
     */
    @Subscriber(tag = "event_home_bottom_visible")
    public void setBottomVisible(Boolean visible) {
        mLlBottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
