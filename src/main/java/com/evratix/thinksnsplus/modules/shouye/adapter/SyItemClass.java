/*
 * Renders a recommended-courses feed card for entries whose target type is "adc". Each course in
 * the entry's adc list becomes an inflated row showing its cover, name, author and chapter count.
 * Tapping a row opens that course's detail screen by id. Tapping the header forwards the whole
 * entry and its position to an optional OnMoreClickListener. showBottom, fixed at construction,
 * decides whether the bottom bar is shown.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.curriculum.CurriculumDetailsActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SyItemClass extends DynamicListBaseItem<DynamicDetailBeanV2>{

    private OnMoreClickListener moreClickListener;
    /**
     * Copied from the constructor and applied to the bottom container on every bind.
     */
    private boolean showBottom = true;
    private Context context ;

    public SyItemClass(Context context, boolean showBottom) {
        super(context);
        this.context = context;
        this.showBottom = showBottom;
    }



    @Override
    public boolean isForViewType(DynamicDetailBeanV2 dynamicDetailBeanV2, int position) {
        // Only entries whose target_type equals "adc" use this layout; a null type simply does not
        // match.
        return "adc".equals(dynamicDetailBeanV2.getTarget_type());
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailBeanV2 data, DynamicDetailBeanV2 preData, final int position, int itemCount) {
        // The header text is fixed rather than taken from the entry.
        holder.setText(R.id.tv_feed_content,"推荐课程");
        LinearLayout childLayout = holder.getView(R.id.child_layout);
        // The holder may be recycled, so the previous item's rows are removed first; without this,
        // course rows would pile up on each bind.
        childLayout.removeAllViews();
        List<DynamicDetailBeanV2.AdcBean> adc = data.getAdc();
        // A null or empty adc list leaves the card with only its header.
        if (adc != null && adc.size() > 0) {
            for (DynamicDetailBeanV2.AdcBean bean : adc) {
                View childV = LayoutInflater.from(context).inflate(R.layout.child_class, null);
                FilterImageView iv_icon = childV.findViewById(R.id.iv_icon);
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                TextView tv_v_name_code = childV.findViewById(R.id.tv_v_name_code);
                TextView tv_author = childV.findViewById(R.id.tv_author);
                TextView tv_number = childV.findViewById(R.id.tv_number);
                // Chapter count with the 讲 suffix appended, e.g. 12 becomes "12讲".
                tv_number.setText(bean.getChapter_num()+"讲");
                tv_v_name_code.setText(bean.getV_name_code());
                tv_author.setText(bean.getAuthor());
                childLayout.addView(childV);
                childV.setOnClickListener(v -> openCourse(bean,v));
                // Loads the cover with all corners rounded at radius 10 and shows the default
                // shape while loading and on failure.
                Glide.with(childV.getContext())
                        .load(bean.getV_cover())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(new GlideDrawableImageViewTarget(iv_icon, 0));
            }
        }

        // A header tap passes the whole entry and its adapter position and is ignored while no
        // listener is set.
        holder.setOnClickListener(R.id.tv_feed_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onMoreClick(data, position);
                }
            }
        });

        // 显示隐藏底部状态栏
        holder.setVisible(R.id.rl_bottom_container, showBottom ? View.VISIBLE : View.GONE);
    }

    private void openCourse(DynamicDetailBeanV2.AdcBean bean, View v) {
        // The course id is turned into a string by concatenation with an empty string before the
        // detail screen starts.
        CurriculumDetailsActivity.Companion.start(context, "" + bean.getIdX());
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_class;
    }


    /**
     * Implemented by the host to react to header taps.
     */
    public interface OnMoreClickListener {
        public void onMoreClick(DynamicDetailBeanV2 dynamicDetailBeanV2, int position);
    }
    public OnMoreClickListener getMoreClickListener() {
        return moreClickListener;
    }

    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

}
