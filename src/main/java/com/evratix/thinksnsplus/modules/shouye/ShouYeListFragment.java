/*
 * Shows a multi-type feed list of DynamicDetailBeanV2 items on top of TSListFragment, with the
 * dynamic type from the arguments choosing which rows, headers and loads apply. In initView,
 * dependency injection runs on an io thread. Its completion, on the main thread, runs initData,
 * may start a first refresh, and for "recommend" starts a one-second-delayed flow. That flow loads
 * banner adverts and asks the helper for premium hot stocks. Extra rows (banner, divider, followed
 * users, headline flipper, stock grid) are added as headers to mHeaderAndFooterWrapper. Click
 * positions count those headers, so openItem and headClick subtract them or index the banner list
 * in the same order it was built. mDecoration, created in getItemDecoration, must exist before any
 * header method updates its counts.
 */
package com.evratix.thinksnsplus.modules.shouye;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhiyi.rxdownload3.core.Status;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl.ShareBean;
import com.evratix.baseproject.share.Share;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.imsdk.utils.common.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.ISearchParams;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicBannerHeader;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.FollowUsersAdapter;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailFragment;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.mryg_active.MrygAcActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchListener;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchSuceesListener;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shouye.adapter.GuChaChaGridItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.LeftImageVideoItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemClass;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemMoreArticle;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemMoreVideo;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemQiuZhi;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemRightImg;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemTopOneVideo;
import com.evratix.thinksnsplus.modules.shouye.adapter.TextItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.ThreeImageItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.TopViewItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.VideoImageItem;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.GuZhaZhaActivity;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.SyncOnSubscribe;
import rx.schedulers.Schedulers;

