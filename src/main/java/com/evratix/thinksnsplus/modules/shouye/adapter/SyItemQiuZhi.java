/*
 * Binds a home-feed row for entries whose target type is "adk", laying out up to four tiles in a
 * two-column grid sized from the screen width. convert() first sizes all four containers and
 * images. It then hides every container, and shows one per entry in getAdk() with its cover, title
 * and an optional reward label. Tapping a tile image opens ProblemDetailsActivity with that
 * entry's id. Tapping the header text calls the OnMoreClickListener. The bottomVisible flag, fixed
 * when the item is built, shows or hides the bottom container.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.know.problem_details.ProblemDetailsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SyItemQiuZhi extends DynamicListBaseItem<DynamicDetailBeanV2> {

    /**
     * Must be an Activity, because each open*Problem method casts it to Activity before launching;
     * any other Context throws ClassCastException on the first tile tap.
     */
    private Context context;
    /**
     * Set by the constructor on every path, so the default true is always replaced by the caller's
     * value.
     */
    private boolean bottomVisible = true;

    public OnMoreClickListener getMoreClickListener() {
        return moreClickListener;
    }

    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * May stay null; the header click then does nothing.
     */
    private OnMoreClickListener moreClickListener;
    public SyItemQiuZhi(Context context,boolean bottomVisible) {
        super(context);
        this.context = context;
        this.bottomVisible = bottomVisible;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_qiuzhi;
    }

    @Override
    public boolean isForViewType(DynamicDetailBeanV2 dynamicBean, int position) {
        // Calling equals on the literal means a null target type simply returns false instead of
        // throwing.
        return "adk".equals(dynamicBean.getTarget_type());
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailBeanV2 dynamicBean, DynamicDetailBeanV2 dynamicPreBean, final int position, int num) {

        // The header text is the same fixed string for every row and does not depend on
        // dynamicBean.
        holder.setText(R.id.tv_feed_content, "求知问答");

        final FrameLayout container0 = (FrameLayout) holder.getView(R.id.fl_container0);
        final FrameLayout container1 = (FrameLayout) holder.getView(R.id.fl_container1);
        final FrameLayout container2 = (FrameLayout) holder.getView(R.id.fl_container2);
        final FrameLayout container3 = (FrameLayout) holder.getView(R.id.fl_container3);

        final ImageView image0 = (ImageView) holder.getView(R.id.siv_0);
        final ImageView image1 = (ImageView) holder.getView(R.id.siv_1);
        final ImageView image2 = (ImageView) holder.getView(R.id.siv_2);
        final ImageView image3 = (ImageView) holder.getView(R.id.siv_3);

        final TextView tv_title0 = holder.getTextView(R.id.tv_title0);
        final TextView tv_title1 = holder.getTextView(R.id.tv_title1);
        final TextView tv_title2 = holder.getTextView(R.id.tv_title2);
        final TextView tv_title3 = holder.getTextView(R.id.tv_title3);

        final TextView tv_amount0 = holder.getTextView(R.id.tv_amount0);
        final TextView tv_amount1 = holder.getTextView(R.id.tv_amount1);
        final TextView tv_amount2 = holder.getTextView(R.id.tv_amount2);
        final TextView tv_amount3 = holder.getTextView(R.id.tv_amount3);

        // The screen width less 32dp is the width shared by two tiles, so it is halved for each
        // column below.
        int screenWidth = DeviceUtils.getScreenWidth(context) - ConvertUtils.dp2px(context, 32);
        float itemWidth = screenWidth / 2.0f;
        // height keeps the 171:87 ratio of the truncated item width
        float itemHeight = (int) itemWidth / 171f * 87f;

        // Worked example: a 1080px screen at density 3 gives 1080 - 96 = 984, so itemWidth is 492.
        // itemHeight is 492 / 171 * 87 ≈ 250.3, so itemWidthPx = 492 and itemHeightPx = 250.
        int itemWidthPx = (int) itemWidth;
        int itemHeightPx = (int) (itemHeight);
        // Each image is 2px narrower and shorter than its container. The containers get the exact
        // itemWidthPx × itemHeightPx size below.
        image0.getLayoutParams().width = itemWidthPx-2;
        image0.getLayoutParams().height = itemHeightPx-2;
        image1.getLayoutParams().width = itemWidthPx-2;
        image1.getLayoutParams().height = itemHeightPx-2;
        image2.getLayoutParams().width = itemWidthPx-2;
        image2.getLayoutParams().height = itemHeightPx-2;
        image3.getLayoutParams().width = itemWidthPx-2;
        image3.getLayoutParams().height = itemHeightPx-2;


        container0.getLayoutParams().width = itemWidthPx;
        container0.getLayoutParams().height = itemHeightPx;
        container1.getLayoutParams().width = itemWidthPx;
        container1.getLayoutParams().height = itemHeightPx;
        container2.getLayoutParams().width = itemWidthPx;
        container2.getLayoutParams().height = itemHeightPx;
        container3.getLayoutParams().width = itemWidthPx;
        container3.getLayoutParams().height = itemHeightPx;

        // The list must be non-null, because size() is called on it in the loop without a check.
        List<DynamicDetailBeanV2.AdkBean> adk = dynamicBean.getAdk();
        // Hiding all four first matters because the ViewHolder is recycled: a row with two entries
        // would otherwise still show tiles 2 and 3 from an earlier binding.
        container0.setVisibility(View.GONE);
        container1.setVisibility(View.GONE);
        container2.setVisibility(View.GONE);
        container3.setVisibility(View.GONE);
        // Only indexes 0 to 3 have views, so entries after the fourth are read but never shown.
        for (int i = 0; i < adk.size(); i++) {
            DynamicDetailBeanV2.AdkBean stringBean = adk.get(i);

            if (i == 0) {
                container0.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundedCornersImageDefault(context, image0, stringBean.getV_cover(), 13);
                tv_title0.setText(stringBean.getV_name_code());
                // The amount string is parsed and then integer-divided by 100: "250" gives 2 and
                // shows the label, while "99" gives 0 and hides it. A null or non-numeric string
                // throws NumberFormatException.
                int amountX = Integer.parseInt(stringBean.getAmountX()) / 100;
                if (amountX > 0) {
                    tv_amount0.setText("悬赏 ¥ " + amountX);
                    tv_amount0.setBackgroundResource(R.mipmap.sy_xuanshang_bg);
                    tv_amount0.setVisibility(View.VISIBLE);
                }else{
                    tv_amount0.setVisibility(View.GONE);
                }
            } else if (i == 1) {
                container1.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundedCornersImageDefault(context, image1, stringBean.getV_cover(), 13);
                tv_title1.setText(stringBean.getV_name_code());
                int amountX = Integer.parseInt(stringBean.getAmountX()) / 100;
                if (amountX > 0) {
                    tv_amount1.setText("悬赏 ¥ " + amountX);
                    tv_amount1.setBackgroundResource(R.mipmap.sy_xuanshang_bg);
                    tv_amount1.setVisibility(View.VISIBLE);
                }else{
                    tv_amount1.setVisibility(View.GONE);
                }
            } else if (i == 2) {
                container2.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundedCornersImageDefault(context, image2, stringBean.getV_cover(), 13);
                tv_title2.setText(stringBean.getV_name_code());
                int amountX = Integer.parseInt(stringBean.getAmountX()) / 100;
                if (amountX > 0) {
                    tv_amount2.setText("悬赏 ¥ " + amountX);
                    tv_amount2.setBackgroundResource(R.mipmap.sy_xuanshang_bg);
                    tv_amount2.setVisibility(View.VISIBLE);
                }else{
                    tv_amount2.setVisibility(View.GONE);
                }
            } else if (i == 3) {
                container3.setVisibility(View.VISIBLE);
                ImageUtils.loadRoundedCornersImageDefault(context, image3, stringBean.getV_cover(), 13);
                tv_title3.setText(stringBean.getV_name_code());
                int amountX = Integer.parseInt(stringBean.getAmountX()) / 100;
                if (amountX > 0) {
                    tv_amount3.setText("悬赏 ¥ " + amountX);
                    tv_amount3.setBackgroundResource(R.mipmap.sy_xuanshang_bg);
                    tv_amount3.setVisibility(View.VISIBLE);
                }else{
                    tv_amount3.setVisibility(View.GONE);
                }
            }

        }

        // The listeners are reassigned on every bind so that they read this row's list. An image
        // sits inside a container that is GONE when its entry is missing, so it can't be tapped,
        // and the fixed index each open method reads is within the list.
        image0.setOnClickListener(view -> openFirstProblem(adk, view));
        image1.setOnClickListener(view -> openSecondProblem(adk, view));
        image2.setOnClickListener(view -> openThirdProblem(adk, view));
        image3.setOnClickListener(view -> openFourthProblem(adk, view));

        holder.setOnClickListener(R.id.tv_feed_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    // Reports the position captured at bind time.
                    moreClickListener.onMoreClick(dynamicBean, position);
                }
            }
        });

        holder.setVisible(R.id.rl_bottom_container, bottomVisible?View.VISIBLE:View.GONE);

    }

    private void openFirstProblem(List<DynamicDetailBeanV2.AdkBean> adk, View view) {
        // The id from getIdX() is boxed into a Long for launch(); the two false flags are passed
        // through unchanged.
        ProblemDetailsActivity.Companion.launch((Activity)context,new Long(adk.get(0).getIdX()),false,false);
    }

    private void openSecondProblem(List<DynamicDetailBeanV2.AdkBean> adk, View view) {
        ProblemDetailsActivity.Companion.launch((Activity)context,new Long(adk.get(1).getIdX()),false,false);
    }
    private void openThirdProblem(List<DynamicDetailBeanV2.AdkBean> adk, View view) {
        ProblemDetailsActivity.Companion.launch((Activity)context,new Long(adk.get(2).getIdX()),false,false);
    }
    private void openFourthProblem(List<DynamicDetailBeanV2.AdkBean> adk, View view) {
        ProblemDetailsActivity.Companion.launch((Activity)context,new Long(adk.get(3).getIdX()),false,false);
    }


    /**
     * The caller implements this to handle a tap on the header text. It receives the bound bean
     * and its adapter position.
     */
    public static interface OnMoreClickListener{
        public void onMoreClick(DynamicDetailBeanV2 dynamicBean, int position);
    }
}
