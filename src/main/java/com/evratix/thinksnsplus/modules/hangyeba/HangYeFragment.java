/*
 * Shows the HangYe screen: a horizontal strip of category icons, an advert banner, and a list of
 * recommended users with follow buttons. onCreate injects touristControl and creates the
 * categories and users lists, and initView builds the views and the two adapters over those lists.
 * When the fragment becomes visible with no users loaded, setUserVisibleHint asks the presenter
 * for page 1 categories, banners and random recommended users. The success callbacks then clear
 * and refill the lists and notify the adapters. Banner and row clicks open other screens, follow
 * clicks go back to the presenter, and upDateFollowFansState redraws the user rows.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.StatusBarUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.recycleviewdecoration.GridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicBannerHeader;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailActivity;
import com.evratix.thinksnsplus.modules.hangyeba.listpage.HangYeListActivity;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.mryg_active.MrygAcActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.GuZhaZhaActivity;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HangYeFragment extends TSFragment<HangYeContract.Presenter>  implements HangYeContract.View {
    /**
     * Each guarded click calls handleTouristControl first and does nothing further when it returns
     * true.
     */
    @Inject
    TouristControlHandler touristControl;

    private FrameLayout headLayout;
    private RecyclerView oneRecycler;
    private RecyclerView hotRecycler;
    private CommonAdapter categoryAdapter;
    private CommonAdapter userAdapter;
    /**
     * Created in onCreate and handed to the adapters in initView; the success callbacks clear and
     * refill these same lists before notifying.
     */
    private List<HangYeCategoryBean> categories;
    private List<UserInfoBean> users;
    /**
     * Built in initView and attached to headLayout on the first banner result; it is null before
     * initView runs.
     */
    private DynamicBannerHeader bannerHeader;
    private TextView searchView;
    private TextView changeButton;
    private View moreView;
    /**
     * Created on the first banner result. Its indexes line up with banner pages because
     * getBannerSuccess builds titles and links in the same order.
     */
    private List<RealAdvertListBean> banners;
    @BindView(R.id.v_status_bar_placeholder)
    View mStatusBarPlaceholder;




    public static HangYeFragment newInstance() {
        HangYeFragment hangYeFragment = new HangYeFragment();
        Bundle args = new Bundle();
        hangYeFragment.setArguments(args);
        return hangYeFragment;
    }

    /**
     * inject(this) sets touristControl, so it must run before any click handler that reads it; the
     * lists are made here so initView can pass them to the adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        DaggerHangYeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .hangYeModule(new HangYeModule(this))
                .build()
                .inject(this);
        categories = new ArrayList<>();
        users = new ArrayList<>();
    }

    /**
     * The banner plays only while the fragment is started; bannerHeader stays null until initView
     * runs, hence the checks here and in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (bannerHeader!=null)
            bannerHeader.startBanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerHeader!=null)
            bannerHeader.stopBanner();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_hang_ye;
    }

    @Override
    protected void initView(View rootView) {
        initStatusBarPlaceholder();
        headLayout = rootView.findViewById(R.id.fl_headLayout);
        oneRecycler = (RecyclerView) rootView.findViewById(R.id.oneRecyclerView);
        hotRecycler = (RecyclerView) rootView.findViewById(R.id.hotRecyclerView);
        moreView = rootView.findViewById(R.id.iv_more_hangye);
        searchView = (TextView) rootView.findViewById(R.id.tv_search);
        changeButton = (TextView) rootView.findViewById(R.id.tv_huanyipi);

        // Rounded white search box. Radius 10 is in pixels, and alpha 180 of 255 leaves it about
        // 70% opaque.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#ffffff"));
        gradientDrawable.setCornerRadius(10);
        gradientDrawable.setAlpha(180);
        searchView.setBackground(gradientDrawable);
        searchView.setOnClickListener(this::startSearch);

        bannerHeader = new DynamicBannerHeader(mActivity);
        bannerHeader.setHeadlerClickEvent(new DynamicBannerHeader.DynamicBannerHeadlerClickEvent() {
            @Override
            public void headClick(int pos) {
                // pos indexes banners directly, so this relies on getBannerSuccess having filled
                // banners in the same order as the pages shown.
                handleBannerClick(banners.get(pos).getAdvertFormat().getImage().getLink(), banners.get(pos).getTitle());
            }
        });

        categoryAdapter = new CommonAdapter<HangYeCategoryBean>(getContext(), R.layout.adapter_hangye_layout, categories) {
            @Override
            protected void convert(ViewHolder holder, HangYeCategoryBean hangYeCategoryBean, int position) {
                ImageView imageViwe = holder.getImageViwe(R.id.iv_icon);
                // Fits four icons across the window after 17dp per item is taken off. For a 1080
                // px window at density 3 that is (1080 - 204) / 4 = 219 px wide and 219 * 55 / 75
                // = 160 px high.
                int width = (UIUtils.getWindowWidth(getContext()) -  ConvertUtils.dp2px(getContext(), 17*4)) / 4;
                int height = (int) (width*55/75f);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                imageViwe.setLayoutParams(layoutParams);
                // Loads the category's phone icon into the sized view, with the default shape
                // shown while loading and on error.
                Glide.with(getContext()).load(hangYeCategoryBean.getType_phone_icon())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(new GlideDrawableImageViewTarget(holder.getImageViwe(R.id.iv_icon), 0));
                holder.setText(R.id.tv_title,hangYeCategoryBean.getType_name());
                // The tap opens the detail screen with the category id as a string; for example,
                // id 7 becomes "7".
                holder.itemView.setOnClickListener(view -> {
                    HangYeCategoryBean data = hangYeCategoryBean;
                    startDetail(data, view);
                });
            }
            private void startDetail(HangYeCategoryBean data, View view) {
                HangYeBaDetailActivity.start(getContext(), data.getId()+"");
            }
        };
        // Row adapter for recommended users. convert sets the follow button, name, signature line
        // and avatar, and wires throttled clicks for the button and the whole row.
        userAdapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_follow_fans_list, users) {

            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                // A null bean leaves the recycled row as it was, with no text or listeners
                // rebound.
                if (userInfoBean == null) {
                    return;
                }
                CheckBox cb_follow = holder.getView(R.id.iv_user_follow);
                // Default padding is 10dp on the sides and 5dp top and bottom; the mutual-follow
                // case below narrows all four sides to 5dp.
                cb_follow.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp));
                // The label comes from both flags. Following plus follower gives the mutual label,
                // follower alone gives followed, and anything else gives add follow with the box
                // unchecked.
                if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
                    cb_follow.setText(R.string.followed_eachother);
                    cb_follow.setChecked(true);
                    cb_follow.setPadding(mContext.getResources()
                                    .getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp));
                } else if (userInfoBean.isFollower()) {
                    cb_follow.setText(R.string.followed);
                    cb_follow.setChecked(true);
                } else {
                    cb_follow.setText(R.string.add_follow);
                    cb_follow.setChecked(false);
                }
                // throttleFirst keeps only the first tap in each one-second window, so a quick
                // double tap sends one request.
                RxView.clicks(holder.getView(R.id.iv_user_follow))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aVoid -> {
                            if (touristControl.handleTouristControl()) {
                                return;
                            }
                            // Any bean with isFollower set goes to cancleFollowUser, whether or
                            // not isFollowing is also set. Only a bean without isFollower is
                            // followed, and the row position travels with the bean.
                            if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
                                mPresenter.cancleFollowUser(position, userInfoBean);
                            } else if (userInfoBean.isFollower()) {
                                mPresenter.cancleFollowUser(position, userInfoBean);
                            } else {
                                mPresenter.followUser(position, userInfoBean);
                            }
                        });

                // The follow button is hidden on the signed-in user's own row; with no login auth,
                // every row shows it.
                if (AppApplication.getLoginAuth() != null) {
                    holder.getView(R.id.iv_user_follow).setVisibility(userInfoBean.getUser_id().longValue() == AppApplication.getLoginAuth().getUser_id() ? View.GONE : View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_user_follow).setVisibility(View.VISIBLE);
                }

                holder.setText(R.id.tv_name, userInfoBean.getName());

                // A null or empty intro falls back to the intro_default string.
                holder.setText(R.id.tv_user_signature, TextUtils.isEmpty(userInfoBean.getIntro()) ?
                        getContext().getString(R.string.intro_default) : userInfoBean.getIntro());
                // Verified users get the certification text in place of the intro. Everyone else
                // keeps the intro set above.
                if (userInfoBean.getVerified() != null && !TextUtils.isEmpty(userInfoBean.getVerified().getDescription())) {
                    holder.setVisible(R.id.tv_user_signature, View.VISIBLE);
                    holder.setText(R.id.tv_user_signature, mActivity.getString(R.string.default_certify_format, userInfoBean.getVerified().getDescription()));
                } else {
                    holder.setVisible(R.id.tv_user_signature, View.VISIBLE);
                }
                ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_headpic));
                // The whole row is throttled to the first tap per second, like the follow button.
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // 点击条目进入个人中心，游客模式由拦截器拦截
                                if (!touristControl.handleTouristControl()) {
                                    openPersonalCenter(getContext(), userInfoBean);
                                }
                            }
                        });
            }
        };
        // Categories scroll horizontally with 12dp spacing from GridDecoration; recommended users
        // stack vertically.
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getContext());
        categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        oneRecycler.setLayoutManager(categoryLayoutManager);
        hotRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        GridDecoration decoration = new GridDecoration( ConvertUtils.dp2px(getContext(), 12), 0);
        oneRecycler.addItemDecoration(decoration);
        oneRecycler.setAdapter(categoryAdapter);
        hotRecycler.setAdapter(userAdapter);
        // More opens the full HangYe list, and the change button asks for a new batch of
        // recommended users.
        moreView.setOnClickListener(this::openHangYeList);
        changeButton.setOnClickListener(this::refreshRecommendUser);
    }

    private void startSearch(View view) {
        startActivity(new Intent(getContext(), SearchContainerActivity.class));
    }
    private void openHangYeList(View view) {
        startActivity(new Intent(getContext(), HangYeListActivity.class));
    }
    /**
     * Uses the same "rand" type as the first load; the result replaces the current users instead
     * of adding to them.
     */
    private void refreshRecommendUser(View view) {
        mPresenter.getRecommendUser("rand");
    }
    @Override
    protected void initData() {

    }
    /**
     * Sizes the placeholder to the status bar height. It is painted themeColor only when
     * StatusBarUtils.intgetType returns 0 for the window; otherwise its background stays as laid
     * out.
     */
    private void initStatusBarPlaceholder() {
        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(getContext()));
        mStatusBarPlaceholder.setLayoutParams(statusBarParams);
        if (getActivity() != null) {
            if (StatusBarUtils.intgetType(getActivity().getWindow()) == 0) {
                mStatusBarPlaceholder.setBackgroundResource(R.color.themeColor);
            }
        }
    }
    /**
     * 处理banner点击事件
     *
     * @param bannerData banner 数据
     */
    private void handleBannerClick(String bannerData, String title) {
        // A null or empty link does nothing.
        if (TextUtils.isEmpty(bannerData)) {
            return;
        }
        // An exact match on this one link opens MrygAcActivity, unless handleTouristControl
        // returns true.
        if ("http://jiexitz.activity".equals(bannerData)) {
            if (touristControl.handleTouristControl()){
                return;
            }
            Intent intent = new Intent(mActivity, MrygAcActivity.class);
            startActivity(intent);
        } else if (bannerData.contains("news") && bannerData.substring(bannerData.indexOf("-") + 1).matches("\\d+")) {
            String substring = bannerData.substring(bannerData.indexOf("-") + 1, bannerData.length());
            InfoDetailsActivity.start(getContext(), Long.parseLong(substring));
        } else if (bannerData.contains("video") && !bannerData.contains("outside_video")) {
            // The id sits between the first ':' and the first '-', for example "video:15-x" gives
            // 15. A link without such an id opens as a web page.
            try {
                String substring = bannerData.substring(bannerData.indexOf(":") + 1, bannerData.indexOf("-"));
                VideoDetailsActivity.start(getContext(), Long.valueOf(substring));
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), bannerData, title);
            }
        } else if (bannerData.contains("outside_video")) {
            // outside_video links also contain "video", so the previous branch excludes them and
            // they reach this branch, which adds the dynamic type. The id parsing and web fallback
            // are the same as in the video branch.
            try {
                String substring = bannerData.substring(bannerData.indexOf(":") + 1, bannerData.indexOf("-"));
                VideoDetailsActivity.startWithDynamicType(getContext(), Long.valueOf(substring),"outside_video");
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                CustomWEBActivity.startCustomWEBActivity(getActivity(), bannerData, title);
            }
        } else if (bannerData.contains(ApiConfig.GU_ZHAZHA)) {

            // Links containing ApiConfig.GU_ZHAZHA open in GuZhaZhaActivity, again behind the
            // tourist check.
            if (touristControl.handleTouristControl()){
                return;
            }
            GuZhaZhaActivity.startWebPage(getContext(), bannerData);

        } else {
            // Any other link opens in the in-app web page with the banner title.
            CustomWEBActivity.startCustomWEBActivity(getActivity(), bannerData, title);
        }
    }
    private void openPersonalCenter(Context mContext,UserInfoBean mUserInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mContext,mUserInfoBean);
    }

    @Override
    public void getHangYeDataSuccess(List<HangYeCategoryBean> list,String pageIndex) {
        // Only page "1" is used. Items replace the old ones, so a repeated page-1 response does
        // not duplicate the categories.
        if ("1".equals(pageIndex)) {
            categories.clear();
            categories.addAll(list);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBannerSuccess(List<RealAdvertListBean> list) {
        // banners is replaced, not appended, so a repeated result does not duplicate pages.
        if (banners == null) {
            banners = new ArrayList<>();
        }
        banners.clear();
        banners.addAll(list);
        List<String> titles = new ArrayList<>();
        List<String> cover = new ArrayList<>();
        List<String> links = new ArrayList<>();
        // Builds titles, image URLs and links in list order, so the header's page index also
        // indexes banners in the click handler.
        for (RealAdvertListBean dataBean:list){
            titles.add(dataBean.getTitle());
            cover.add(dataBean.getAdvertFormat().getImage().getImage());
            links.add(dataBean.getAdvertFormat().getImage().getLink());
        }
        DynamicBannerHeader.DynamicBannerHeaderInfo bannerHeaderInfo = bannerHeader.new DynamicBannerHeaderInfo();
        bannerHeaderInfo.setTitles(titles);
        bannerHeaderInfo.setLinks(links);
        bannerHeaderInfo.setUrls(cover);
        // 4000 is passed as the autoplay delay.
        bannerHeaderInfo.setDelay(4000);
        bannerHeaderInfo.setOnBannerListener(HangYeFragment::onPageSelected);
        try {
            headLayout.addView(bannerHeader.getBannerHeader());
        } catch (Exception e) {
            //banner 视图已添加到父布局时会抛出异常，忽略
        }
        // The info is set after the view is attached and on every result, so a later call swaps
        // the pages shown.
        bannerHeader.setHeadInfo(bannerHeaderInfo);
    }

    private static void onPageSelected(int position) {

    }

    /**
     * Replaces the whole list, so each "rand" request shows only the new batch.
     */
    @Override
    public void getRecommendUserSuccess(List<UserInfoBean> datas) {
        users.clear();//刷新数据，清除旧数据
        users.addAll(datas);
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws every row rather than only position, which re-runs convert so each follow label is
     * read again from its bean.
     */
    @Override
    public void upDateFollowFansState(int position) {
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Loading runs each time the fragment becomes visible while users is still empty. An empty
     * recommend result therefore triggers all three requests again on the next show.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && users.isEmpty()) {
            mPresenter.getHangYeData("1");
            mPresenter.getBannerAdvertise();
            mPresenter.getRecommendUser("rand");
        }
    }

    @Override
    protected int setLeftImg() {
        return 0;//不需要返回键
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }
    @Override
    protected boolean showToolBarDivider() {
        return false;
    }
    /**
     * With the toolbar, its divider and the status view turned off, the layout's own search header
     * and the sized status bar placeholder form the top of the screen.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }
    @Override
    protected int setToolBarBackgroud() {
        return R.color.white;
    }
    @Override
    protected boolean needCenterLoadingDialog() {
        return true;
    }

}