public class ShouYeListFragment extends TSListFragment<ShouYeListContract.ShouYeListPresenter, DynamicDetailBeanV2>
        implements ISearchParams, DynamicBannerHeader.DynamicBannerHeadlerClickEvent, ISearchListener, ShouYeListContract.View {
    /**
     * Argument keys shared by the factory methods and onCreate; each factory writes a subset and
     * onCreate reads all five, so a key a factory skipped comes back as null for strings and 0 for
     * numbers.
     */
    protected static final String DYNAMIC_TYPE = "dynamic_type";
    protected static final String DYNAMIC_TYPE_TEST = "dynamic_type_test";
    protected static final String IS_SEARCH = "is_search";
    protected static final String INDUSTRY = "industry";
    protected static final String USER_ID = "userid";
    /**
     * Sentinel for "no user": getUserId maps it to null. Bundle.getLong returns 0 for a missing
     * key, and none of the factories here put USER_ID, so fragments built by them report no user.
     */
    public static final long NO_USER_ID = 0L;
    /**
     * Replaced in onCreate by the DYNAMIC_TYPE argument, which every factory here sets. Values
     * compared against it include "recommend", "video", "outside_video", "follow", "news" and
     * "new".
     */
    private String mDynamicType = "empty";
    private String mDynamicTypeTest = "empty";
    private String mIndustry;
    /**
     * Read with Bundle.getInt, so it is 0 unless a search factory passed a value. A value of 1, an
     * empty keyword and the "video" type together make onResume and setUserVisibleHint return
     * early.
     */
    private Integer mIsSearch = 0;
    private Long mUserId;
    /**
     * Created only in setupBanner, so it stays null for every type but "recommend" and until
     * adverts arrive; onStart and onStop check for null before starting or stopping rotation.
     */
    private DynamicBannerHeader mBannerHeader;//顶部标题
    private FollowUsersAdapter mFollowUsersAdapter;
    /**
     * Written on an io thread by loadBannerAdvert and read on the main thread by setupBanner and
     * headClick; headClick indexes it with the banner position, so its order must match the order
     * the banner lists were filled.
     */
    private List<RealAdvertListBean> mBannerAdverts;
    @Inject
    public ShouYeListPresenterImpl mShouYeHelper;
    /**
     * Set only in getItemDecoration; setupBanner, updateFollowUsers and onDynamicTypeSuccess tell
     * it the current header count so row spacing skips header rows.
     */
    private LinearDecoration mDecoration;
    /**
     * Set true once initView has started the first refresh; setUserVisibleHint checks it so a list
     * that already loaded is not treated as unloaded.
     */
    protected boolean mIsLoadedNetData = false;
    private ISearchSuceesListener mSearchSuccessListener;
    private String mKeyWord;
    /**
     * Kept so onDetach can cancel the delayed banner flow before it reaches a detached fragment.
     */
    private Subscription mBannerSubscription;

    /**
     * Builds a fresh adapter on every call through createAdapter; delegates read mDynamicType, so
     * onCreate must have run first.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        return createAdapter();
    }

    public void setSearchSuccessListener(ISearchSuceesListener searchSuccessListener) {
        mSearchSuccessListener = searchSuccessListener;
    }

    /**
     * Plain feed for one dynamic type; the industry, search flag and test type are left unset.
     */
    public static ShouYeListFragment newInstance(String mDynamicType) {
        ShouYeListFragment dynamicListFragment = new ShouYeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMIC_TYPE, mDynamicType);
        dynamicListFragment.setArguments(bundle);
        return dynamicListFragment;
    }

    /**
     * Feed for one dynamic type restricted to an industry, which getIndustry later hands out.
     */
    public static ShouYeListFragment newInstanceWithIndustry(String mDynamicType, String mIndustry) {
        ShouYeListFragment dynamicListFragment = new ShouYeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMIC_TYPE, mDynamicType);
        bundle.putString(INDUSTRY, mIndustry);
        dynamicListFragment.setArguments(bundle);
        return dynamicListFragment;
    }

    /**
     * Feed for one dynamic type with the search flag that getmOptions returns; 1 marks a search
     * list.
     */
    public static ShouYeListFragment newInstanceWithSearch(String mDynamicType, Integer mIsSearch) {
        ShouYeListFragment dynamicListFragment = new ShouYeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMIC_TYPE, mDynamicType);
        bundle.putInt(IS_SEARCH, mIsSearch);
        dynamicListFragment.setArguments(bundle);
        return dynamicListFragment;
    }

    /**
     * Combines a main type, a second test type and the search flag in one set of arguments.
     */
    public static ShouYeListFragment newInstanceWithTestAndSearch(String dynamicType, String dynamicTypeTest, Integer isSearch) {
        ShouYeListFragment dynamicListFragment = new ShouYeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMIC_TYPE, dynamicType);
        bundle.putString(DYNAMIC_TYPE_TEST, dynamicTypeTest);
        bundle.putInt(IS_SEARCH, isSearch);
        dynamicListFragment.setArguments(bundle);
        return dynamicListFragment;
    }

    /**
     * Copies every argument into fields once. getString gives null for an absent key while getInt
     * and getLong give 0, so mIsSearch and mUserId never end up null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDynamicType = getArguments().getString(DYNAMIC_TYPE);
        mDynamicTypeTest = getArguments().getString(DYNAMIC_TYPE_TEST);
        mIndustry = getArguments().getString(INDUSTRY);
        mIsSearch = getArguments().getInt(IS_SEARCH);
        mUserId = getArguments().getLong(USER_ID);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner exists only after setupBanner has run, so for most types and before adverts
        // load this does nothing.
        if (mBannerHeader != null) {
            mBannerHeader.startBanner();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops rotation while the fragment is not visible; it is restarted in onStart if the
        // banner was built.
        if (mBannerHeader != null) {
            mBannerHeader.stopBanner();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Logs only for the "news" type; mDynamicType must be non-null here, which the factories
        // ensure.
        if (mDynamicType.equals("news")) {
            LogUtils.i(getClass().getSimpleName() + " initview");
        }
        // The refresh layout is white while the list itself uses the general background colour, so
        // gaps between rows show that colour.
        mRefreshlayout.setBackgroundResource(R.color.white);
        mRvList.setBackgroundResource(R.color.bgColor);

        //注入Fragment
        Observable.create(subscriber -> injectDependencies(subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    // Runs on the main thread after injectDependencies signals completion, so
                    // mShouYeHelper is filled before initData and the banner flow use it.
                    @Override
                    public void onCompleted() {
                        initData();

                        // A first refresh starts here only for "recommend", or for "video" when
                        // hosted in HangYeBaDetailFragment; every other type starts no load from
                        // this method.
                        if ((getParentFragment() instanceof HangYeBaDetailFragment &&
                                "video".equals(mDynamicType))
                                || "recommend".equals(mDynamicType)) {
                            // The refresh is skipped if mPresenter is still null, and then
                            // mIsLoadedNetData stays false.
                            if (mPresenter != null) {
                                ShouYeListFragment.this.startRefrsh();
                                // Marks the data as requested so the visibility check in
                                // setUserVisibleHint treats this list as already loaded.
                                mIsLoadedNetData = true;
                            }
                        }

                        //加载banner
                        startRecommendFlow();
                    }

                    // If injection throws, only the stack trace is printed; initData, the first
                    // refresh and the banner flow are then all skipped.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    private void injectDependencies(Subscriber subscriber) {
        ShouYeListComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shouYeListModule(new ShouYeListModule(this))
                .build()
                .inject(this);
        subscriber.onCompleted();
    }

    // ----------------------------------------------
    //推荐数据
    private void startRecommendFlow() {
        if (!"recommend".equals(mDynamicType)) {
            return;
        }

        // One item is emitted, delayed one second and moved to an io thread. There
        // loadBannerAdvert fetches adverts and requests hot stocks, and hasBannerAdvert drops the
        // item when the list is null or empty. Only a surviving item reaches setupBanner on the
        // main thread, so with no adverts no banner is built. The hot-stock request is made either
        // way, since it runs before the filter.
        mBannerSubscription = Observable.create(SyncOnSubscribe.createStateless(observer -> emitOnce((Observer) observer)))
                .delay(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(o -> loadBannerAdvert(o)).filter(o -> hasBannerAdvert(o))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> setupBanner(o), e -> {
                    // Any failure in loading or building the banner is only logged; the list keeps
                    // working without a banner.
                    logError((Throwable) e);
                });
    }

    /**
     * Emits a single value 1 then completes, giving the banner pipeline exactly one pass.
     */
    private static void emitOnce(Observer observer) {
        observer.onNext(1);
        observer.onCompleted();
    }

    /**
     * Runs on an io thread for its side effects: it stores the advert list for the later steps and
     * fires the premium hot request. It returns the same item so the pipeline continues to the
     * filter.
     */
    private Observable loadBannerAdvert(Object o) {
        mBannerAdverts = mPresenter.getBannerAdvert_Shouye();
        mShouYeHelper.requestPremiumHot();
        return Observable.just(o);
    }

    /**
     * Gate for setupBanner, which iterates mBannerAdverts and would find nothing to show when it
     * is null or empty.
     */
    private Boolean hasBannerAdvert(Object o) {
        return mBannerAdverts != null && !mBannerAdverts.isEmpty();
    }

    private void setupBanner(Object o) {
        // The three lists are filled in the same loop, one entry per advert. Index i in each, and
        // in mBannerAdverts, refers to the same advert, which headClick relies on when it maps a
        // banner position back.
        List<String> titles = new ArrayList<>();
        List<String> imgUrls = new ArrayList<>();
        List<String> hrefs = new ArrayList<>();
        for (RealAdvertListBean realAdvertListBean : mBannerAdverts) {
            titles.add(realAdvertListBean.getTitle());
            imgUrls.add(realAdvertListBean.getAdvertFormat().getImage().getImage());
            hrefs.add(realAdvertListBean.getAdvertFormat().getImage().getLink());
            // An "html" advert also raises a sticky message from its data, cast to String, as well
            // as taking a banner slot.
            if ("html".equals(realAdvertListBean.getType())) {
                showStickyHtmlMessage((String) realAdvertListBean.getData());
            }
        }
        if (imgUrls.isEmpty()) {
            return;
        }
        // A new header object is created on each call; onStart and onStop act on whichever header
        // this field last held.
        mBannerHeader = new DynamicBannerHeader(mActivity);
        mBannerHeader.setBannerEnabled(true);
        mBannerHeader.setHeadlerClickEvent(this);

        // DynamicBannerHeaderInfo is an inner class, so it is created through the header instance
        // that will display it.
        DynamicBannerHeader.DynamicBannerHeaderInfo bannerHeaderInfo = mBannerHeader.new DynamicBannerHeaderInfo();
        bannerHeaderInfo.setTitles(titles);
        bannerHeaderInfo.setLinks(hrefs);
        bannerHeaderInfo.setUrls(imgUrls);
        // Passes 5000 as the rotation delay between banner images.
        bannerHeaderInfo.setDelay(5000);
        // Position clicks are ignored here; banner navigation goes through headClick, registered
        // by setHeadlerClickEvent above.
        bannerHeaderInfo.setOnBannerListener((position) -> ignorePosition(position));
        mBannerHeader.setHeadInfo(bannerHeaderInfo);

        // The banner sits in a wrapper 145 dp high with 10 dp margins on all four sides; at a
        // density of 2.0 that is 290 px high with 20 px margins.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                (int) DeviceUtils.dpToPixel(getContext(), 145));
        params.topMargin = (int) DeviceUtils.dpToPixel(getContext(), 10);
        params.leftMargin = (int) DeviceUtils.dpToPixel(getContext(), 10);
        params.rightMargin = (int) DeviceUtils.dpToPixel(getContext(), 10);
        params.bottomMargin = (int) DeviceUtils.dpToPixel(getContext(), 10);
        relativeLayout.setLayoutParams(params);
        relativeLayout.addView(mBannerHeader.getBannerHeader());
        mHeaderAndFooterWrapper.addHeaderView(relativeLayout);

        // Thin divider under the banner, 0.5 dp high; the int cast drops the fraction, so at a
        // density of 3.0 the 1.5 px becomes 1 px.
        ImageView line = new ImageView(getContext());
        line.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                (int) DeviceUtils.dpToPixel(getContext(), 0.5f)));
        line.setBackgroundColor(getResources().getColor(R.color.general_for_line_light));

        mHeaderAndFooterWrapper.addHeaderView(line);
        // Both views added above count as headers; the decoration is told the new total before the
        // wrapper redraws.
        mDecoration.setHeaderCount(mHeaderAndFooterWrapper.getHeadersCount());
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    private static void ignorePosition(int position) {
    }

    private static void logError(Throwable e) {
        LogUtils.i("error===" + e.getMessage());
    }

    /**
     * 创建适配器
     *
     * @return
     */
    protected MultiItemTypeAdapter createAdapter() {

        // Computed once and handed to the text, right-image and three-image delegates, which get a
        // different setting on the recommend feed.
        boolean isRecommend = "recommend".equals(mDynamicType);

        // The adapter draws straight from mListDatas, the base list's data, so a refresh that
        // changes that list changes what is shown. Each delegate added below decides which items
        // it draws.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<DynamicDetailBeanV2>(getContext(), mListDatas);
        adapter.addItemViewDelegate(new GuChaChaGridItem(getContext()));// 股查查
        adapter.addItemViewDelegate(new TopViewItem(getContext()));

        adapter.addItemViewDelegate(new TextItem(getContext(), isRecommend)); // 纯文本内容

        SyItemMoreArticle syItemMoreArticle = new SyItemMoreArticle(getContext(), false);
        // "More" on the premium article block switches the parent ShouYeFragment to its choice
        // tab; under any other parent the click does nothing.
        syItemMoreArticle.setMoreClickListener(new SyItemMoreArticle.OnMoreClickListener() {
            @Override
            public void onMoreClick(DynamicDetailBeanV2 dynamicDetailBeanV2, int position) {
                if (getParentFragment() != null && getParentFragment() instanceof ShouYeFragment) {
                    ((ShouYeFragment) getParentFragment()).selectTabByTitle(getString(R.string.shouye_choice));
                }
            }
        });
        adapter.addItemViewDelegate(syItemMoreArticle); // 优质资讯

        // The flag is false only on the "video" feed and true for every other type.
        adapter.addItemViewDelegate(new LeftImageVideoItem(getContext(), !"video".equals(mDynamicType), this));

        SyItemMoreVideo syItemMoreVideo = new SyItemMoreVideo(getContext(), false);
        // "More" on the premium video block switches the parent ShouYeFragment to its TV tab,
        // matched by title text.
        syItemMoreVideo.setMoreClickListener(new SyItemMoreVideo.OnMoreClickListener() {
            @Override
            public void onMoreClick(DynamicDetailBeanV2 dynamicDetailBeanV2, int position) {
                if (getParentFragment() != null && getParentFragment() instanceof ShouYeFragment) {
                    ((ShouYeFragment) getParentFragment()).selectTabByTitle(getString(R.string.shouye_tv));
                }
            }
        });
        adapter.addItemViewDelegate(syItemMoreVideo); // 优质视频
        // The first flag is true only on the "outside_video" feed, the second is false only on the
        // "follow" feed.
        adapter.addItemViewDelegate((new SyItemTopOneVideo(getContext(), "outside_video".equals(mDynamicType), !"follow".equals(mDynamicType)))//  优质视频2
                .setVideoClickListener(new SyItemTopOneVideo.OnVideoClickListener() {
                    @Override
                    public void onShareClick(String filePath, DynamicDetailBeanV2 dynamicListBean) {
                        // A null path skips sharing. Otherwise Glide loads the file as a bitmap,
                        // and once it is ready the share sheet entries are built from the item's
                        // collect state and passed with the bitmap to the presenter.
                        if (filePath != null) {
                            Glide.with(getContext())
                                    .load(filePath)
                                    .asBitmap()
                                    .into(new SimpleTarget() {
                                        public void shareBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            List<ShareBean> sharePolicies = buildShareBeans(dynamicListBean.isHas_collect());
                                            mPresenter.shareDynamic(dynamicListBean, resource, sharePolicies);
                                        }

                                        @Override
                                        public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                            // The target is declared without a type argument, so
                                            // the resource arrives as Object and is cast back to
                                            // the Bitmap requested by asBitmap.
                                            shareBitmap((Bitmap) resource, glideAnimation);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void handleFollow(UserInfoBean mUserInfoBean) {
                        // Follow and unfollow go through the injected helper, not the presenter.
                        mShouYeHelper.handleFollow(mUserInfoBean);
                    }

                    @Override
                    public void onHeadpicClick(UserInfoBean mUserInfoBean) {

                        // Opens the author's personal centre and passes "outside_video" as the
                        // source type.
                        PersonalCenterFragment.startToPersonalCenter(getContext(), mUserInfoBean, "outside_video");
                    }
                }));
        // A cover tap first opens the item, then renders the cover drawable onto a white
        // background and saves it under a fixed file name, so every tap writes to the same file.
        adapter.addItemViewDelegate(new SyItemRightImg(getContext(), isRecommend, ShouYeListFragment.this) { // 优质资讯
            @Override
            public void onCoverClick(int position, ImageView coverImageView, DynamicDetailBeanV2 dynamicDetailBeanV2) {
                openItem(position);
                Bitmap bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), coverImageView.getDrawable(), R.mipmap.icon);
                FileUtils.saveBitmapToFile(getContext(), bitmap, "info_share.jpg");
            }
        });
        // Same as the right-image delegate: the image callback opens the item and saves its cover
        // under the same fixed share file name.
        adapter.addItemViewDelegate(new ThreeImageItem(getContext(), isRecommend, ShouYeListFragment.this) {
            @Override
            public void bindImage(int position, ImageView coverImageView, DynamicDetailBeanV2 bannerImagePosition) {
                openItem(position);
                Bitmap bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), coverImageView.getDrawable(), R.mipmap.icon);
                FileUtils.saveBitmapToFile(getContext(), bitmap, "info_share.jpg");
            }
        });
        // The flag is true only on the "follow" feed.
        adapter.addItemViewDelegate(new VideoImageItem(getContext(), "follow".equals(mDynamicType)) {
        });

        SyItemClass syItemClass = new SyItemClass(getContext(), false);
        // "More" on the course block goes two levels up: only when the parent is ShouYeFragment
        // and its parent is HomeFragment does the home page switch to page 1.
        syItemClass.setMoreClickListener(new SyItemClass.OnMoreClickListener() {
            @Override
            public void onMoreClick(DynamicDetailBeanV2 dynamicDetailBeanV2, int position) {
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null && parentFragment instanceof ShouYeFragment) {
                    Fragment tmpFragment = parentFragment.getParentFragment();
                    if (tmpFragment != null && tmpFragment instanceof HomeFragment) {
                        ((HomeFragment) tmpFragment).selectPage(1);
                    }
                }
            }
        });
        adapter.addItemViewDelegate(syItemClass); // 课程数据


        SyItemQiuZhi syItemQiuZhi = new SyItemQiuZhi(getContext(), false);
        // "More" on this block is handled for two hosts: a ShouYeFragment parent switches to its
        // know tab, and a HomeFragment parent switches to page 2. The checks are independent, so
        // the first matching host acts.
        syItemQiuZhi.setMoreClickListener(new SyItemQiuZhi.OnMoreClickListener() {
            @Override
            public void onMoreClick(DynamicDetailBeanV2 dynamicDetailBeanV2, int position) {

                if (getParentFragment() != null && getParentFragment() instanceof ShouYeFragment) {
                    ((ShouYeFragment) getParentFragment()).selectTabByTitle(getString(R.string.shouye_know));
                }
                if (getParentFragment() != null && getParentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getParentFragment()).selectPage(2);
                }
            }
        });
        adapter.addItemViewDelegate(syItemQiuZhi);

        // Position here counts header rows placed above the list, as the log line shows; openItem
        // subtracts them before reading mListDatas.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Log.i("tag", "position=" + position + "  headcounts=" + mHeaderAndFooterWrapper.getHeadersCount());
                openItem(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        return adapter;
    }

    /**
     * 分享
     *
     * @param dynamicListBean
     * @param shareBitmap
     * @param sharePolicies
     */
    protected void shareDynamic2(DynamicDetailBeanV2 dynamicListBean, Bitmap shareBitmap, List<ShareBean> sharePolicies) {
        // Forwards to the presenter; unlike the Glide path in createAdapter, the caller supplies
        // the bitmap and share entries.
        mPresenter.shareDynamic(dynamicListBean, shareBitmap, sharePolicies);
    }

    protected void requestDynamicDetail(Long dynamic_id) {
        mPresenter.getDynamicDetailBeanV2(dynamic_id);
    }

    /**
     * 构建分享的item
     *
     * @param hasCollect
     * @return
     */
    protected List<ShareBean> buildShareBeans(boolean hasCollect) {
        // Builds four share entries in fixed order: forward, collect, copy, report. Only the
        // collect entry varies: with hasCollect true it shows the highlighted icon and the
        // "collected" label, otherwise the plain icon and "collect".
        ShareBean forwarding = new ShareBean(R.mipmap.detail_share_forwarding,
                getString(R.string.share_forward), Share.FORWARD);
        ShareBean collect = new ShareBean(hasCollect ? R.mipmap.detail_share_clt_hl : R.mipmap.detail_share_clt,
                hasCollect ? getString(R.string.dynamic_list_collected_dynamic) : getString(R.string.dynamic_list_collect_dynamic), Share.COLLECT);
        ShareBean copy = new ShareBean(R.mipmap.detail_share_copy,
                getString(R.string.share_copy), Share.COPY);
        ShareBean report = new ShareBean(R.mipmap.detail_share_report,
                getString(R.string.share_report), Share.REPORT);
        List<ShareBean> sharePolicies = new ArrayList<>();
        sharePolicies.add(forwarding);
        sharePolicies.add(collect);
        sharePolicies.add(copy);
        sharePolicies.add(report);

        return sharePolicies;
    }

    /**
     * Positions inside the header area are ignored. With 2 headers, position 1 returns and
     * position 5 reads mListDatas index 3.
     */
    public void openItem(int position) {
        if (position - mHeaderAndFooterWrapper.getHeadersCount() < 0) {
            return;
        }
        DynamicDetailBeanV2 dynamicDetailBeanV2 = mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount());

        // A null, "type" or "customize" target opens the dynamic detail by item id. "news" opens
        // the article by target_id, which must be numeric text for Long.parseLong. "outside_video"
        // and "video" open the video page by item id. "adv" and any other target type open
        // nothing.
        if (dynamicDetailBeanV2.getTarget_type() != null &&
                !"type".equals(dynamicDetailBeanV2.getTarget_type()) &&
                !"customize".equals(dynamicDetailBeanV2.getTarget_type())) {
            if ("news".equals(dynamicDetailBeanV2.getTarget_type())) {
                InfoDetailsActivity.start(getContext(), Long.parseLong(dynamicDetailBeanV2.getTarget_id()));
            } else if ("outside_video".equals(dynamicDetailBeanV2.getTarget_type())) {
                VideoDetailsActivity.startWithDynamicType(getContext(), dynamicDetailBeanV2.getId(), "outside_video");
            } else if ("video".equals(dynamicDetailBeanV2.getTarget_type())) {
                VideoDetailsActivity.start(getContext(), dynamicDetailBeanV2.getId());
            } else if ("adv".equals(dynamicDetailBeanV2.getTarget_type())) {
                // 广告不跳转
            }
        } else {
            DynamicDetailActivity.start(getContext(), dynamicDetailBeanV2.getId());
        }

    }

    protected void addItemDelegate(MultiItemTypeAdapter adapter, DynamicListBaseItem dynamicListBaseItem) {
        adapter.addItemViewDelegate(dynamicListBaseItem);
    }

    @Override
    public String getDynamicType() {
        return mDynamicType;
    }

    @Override
    public String getIndustry() {
        return mIndustry;
    }

    @Override
    public void hiddenChanged(boolean hidden) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs only for the "new" type; the check below only returns early and starts no load.
        if (mDynamicType.equals("new"))
            LogUtils.i(getClass().getSimpleName() + "setUserVisibleHint" + isVisibleToUser + " mPresenter" + mPresenter + " mIsLoadedNetData=" + !mIsLoadedNetData);
        if (isVisibleToUser && mPresenter != null && !mIsLoadedNetData) {
            if (mIsSearch == 1 && TextUtils.isEmpty(getKeyWord()) && "video".equals(mDynamicType)) {
                return;
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Kept in a field so header-adding methods can later update its header and footer counts;
        // all four offsets are 0, since dp2px of 0 is 0.
        mDecoration = new LinearDecoration(
                0,
                ConvertUtils.dp2px(getContext(), 0f),
                0,
                0);
        return mDecoration;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    public void closeInputView() {

    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public void getReportsSuccess(List<ReportReasonBean> data) {

    }

    @Override
    public void getRecommentUser(List<UserInfoBean> data) {

    }

    @Override
    protected boolean setUseStatusView() {
        // Enables the base class status view and status bar handling, and hides its toolbar and
        // divider, since this list is shown inside a host page.
        return true;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    public void showBottomView(boolean isShow) {

    }

    @Override
    public void headClick(int position) {
        // The position indexes mBannerAdverts directly, which lines up because setupBanner added
        // one banner entry per advert in list order.
        handleBannerLink(mBannerAdverts.get(position).getAdvertFormat().getImage().getLink(), mBannerAdverts.get(position).getTitle());
    }

    private void handleBannerLink(String linkStr, String title) {
        // An empty or null link does nothing. Branch order matters: an exact match on the fixed
        // activity link comes first, then "news", then "outside_video" before "video", since every
        // outside_video link also contains "video". A link containing both "news" and "video"
        // takes the news branch.
        if (TextUtils.isEmpty(linkStr))
            return;

        if (linkStr.equals("http://jiexitz.activity")) {

            // When the helper returns true for tourist control, the link is not followed.
            if (mShouYeHelper.handleTouristControl()) {
                return;
            }
            startActivity(new Intent(mActivity, MrygAcActivity.class));
        } else if (linkStr.contains("news")) {
            // The news id is everything after the first "-", e.g. "news-123" gives 123. A link
            // without a numeric id there is opened as a web page.
            String newId = linkStr.substring(linkStr.indexOf("-") + 1, linkStr.length());
            try {
                InfoDetailsActivity.start(getContext(), Long.parseLong(newId));
            } catch (NumberFormatException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), linkStr, title);
            }
        } else if (linkStr.contains("outside_video")) {
            // The video id sits between the first ":" and the first "-", e.g. "outside_video:45-x"
            // gives 45. A link without both marks, in that order, is opened as a web page.
            try {
                String videoId = linkStr.substring(linkStr.indexOf(":") + 1, linkStr.indexOf("-"));
                VideoDetailsActivity.startWithDynamicType(getContext(), Long.parseLong(videoId), "outside_video");
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), linkStr, title);
            }
        } else if (linkStr.contains("video")) {
            try {
                // Same id parsing as the outside_video branch, e.g. "video:7-x" gives 7, but the
                // plain video page opens; a missing ":" or "-" or a non-numeric id falls back to
                // the web page.
                String videoId = linkStr.substring(linkStr.indexOf(":") + 1, linkStr.indexOf("-"));
                VideoDetailsActivity.start(getContext(), Long.parseLong(videoId));
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), linkStr, title);
            }
        } else if (linkStr.contains(ApiConfig.GU_ZHAZHA)) {
            if (mShouYeHelper.handleTouristControl()) {
                return;
            }
            GuZhaZhaActivity.startWebPage(getContext(), linkStr);
        } else {
            // Any link matching none of the patterns opens as a web page titled with the advert
            // title.
            CustomWEBActivity.startCustomWEBActivity(getActivity(), linkStr, title);
        }
    }

    @Override
    public void getHangYeDataSuccess(List<HangYeCategoryBean> data, String from) {

    }

    @Override
    public void getFollowUsersSuccess(List<UserInfoBean> users, boolean isRefresh) {
        updateFollowUsers(users);
    }

    private void updateFollowUsers(List<UserInfoBean> users) {
        // The follow-users header is created when there is no adapter yet or the wrapper has no
        // headers at all. Once created and with at least one header present, later calls only
        // replace the user list. If a banner header already exists but the adapter is null, the
        // adapter is still created.
        if (mFollowUsersAdapter == null || mHeaderAndFooterWrapper.getHeadersCount() == 0) {
            this.mFollowUsersAdapter = new FollowUsersAdapter(getContext());
            mHeaderAndFooterWrapper.addHeaderView(mFollowUsersAdapter.getView());
            // Header and footer counts are both synced to the decoration after adding the view.
            mDecoration.setHeaderCount(mHeaderAndFooterWrapper.getHeadersCount());
            mDecoration.setFooterCount(mHeaderAndFooterWrapper.getFootersCount());
        }
        // Runs on every call, new header or not, then redraws the wrapper so the header shows the
        // latest users.
        mFollowUsersAdapter.setUsers(users);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A search "video" list with no keyword stops here; otherwise only the "new" type logs its
        // current size.
        if (mIsSearch == 1 && TextUtils.isEmpty(getKeyWord()) && "video".equals(mDynamicType)) {
            return;
        }
        if (mDynamicType.equals("new")) {
            LogUtils.i(getClass().getSimpleName() + "onResume   size=" + mListDatas.size());
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showNewDynamic(int newPosition, boolean haveImage) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // After the base refresh, the "follow" feed also reloads the followed-users header for the
        // current user; other types only run the base refresh.
        if ("follow".equals(mDynamicType)) {
            mPresenter.getFollowUsers(0L, false, AppApplication.getCurrentUser().getUser_id());
        }
    }

    @Override
    public void onDynamicTypeSuccess(List<DynamicDetailBeanV2> data) {
        // The callback can arrive after the fragment has lost its context, so it returns before
        // inflating any view.
        if (getContext() == null || isDetached()) {
            return;
        }

        // Null or empty data adds nothing. Otherwise each call inflates and adds one more header,
        // so repeated successful calls stack headers.
        if (data != null && data.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View footerView = inflater.inflate(R.layout.layout_sy_jingxuan, null, false);
            ViewFlipper viewFlipper = (ViewFlipper) footerView.findViewById(R.id.viewFlipper);
            // Clears any children inflated from the layout so the flipper holds only the rows
            // added below.
            viewFlipper.removeAllViews();
            // At most five items become rows: with 8 items only indices 0 to 4 are added, with 3
            // items all three.
            for (int i = 0; i < data.size() && i < 5; i++) {
                DynamicDetailBeanV2 dynamicDetailBeanV2 = data.get(i);
                TextView textView = new TextView(getContext());
                textView.setMaxLines(2);
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                ));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setText(dynamicDetailBeanV2.getFeed_content());
                textView.setTextColor(Color.parseColor("#1A1A1A"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                viewFlipper.addView(textView);
                // The lambda captures this iteration's item, so each row opens its own entry.
                textView.setOnClickListener((v) -> openDetail(dynamicDetailBeanV2, v));
            }
            mHeaderAndFooterWrapper.addHeaderView(footerView);
            // The flipper header changes the header count, so the decoration is updated before
            // redrawing.
            mDecoration.setHeaderCount(mHeaderAndFooterWrapper.getHeadersCount());
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
    }

    private void openDetail(DynamicDetailBeanV2 dynamicDetailBeanV2, View v) {
        // Routing differs from openItem. "news" and "adn" open the article by numeric target_id.
        // "video" and "outside_video" open video pages by item id. Other listed types, including
        // "adv", open nothing. A null, "type" or "customize" target opens the dynamic detail by
        // item id.
        if (dynamicDetailBeanV2.getTarget_type() != null &&
                !"type".equals(dynamicDetailBeanV2.getTarget_type()) &&
                !"customize".equals(dynamicDetailBeanV2.getTarget_type())) {
            if (!"news".equals(dynamicDetailBeanV2.getTarget_type()) && !"adn".equals(dynamicDetailBeanV2.getTarget_type())) {
                if ("video".equals(dynamicDetailBeanV2.getTarget_type())) {
                    VideoDetailsActivity.start(getContext(), dynamicDetailBeanV2.getId());
                } else if ("outside_video".equals(dynamicDetailBeanV2.getTarget_type())) {
                    VideoDetailsActivity.startWithDynamicType(getContext(), dynamicDetailBeanV2.getId(), "outside_video");
                }
            } else {
                InfoDetailsActivity.start(getContext(), Long.parseLong(dynamicDetailBeanV2.getTarget_id()));
            }
        } else {
            DynamicDetailActivity.start(getContext(), dynamicDetailBeanV2.getId());
        }
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicDetailBeanV2) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is torn down on detach, and the banner flow is cancelled so its delayed
        // pass does not build a banner for a detached fragment.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mBannerSubscription != null) {
            mBannerSubscription.unsubscribe();
        }
    }

    @Override
    public void onEditChanged(String keyword) {
        // The keyword is stored first, because the refresh started next reads it back through
        // getKeyWord.
        mKeyWord = keyword;
        //冲列表顶部获取新数据
        mRefreshlayout.autoRefresh();
    }

    @Override
    public String getKeyWord() {
        return mKeyWord;
    }

    @Override
    public Long getUserId() {
        // Unboxes mUserId for the comparison, which is safe since onCreate always gives a value; 0
        // becomes null.
        return mUserId == NO_USER_ID ? null : mUserId;
    }

    @Override
    public Integer getmOptions() {
        // Returns the search flag read in onCreate, 0 unless a search factory set it.
        return mIsSearch;
    }

    @Override
    protected boolean isLayzLoad() {
        // Only "recommend" turns lazy loading off; it is also the type that starts a refresh
        // directly in initView.
        return !getDynamicType().equals("recommend");
    }

    @Override
    public void premiun_hot_success(List<StockBean> mStockBeanList) {

        // Builds a header holding a three-column grid of hot stocks plus two entry points. The
        // header is added to the wrapper, but the decoration's header count is not updated here.
        View headview = LayoutInflater.from(getContext()).inflate(R.layout.sy_item_guchacha, null);
        // 封装RecycleView.LayoutParams，因为添加的是HeadView, 所以向上转型为RecycleView.LayoutParams
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                // 宽高，matchParent
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        headview.setLayoutParams(layoutParams);
        RecyclerView mRecyclerView = (RecyclerView) headview.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        headview.findViewById(R.id.rl_guchacha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's tourist check runs first; when it returns true, the page is not
                // opened.
                if (mPresenter.handleTouristControl()) {
                    return;
                }
                GuZhaZhaActivity.startWebPageWithTitle(getContext(), ApiConfig.VIDEOUNDER, " ");
            }
        });
        headview.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with no extras.
                Intent mIntent = new Intent(getContext(), SearchContainerActivity.class);
                startActivity(mIntent);
            }
        });

        mRecyclerView.setAdapter(new CommonAdapter<StockBean>(getContext(), R.layout.adapter_sy_item_guchacha, mStockBeanList) {
            @Override
            protected void convert(ViewHolder holder, StockBean stockBean, int position) {
                bindStockItem(holder, stockBean, position);
            }

            @Override
            public int getItemCount() {
                // Shows at most six stocks: 10 stocks give 6 cells in two rows of three, 4 stocks
                // give 4 cells.
                return mDatas.size() <= 6 ? mDatas.size() : 6;
            }

            protected void bindStockItem(ViewHolder viewHolder, StockBean stockBean, int position) {
                viewHolder.getTextView(R.id.tv_guchacha_title).setText(stockBean.getStkname());
                viewHolder.itemView.setOnClickListener((v) -> {
                    openStock(stockBean, v);
                });
            }

            private void openStock(StockBean stock, View view) {

                // A user id of -1 is treated as not logged in and shows the login prompt; any
                // other id opens the stock report page with the stock code appended to the REPORT
                // base.
                if (AppApplication.getMyUserId() == -1L) {
                    showLoginPop();
                } else {
                    GuZhaZhaActivity.startWebPage(getContext(), ApiConfig.REPORT + stock.getStkcode());
                }
            }
        });
        // The grid header is added after any header already present, then the wrapper redraws.
        mHeaderAndFooterWrapper.addHeaderView(headview);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void updateDownloadStatus(Status task, String url) {
    }
}
