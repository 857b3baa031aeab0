/*
 * Extends the shared home list with a header that holds a four-column grid of categories. The
 * header stays invisible until refreshData runs. A pull-to-refresh asks mShouYeHelper for
 * categories of type "1", and getHangYeDataSuccess writes them into the list the grid adapter
 * reads. Tapping a tile opens its detail page by id, and the "more" icon opens the full category
 * list.
 */
package com.evratix.thinksnsplus.modules.shouye.hangye;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.recycleviewdecoration.GridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailActivity;
import com.evratix.thinksnsplus.modules.hangyeba.listpage.HangYeListActivity;
import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HangYeFragment extends ShouYeListFragment {

    private CommonAdapter adapter;
    /**
     * The same list object is handed to the adapter in initView, so updates must go through clear
     * and addAll on it rather than replacing the field.
     */
    private List<HangYeCategoryBean> categories;

    private RecyclerView rvHangYe;
    private View headerView;

    /**
     * Stores dynamicType under "dynamic_type". startRecommendFlow passes an empty bundle instead, so
     * that key is absent there.
     */
    public static HangYeFragment newInstance(String dynamicType) {
        HangYeFragment fragment = new HangYeFragment();
        Bundle args = new Bundle();
        args.putString("dynamic_type", dynamicType);
        fragment.setArguments(args);
        return fragment;
    }

    public static HangYeFragment startRecommendFlow() {
        HangYeFragment recommendFlowFragment = new HangYeFragment();
        Bundle bundle = new Bundle();
        recommendFlowFragment.setArguments(bundle);
        return recommendFlowFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Created here so it exists before initView passes it to the adapter; a fragment's
        // onCreate runs before its view is built.
        categories = new ArrayList<>();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_shouye_tv;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Inflated without a parent and added later as a wrapper header. INVISIBLE keeps the
        // header's space in the layout while hiding its content.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.shouye_tv_head_layout, null);
        headerView.setVisibility(View.INVISIBLE);
        headerView.findViewById(R.id.iv_more_hangye).setOnClickListener(v -> onMoreClick(v));
        rvHangYe = headerView.findViewById(R.id.hangyeRv);
        // Four columns with a 12dp grid decoration. The tile width below divides by the same 4.
        rvHangYe.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvHangYe.addItemDecoration(new GridDecoration(0, ConvertUtils.dp2px(getContext(), 12f)));

        adapter = new CommonAdapter<HangYeCategoryBean>(getContext(), R.layout.adapter_hangye_layout, categories) {
            @Override
            protected void convert(ViewHolder holder, HangYeCategoryBean item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, HangYeCategoryBean item, int position) {

                ImageView im = holder.getImageViwe(R.id.iv_icon);

                // Tile width is the window width minus 68dp, split four ways, and height keeps a
                // 75:55 ratio. For example, a 1080px window at density 3 gives (1080 - 204) / 4 =
                // 219px wide and (int)(219 * 55 / 75) = 160px tall.
                int width = (UIUtils.getWindowWidth(getContext()) - ConvertUtils.dp2px(getContext(), 68f)) / 4;
                im.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width * 55f / 75f)));
                Glide.with(getContext())
                        .load(item.getType_phone_icon())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(new GlideDrawableImageViewTarget(holder.getImageViwe(R.id.iv_icon), 0));
                holder.setText(R.id.tv_title, item.getType_name());
                holder.itemView.setOnClickListener(v -> {
                    onItemClick(item, v);
                });
            }

            private void onItemClick(HangYeCategoryBean item, View v) {
                // The id is turned into a String by concatenation before it is passed to the
                // detail activity.
                HangYeBaDetailActivity.start(getContext(), "" + item.getId());
            }
        };
        rvHangYe.setAdapter(adapter);
        mHeaderAndFooterWrapper.addHeaderView(headerView);
    }

    private void onMoreClick(View v) {

        startActivity(new Intent(getContext(), HangYeListActivity.class));


    }

    @Override
    public void getHangYeDataSuccess(List<HangYeCategoryBean> categorys, String type) {
        // The list is cleared for any type. It is refilled and the adapter notified only when type
        // is "1", the value onRefresh requests.
        categories.clear();
        if ("1".equals(type)) {
            this.categories.addAll(categorys);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Runs after the base refresh, so the category request is made alongside the list reload
        // on every pull.
        mShouYeHelper.requestHangYeCategories("1");
    }


    @Override
    public void refreshData() {
        super.refreshData();
        // From the first refreshData onward the header stays visible; nothing here hides it again.
        headerView.setVisibility(View.VISIBLE);
    }
}
