/*
 * Shows a paged list of videos for one source, plus a drop-down of the first page's titles.
 * Presenter results arrive in getVideoListSuccess, which fills mListDatas for the main adapter
 * and, on page 1 only, replaces videoList for the popup adapter. mPage drives paging: refresh
 * resets it to 1, load-more raises it before requesting, and a failure lowers it again. Tapping an
 * item in either list opens the video details for its feed id, while the type label opens
 * HangYeBaDetailActivity for the source id.
 */
package com.evratix.thinksnsplus.modules.video.list;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.imageloader.glide.transformation.GlideStokeTransform;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.VideoBean;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailActivity;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RelativeVideoListFragment extends TSListFragment<RelativeVideoListContract.Presenter, VideoBean> implements RelativeVideoListContract.View {
    /**
     * Argument key for the source id; the activity's intent uses "source_id", but inside the
     * fragment arguments the id lives under this key.
     */
    private static final String TID_KEY="tid";

    /**
     * Backs popupAdapter; the popup is refreshed by clearing and refilling this same list and
     * calling notifyDataSetChanged, so it is never reassigned after onCreate.
     */
    private List<VideoBean> videoList;

    private String sourceId;
    private String typeName;

    private View topLayout;
    private TextView relativeStockView;
    private ImageView showTopImage;
    private TextView hangYeBaView;
    private View shadowView;

    private RelativeVideoPopupWindow popupWindow;
    private CommonAdapter popupAdapter;
    private CommonAdapter topAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_relative_video_list;
    }

    public static RelativeVideoListFragment newInstance(String sourceId,String typeName){
        RelativeVideoListFragment fragment = new RelativeVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TID_KEY,sourceId);
        bundle.putString("type_name",typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sourceId = getArguments().getString(TID_KEY);
            typeName = getArguments().getString("type_name");
        }
        // Created in onCreate so it exists before the view, and with it the popup adapter, is
        // built.
        videoList=new ArrayList<>();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        popupAdapter = new CommonAdapter<VideoBean>(getContext(), R.layout.adapter_pop_relative_video, videoList) {

            // Starts at -1, which matches no item unless a bean's id is -1, so nothing is
            // highlighted until the first click.
            private int selectedId = -1;

            @Override
            protected void convert(ViewHolder holder, VideoBean bean, int position) {
                bindItem(holder,bean,position);
            }

            protected void bindItem(ViewHolder holder,VideoBean bean,int position) {
                holder.setText(R.id.tv_name, bean.getV_name_code());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(10.0f);
                // The chosen item gets red text, a light red fill and a red border; the others get
                // grey text, a transparent fill and a grey border, all with 1dp strokes.
                if(selectedId == bean.getId()){
                    holder.setTextColor(R.id.tv_name, Color.parseColor("#EF3332"));
                    drawable.setColor(Color.parseColor("#FAE1E1"));
                    drawable.setStroke(ConvertUtils.dp2px(getContext(), 1), Color.parseColor("#EF3332"));
                }else {
                    holder.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
                    drawable.setColor(Color.parseColor("#00000000"));
                    drawable.setStroke(ConvertUtils.dp2px(getContext(), 1), Color.parseColor("#CCCCCC"));
                }
                holder.getTextView(R.id.tv_name).setBackground(drawable);
                holder.itemView.setOnClickListener(view -> onItemClick(bean,view));
            }

            private void onItemClick(VideoBean bean,View view){
                selectedId = bean.getId();
                this.notifyDataSetChanged();
                // popupWindow is non-null here, because these items are shown only inside the
                // popup that showPopup created.
                popupWindow.dismiss();
                // Appending "" lets Long.parseLong take a numeric or a string feed id, so 42
                // becomes "42" and then 42L; a null id becomes "null" and throws
                // NumberFormatException.
                VideoDetailsActivity.start(getContext(),Long.parseLong(bean.getFeed_id()+""));
            }
        };

        hangYeBaView = (TextView) rootView.findViewById(R.id.tv_type_hangyeba);
        // String concatenation turns a null typeName into the text "null" before the suffix.
        hangYeBaView.setText(typeName+"行业研究");
        shadowView = rootView.findViewById(R.id.iv_shadow);
        showTopImage = (ImageView) rootView.findViewById(R.id.iv_show_top);
        topLayout = rootView.findViewById(R.id.rl_top_layout);
        relativeStockView = (TextView) rootView.findViewById(R.id.tv_relative_stock);
        relativeStockView.setOnClickListener(v -> showPopup(v));
        hangYeBaView.setOnClickListener(v -> openHangYeBa(v));
    }

    private void showPopup(View view){
        if (popupWindow == null) {
            // Built on the first call and reused afterwards, so the adapter and its selection
            // survive between openings.
            popupWindow = new RelativeVideoPopupWindow.RelativeVideoPopupWindowBuilder()
                .setActivity(getActivity())
                .setAdapter(popupAdapter)
                .builder();
        }
        getResources().getDrawable(R.drawable.selector_relative_video_check);
        popupWindow.showAsDropDown(topLayout);
        // The shadow stays visible and the top image stays disabled until the dismiss listener
        // below restores them.
        shadowView.setVisibility(View.VISIBLE);
        showTopImage.setEnabled(false);
        // Set again on every show; PopupWindow keeps only the latest listener, so it does not pile
        // up.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                shadowView.setVisibility(View.GONE);
                showTopImage.setEnabled(true);
            }
        });
    }

    private void openHangYeBa(View view){
        // A null sourceId is passed on as the text "null".
        HangYeBaDetailActivity.start(getContext(), "" + sourceId);
    }

    @Override
    protected void initData() {
        // Sends mPage as a decimal string, so page 1 goes out as "1".
        mPresenter.getVideoList(sourceId,mPage+"");
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Binds to mListDatas, the list that getVideoListSuccess appends to; each row shows the
        // name code, the introduction and the cover, and hides the bottom container.
        topAdapter = new CommonAdapter<VideoBean>(getContext(), R.layout.sy_item_left_img, mListDatas) {

            @Override
            protected void convert(ViewHolder holder, VideoBean bean, int position) {
                bindItem(holder,bean,position);
            }

            protected void bindItem(ViewHolder holder,VideoBean bean,int position) {
                holder.setText(R.id.tv_feed_content, bean.getV_name_code());
                holder.setText(R.id.tv_feed_description, bean.getV_introduce());
                holder.setVisible(R.id.iv_foreground_icon,View.VISIBLE);
                holder.setVisible(R.id.rl_bottom_container,View.GONE);
                FilterImageView imageIV = (FilterImageView) holder.getView(R.id.siv_0);
                Glide.with(getContext())
                        .load(bean.getV_cover())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .transform(new GlideStokeTransform(mContext, 1, Color.LTGRAY))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(new GlideDrawableImageViewTarget(imageIV, 0));
                holder.itemView.setOnClickListener(view -> onItemClick(bean,view));
            }

            private void onItemClick(VideoBean bean,View view){
                VideoDetailsActivity.start(getContext(),Long.parseLong(bean.getFeed_id()+""));
            }
        };
        return topAdapter;
    }

    @Override
    public void getVideoListSuccess(List<VideoBean> list) {
        // Both indicators are stopped, whichever one started the request.
        hideRefreshState(true);
        hideRefreshState(false);
        // Page 1 replaces both lists, while later pages only append to mListDatas, so the popup
        // always holds the latest first page. For example, page 1 with 10 items followed by page 2
        // with 10 gives 20 rows in the main list and 10 in the popup.
        if (mPage == 1) {
            mListDatas.clear();
            videoList.clear();
            videoList.addAll(list);
            popupAdapter.notifyDataSetChanged();
        }
        mListDatas.addAll(list);
        refreshData();
    }

    /**
     * A failed request stops both indicators too, and a failed load-more steps back a page, so the
     * next load-more asks for the same page again.
     */
    @Override
    public void showSnackErrorMessage(String message) {
        super.showSnackErrorMessage(message);
        hideRefreshState(true);
        hideRefreshState(false);
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reset before requesting so that getVideoListSuccess sees mPage == 1 and clears the old
        // rows.
        mPage=1;
        mPresenter.getVideoList(sourceId,mPage+"");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Raised before the request so that the response handler sees a page above 1 and appends
        // instead of replacing.
        mPage++;
        mPresenter.getVideoList(sourceId,mPage+"");
    }

    @Override
    public String setCenterTitle() {
        return typeName + "行业视频";
    }
}
