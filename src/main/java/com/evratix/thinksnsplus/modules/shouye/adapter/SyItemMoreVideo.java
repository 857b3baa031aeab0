/*
 * Renders a feed entry whose target_type is "adv" and that is not pinned. It shows a heading and
 * one video card, with name and introduction, for each entry in getAdv(). It overrides the layout
 * id, isItemType and bindView of DynamicListBaseItem. Card taps open VideoDetailsActivity with the
 * card's feed_id. Heading taps go to the optional moreClickListener. showBottom, set in the
 * constructor, toggles the bottom container.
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
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SyItemMoreVideo extends DynamicListBaseItem  {

    private OnMoreClickListener moreClickListener;
    private Context context;
    private boolean showBottom = true;

    public SyItemMoreVideo(Context context, boolean showBottom) {
        super(context);
        this.context = context;
        this.showBottom = showBottom;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_more_video;
    }

    @Override
    public boolean isItemType(DynamicDetailBeanV2 item, int position) {
        // is_pinned is compared as text, so null becomes "null" and counts as unpinned; only "1"
        // is treated as pinned.
        return "adv".equals(item.getTarget_type()) && !"1".equals(""+item.getIs_pinned());
    }

    @Override
    public void bindView(ViewHolder holder, final DynamicDetailBeanV2 bean, DynamicDetailBeanV2 bean2, int position, int realPosition) {
        // Essence entries get a leading icon before the feed content; others show the same feed
        // content as plain text.
        if("1".equals(bean.getIs_essence())){
            TextViewImageSpanUtil.leftImage(holder.getTextView(R.id.tv_feed_content), bean.getFeed_content(), context.getDrawable(R.mipmap.icon_jingxuan));
        }else{
            holder.setText(R.id.tv_feed_content, bean.getFeed_content());
        }

        LinearLayout child_layout = (LinearLayout) holder.getView(R.id.child_layout);
        // Clears the cards of the previous bind, because the row may be recycled from another
        // entry.
        child_layout.removeAllViews();
        List<DynamicDetailBeanV2.AdvBean> adv = bean.getAdv();

        if(adv != null && adv.size() > 0) {
            for (final DynamicDetailBeanV2.AdvBean alls : adv){
                // Each card is inflated with no parent and takes default layout params when added
                // to child_layout.
                View childView = LayoutInflater.from(context).inflate(R.layout.child_more_video, null);
                FilterImageView iv_icon = (FilterImageView)childView.findViewById(R.id.iv_icon);
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                TextView tv_name = (TextView) childView.findViewById(R.id.tv_name);
                TextView tv_introduce = (TextView) childView.findViewById(R.id.tv_introduce);
                tv_name.setText(alls.getV_name_code());
                tv_introduce.setText(alls.getV_introduce());
                child_layout.addView(childView);
                childView.setOnClickListener(v -> openVideo(alls, v));
                // Cover is shown with rounded corners of radius 10 and the default placeholder on
                // error. The later diskCacheStrategy(ALL) overrides SOURCE, since Glide keeps the
                // last value.
                Glide.with(childView.getContext())
                        .load(alls.getV_cover())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .bitmapTransform(new RoundedCornersTransformation(context, 10, 0,
                                RoundedCornersTransformation.CornerType.ALL))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(new GlideDrawableImageViewTarget(iv_icon, 0));
            }
        }

        // Heading taps report the bean and the position captured when the row was bound; they are
        // ignored if no listener is set.
        holder.setOnClickListener(R.id.tv_feed_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(moreClickListener != null){
                    moreClickListener.onMoreClick(bean, position);
                }
            }
        });


        // Bottom container visibility is fixed per instance by the constructor flag.
        holder.setVisible(R.id.rl_bottom_container, showBottom ? View.VISIBLE: View.GONE);


    }

    private void openVideo(DynamicDetailBeanV2.AdvBean alls, View v) {
        // feed_id is turned into text and parsed, so a null or non-numeric value throws
        // NumberFormatException before the activity starts.
        Long id = Long.valueOf(Long.parseLong(""+alls.getFeed_id()));
        VideoDetailsActivity.start(context, id);
    }


    public OnMoreClickListener getMoreClickListener() {
        return moreClickListener;
    }

    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface OnMoreClickListener{
        void onMoreClick(DynamicDetailBeanV2 item, int position);
    }
}
