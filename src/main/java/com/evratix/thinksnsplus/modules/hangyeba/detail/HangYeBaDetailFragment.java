/*
 * Shows one industry's page: a header with a title and a banner image, a ViewFlipper of featured
 * items, and three tabbed lists filtered by the same industry id. The id arrives in the fragment
 * arguments. initData sends it to the presenter, and the presenter answers through
 * getIndustryDetailSuccess and getJingXuanDataSuccess. Each tab fragment also receives the id. The
 * flipper stays hidden until a non-empty featured list arrives. Tapping a flipper entry routes by
 * its target_type to one of several detail activities.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.HangYeBaDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HangYeBaDetailFragment extends TSViewPagerFragment<HangYeBaDetailContract.Presenter>
        implements HangYeBaDetailContract.View {

    @Inject
    HangYeBaDetailPresenter detailPresenter;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    @BindView(R.id.ll_hangye_head_bg)
    LinearLayout ll_hangye_head_bg;

    @BindView(R.id.iv_hangye_head_bg)
    ImageView iv_hangye_head_bg;

    @BindView(R.id.ll_flipper)
    LinearLayout ll_flipper;

    /**
     * Read from the arguments in onCreate. It is null if no arguments were set, and that null is
     * then passed to the presenter and every tab.
     */
    private String industryId;

    public static HangYeBaDetailFragment newInstance(String id) {
        HangYeBaDetailFragment fragment = new HangYeBaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key "id" must match the one newInstance writes.
            industryId = getArguments().getString("id");
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTsvToolbar.setLeftImg(0);
        // Hidden until getJingXuanDataSuccess gets at least one item, so an empty strip is never
        // shown.
        ll_flipper.setVisibility(View.GONE);
        /** 显示第二个tab */
        mVpFragment.setCurrentItem(1);
    }

    @Override
    protected void initData() {
        // The two requests are independent; either success callback can arrive first, because they
        // update different views.
        mPresenter.getIndustryDetail(industryId);
        mPresenter.getJingXuanData(industryId);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://退出当前fragment
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected List<String> initTitles() {
        List<String> types = new ArrayList<>();
        types.add("文章");
        types.add("视频");
        types.add("精选");
        return types;
    }

    @Override
    protected List<Fragment> initFragments() {
        // The list is built only once and cached in mFragmentList, so repeated calls return the
        // same three fragment instances instead of recreating them.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(ShouYeListFragment.newInstanceWithIndustry("news", industryId));
            mFragmentList.add(ShouYeListFragment.newInstanceWithIndustry("video", industryId));
            mFragmentList.add(ShouYeListFragment.newInstanceWithIndustry("essence", industryId));
        }
        return mFragmentList;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_hang_ye_ba_detail;
    }

    @Override
    public void getIndustryDetailSuccess(HangYeBaDetailBean hangYeBaDetailBean) {
        // The icon is always hidden here; only the title and banner come from the bean.
        tv_title.setText(hangYeBaDetailBean.getType_name());
        iv_icon.setVisibility(View.GONE);

        Glide.with(getActivity()).load(hangYeBaDetailBean.getType_pc_banner())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        LogUtils.i("loadOriginImage  onException");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The drawable is not set directly. It waits for the header container's
                        // measured size, so the image matches it.
                        setHeadBackground(resource, glideAnimation);
                    }

                    private void setHeadBackground(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        ViewTreeObserver vto2 = ll_hangye_head_bg.getViewTreeObserver();
                        // A listener added after the header has been laid out runs on the next
                        // global layout pass, so the drawable appears only once another pass
                        // happens.
                        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removing the listener on the first call makes the resize run
                                // once; API 16 renamed the removal method, so the older name is
                                // used below that level.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    ll_hangye_head_bg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    ll_hangye_head_bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                int height = ll_hangye_head_bg.getHeight();
                                int width = ll_hangye_head_bg.getWidth();
                                // 图片与头部布局同宽高
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                                iv_hangye_head_bg.setLayoutParams(params);
                                iv_hangye_head_bg.setImageDrawable(resource);
                            }
                        });

                    }
                });
    }

    @Override
    public void getJingXuanDataSuccess(List<DynamicDetailBeanV2> dynamicList) {
        // Clearing first means a repeated callback replaces the entries instead of appending to
        // them.
        viewFlipper.removeAllViews();
        if (dynamicList != null && dynamicList.size() > 0) {
            ll_flipper.setVisibility(View.VISIBLE);
            for (DynamicDetailBeanV2 item : dynamicList) {
                // Each item is added as two identical TextViews, so 3 items give 6 children and
                // each title stays visible for two flip intervals in a row.
                for (int i = 0; i < 2; i++) {
                    TextView title = new TextView(getContext());
                    title.setMaxLines(2);
                    title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    title.setGravity(Gravity.CENTER_VERTICAL);
                    title.setText(item.getFeed_content());
                    title.setTextColor(Color.parseColor("#1A1A1A"));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    viewFlipper.addView(title);
                    // The lambda captures this loop's item, so each view opens its own item's
                    // target.
                    title.setOnClickListener(v -> openItemTarget(item, v));
                }
            }
            viewFlipper.startFlipping();
        } else {
            // A null or empty list stops any earlier flipping and hides the strip.
            viewFlipper.stopFlipping();
            ll_flipper.setVisibility(View.GONE);
        }
    }

    /**
     * 按 target_type 打开对应的详情页
     */
    private void openItemTarget(DynamicDetailBeanV2 item, View v) {
        // A null, "type" or "customize" target_type falls through to the dynamic detail page. Any
        // other type that none of the inner branches matches opens nothing.
        if (item.getTarget_type() != null && !"type".equals(item.getTarget_type()) && !"customize".equals(item.getTarget_type())) {
            if ("news".equals(item.getTarget_type()) || "adn".equals(item.getTarget_type())) {
                // Uses target_id, not the item id. For example, target_id "42" opens
                // InfoDetailsActivity with 42L; a non-numeric or null target_id makes
                // Long.parseLong throw NumberFormatException.
                InfoDetailsActivity.start(getContext(), Long.parseLong(item.getTarget_id()));
            } else if ("video".equals(item.getTarget_type())) {
                // Both video branches pass the item's own id; "outside_video" also passes its type
                // string.
                VideoDetailsActivity.start(getContext(), item.getId());
            } else if ("outside_video".equals(item.getTarget_type())) {
                VideoDetailsActivity.startWithDynamicType(getContext(), item.getId(), "outside_video");
            }
        } else {
            DynamicDetailActivity.start(getContext(), item.getId());
        }
    }

}
