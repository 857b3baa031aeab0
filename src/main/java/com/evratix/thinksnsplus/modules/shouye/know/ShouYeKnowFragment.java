/*
 * Shows a home-page list of question items under a header row that holds an advert banner and two
 * entry buttons. initView starts dependency injection on an io thread, and once that completes on
 * the main thread it asks the presenter for adverts. The presenter answers through
 * onAdvResponseSuccess or onAdvError, which rebuild or hide the banner inside the header. List
 * paging runs through the base list class, and getMaxId supplies a page number rather than an item
 * id. A banner tap reaches headClick, which picks a news, video, activity or web screen from the
 * advert link's text.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.BaseListFragment;
import com.evratix.thinksnsplus.data.beans.KnowListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicBannerHeader;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.know.offer_a_reward.OfferARewardActivity;
import com.evratix.thinksnsplus.modules.know.problem_square.ProblemSquareActivity;
import com.evratix.thinksnsplus.modules.mryg_active.MrygAcActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemKnow;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShouYeKnowFragment extends BaseListFragment<ShouYeKnowContract.Presenter, KnowListBean> implements DynamicBannerHeader.DynamicBannerHeadlerClickEvent
        , ShouYeKnowContract.View {

    public static final long DEFAULT_ID = 0L;

    /**
     * Rebuilt on each non-empty advert response and null until the first one, which is why onStart
     * and onStop check it.
     */
    private DynamicBannerHeader bannerHeader;
    /**
     * Container for the banner inside the header; it is emptied before each new banner is added.
     */
    private LinearLayout bannerContainer;
    /**
     * Last non-null advert list from the presenter. Its order matches the banner slides, so
     * headClick can index it by slide position.
     */
    private List<RealAdvertListBean> advertList;
    /**
     * Header row added to the list wrapper in initView; it starts INVISIBLE and becomes visible in
     * refreshData.
     */
    private View headerView;

    /**
     * Assigned in getItemDecoration and kept so onAdvResponseSuccess can pass it the wrapper's
     * header count.
     */
    private LinearDecoration itemDecoration;

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return createAdapter();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.shouye_know);
    }

    public static ShouYeKnowFragment newInstance(String mTitle) {
        ShouYeKnowFragment fragment = new ShouYeKnowFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_shouye_know;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }


    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseStatusView() {
        return true;
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts automatic slide switching only once a banner has been built.
        if (bannerHeader != null) {
            bannerHeader.startBanner();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerHeader != null) {
            bannerHeader.stopBanner();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // 初始化 dagger 依赖
        Observable.create(subscriber -> injectDependencies(subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    // onCompleted is the only signal injectDependencies sends. onNext never fires,
                    // and an error is dropped without a request.
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread once injection has finished.
                        if (mPresenter != null) {
                            // If mPresenter is still unset here, no adverts are requested from
                            // this path; setUserVisibleHint is the other place that asks for them.
                            mPresenter.getAdvList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

        headerView = LayoutInflater.from(mActivity).inflate(R.layout.shouye_know_head_layout, null);
        bannerContainer = (LinearLayout) headerView.findViewById(R.id.ll_top_banner);
        // Kept hidden until refreshData, so the buttons do not appear before the first load.
        headerView.setVisibility(View.INVISIBLE);

        // throttleFirst passes the first tap and drops further taps on the same button for one
        // second, so a double tap opens one screen.
        com.jakewharton.rxbinding.view.RxView.clicks(headerView.findViewById(R.id.iv_one))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOfferARewardClick);

        com.jakewharton.rxbinding.view.RxView.clicks(headerView.findViewById(R.id.iv_two))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProblemSquareClick);

        // The header is added once here, before any advert arrives. Later banners are swapped
        // inside bannerContainer without touching the wrapper's header list.
        mHeaderAndFooterWrapper.addHeaderView(headerView);

        // Adverts are requested in onCompleted above, after injection has finished.
    }

    /**
     * Runs on an io thread from initView. It builds the component from the app-wide component and
     * a module wrapping this fragment as the view, and injects the presenter field. It then
     * completes the subscriber so initView's onCompleted can request adverts.
     */
    private void injectDependencies(Subscriber subscriber) {
        //  初始化 dagger
        DaggerShouYeKnowComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shouYeKnowModule(new ShouYeKnowModule(this))
                .build()
                .inject(this);

        subscriber.onCompleted();
    }


    /* 点悬赏按钮 */
    private void onOfferARewardClick(Void aVoid) {
        // When handleTouristControl returns true the method stops here, so the reward screen opens
        // only on false; the question-square button has no such check.
        if (mPresenter.handleTouristControl()) {
            return;
        }

        OfferARewardActivity.Companion.start(getActivity());
    }

    /* 点问答广场按钮 */
    private void onProblemSquareClick(Void aVoid) {
        ProblemSquareActivity.Companion.start(getActivity());
    }

    @Override
    protected Long getMaxId(@NotNull List<KnowListBean> pListDatas) {
        // Returns the next page number, not an id from the list: on page 1 it returns 2, and this
        // value is used as maxId for paging.
        return (long) (getPage() + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }


    @Override
    public void refreshData() {
        super.refreshData();
        // Shows the header that initView left INVISIBLE, from the first refresh on.
        headerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        //设置分割线
        itemDecoration = new LinearDecoration(0, ConvertUtils.dp2px(getContext(), 0), 0, 0);

        return itemDecoration;
    }

    protected MultiItemTypeAdapter createAdapter() {
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter(getContext(), mListDatas);
        // Tapping a user inside a question item opens that user's personal centre.
        SyItemKnow know = new SyItemKnow(getContext(), new SyItemKnow.OnClickSyItemKnowListener() {
            @Override
            public void onSyItemKnowClick(UserInfoBean userInfoBean) {
                PersonalCenterFragment.startToPersonalCenter(getActivity(), userInfoBean);
            }
        });
        //知识列表
        adapter.addItemViewDelegate(know);
        return adapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the page becomes visible with no adverts held, they are requested again. Either
        // way, onAdvResponseSuccess then rebuilds the banner from the held list, returning at once
        // if the list is still null.
        if (isVisibleToUser) {
            if (advertList == null || advertList.size() <= 0) {
                if (mPresenter != null) {
                    // An exception thrown by the request is caught here, so showing the page goes
                    // on.
                    try {
                        mPresenter.getAdvList();
                    } catch (Exception e) {

                    }

                }
            }
            onAdvResponseSuccess(advertList);
        }
    }

    @Override
    public void onAdvResponseSuccess(List<RealAdvertListBean> advertListBeans) {
        // Null means nothing to show; the held list and the current banner stay as they were.
        if (advertListBeans == null) {
            return;
        }
        this.advertList = advertListBeans;
        // An exception from a missing nested field, in the loop or in the banner setup, lands in
        // the empty catch below, and the wrapper is still notified afterwards.
        try {
            // Three parallel lists with one entry per advert, in order, so slide i, its title and
            // its link all refer to advertList.get(i).
            List<String> bannerTitles = new ArrayList<>();
            List<String> bannerUrls = new ArrayList<>();
            List<String> bannerRedirectUrl = new ArrayList<>();
            for (int i = 0; i < this.advertList.size(); i++) {
                bannerTitles.add(this.advertList.get(i).getTitle());
                bannerUrls.add(this.advertList.get(i).getAdvertFormat().getImage().getImage());
                bannerRedirectUrl.add(this.advertList.get(i).getAdvertFormat().getImage().getLink());
                // An advert of type html also passes its data, cast to String, to
                // showStickyHtmlMessage, and it still gets a slide like the others.
                if ("html".equals(advertList.get(i).getType())) {
                    String advLink = (String) advertList.get(i).getData();
                    showStickyHtmlMessage(advLink);
                }
            }

            // An empty advert list returns here without building a banner and without notifying
            // the wrapper.
            if (bannerUrls.isEmpty()) {
                return;
            }

            // A new header object is built each time instead of updating the old one; onStart and
            // onStop then act on this latest one.
            bannerHeader = new DynamicBannerHeader(mActivity);
            bannerHeader.setHeadlerClickEvent(this);
            bannerHeader.setBannerEnabled(true);
            DynamicBannerHeader.DynamicBannerHeaderInfo info = bannerHeader.new DynamicBannerHeaderInfo();
            info.setTitles(bannerTitles);
            info.setLinks(bannerRedirectUrl);
            info.setUrls(bannerUrls);
            info.setDelay(5000);
            info.setOnBannerListener(ShouYeKnowFragment::onBannerSwitched);
            bannerHeader.setHeadInfo(info);
            // the rebuilt banner takes the place of the one shown before
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerHeader.getBannerHeader());
            bannerContainer.setVisibility(View.VISIBLE);
            itemDecoration.setHeaderCount(mHeaderAndFooterWrapper.getHeadersCount());
        } catch (Exception e) {
        }

        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onAdvError() {
        // An advert error hides only the banner area; the header row and its two buttons stay.
        bannerContainer.setVisibility(View.GONE);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void headClick(int pPosition) {
        // pPosition is the slide index, which lines up with advertList because the slides were
        // built from it in order.
        if (advertList == null) {
            return;
        }
        String link = advertList.get(pPosition).getAdvertFormat().getImage().getLink();
        String title = advertList.get(pPosition).getTitle();
        handleBannerLink(link, title);
    }

    /**
     * Set by ShouYeKnowFragment_MembersInjector. handleBannerLink uses this field, while the other
     * methods use the inherited mPresenter.
     */
    @Inject
    public ShouYeKnowPresenter presenter;

    /**
     * Tests the link in this order: the exact activity link, then any link containing news, then
     * video without outside_video, then outside_video, and otherwise a web page. A link containing
     * both news and video takes the news branch. An empty or null link does nothing.
     */
    private void handleBannerLink(String link, String title) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        // This exact link opens the activity screen, unless the tourist check on the injected
        // presenter field returns true.
        if (link.equals("http://jiexitz.activity")) {
            if (presenter.handleTouristControl()) {
                return;
            }

            startActivity(new Intent(mActivity, MrygAcActivity.class));
        }

        else if (link.contains("news")) {
            // 资讯
            String infoId = link.substring(link.indexOf("-") + 1, link.length());
            // The id is everything after the first '-': "news-42" gives 42. A non-numeric id
            // opens the link in the in-app web page instead.
            long newsId;
            try {
                // A link with no '-' makes indexOf return -1, so the whole link is parsed, fails,
                // and opens in the web page.
                newsId = Long.parseLong(infoId);
            } catch (NumberFormatException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), link, title);
                return;
            }
            InfoDetailsActivity.start(getContext(), newsId);
        }

        else if (link.contains("video") && !link.contains("outside_video")) {
            // 视频
            // The id sits between the first ':' and the first '-': "video:15-x" gives 15. A link
            // without such an id opens in the in-app web page instead.
            long parsedVideoId;
            try {
                // A '-' that is missing or comes before ':' makes substring throw
                // IndexOutOfBoundsException, which is caught into the web page path. With no ':'
                // the id starts at index 0: "video-x" gives "video", which fails to parse.
                String videoId = link.substring(link.indexOf(":") + 1, link.indexOf("-"));
                parsedVideoId = Long.parseLong(videoId);
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), link, title);
                return;
            }
            VideoDetailsActivity.start(getContext(), Long.valueOf(parsedVideoId));
        }

        else if (link.contains("outside_video")) {
            // 外部视频
            // Parsed the same way as the video branch, but opened with the outside_video type.
            try {
                String videoId = link.substring(link.indexOf(":") + 1, link.indexOf("-"));
                VideoDetailsActivity.startWithDynamicType(getContext(), Long.valueOf(Long.parseLong(videoId)), "outside_video");
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), link, title);
            }
        }

        else {
            // Any other non-empty link opens in the in-app web page, titled with the advert title.
            CustomWEBActivity.startCustomWEBActivity(getActivity(), link, title);
        }
    }

    /**
     * Has an empty body, so the switch listener set in onAdvResponseSuccess does nothing when a
     * slide changes.
     */
    private static void onBannerSwitched(int pIndex) {

    }
}
