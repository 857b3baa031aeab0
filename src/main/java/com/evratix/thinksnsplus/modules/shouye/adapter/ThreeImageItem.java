/*
 * Renders a non-pinned "news" feed entry that has at least three images, as one list row. The row
 * shows the body text, three equal-width thumbnails, a category label and an author line. The body
 * text is highlighted when a search keyword is present, and otherwise gets a leading icon if the
 * entry is marked as essence. Taps on any thumbnail are forwarded to the row's own click listener,
 * so every tap ends in the subclass's bindImage, called with the first thumbnail. Thumbnail sizes
 * are recomputed from the screen width on every bind.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.i.ISearchParams;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 首页一级 3图模式
 */
public abstract class ThreeImageItem extends DynamicListBaseItem<DynamicDetailBeanV2> {

    /**
     * Rebuilt on each bind that has a keyword; it only carries the highlighted text from
     * construction to setText.
     */
    private StringFormatUtil formattedContent;
    private Context context;


    /**
     * Stays null with the one-argument constructor, which turns keyword highlighting off for every
     * row.
     */
    private ISearchParams searchParams;

    /**
     * Leaves showHits false, so the author line shows the username only.
     */
    public ThreeImageItem(Context context) {
        super(context);
        this.context = context;
    }
    public ThreeImageItem(Context context,ISearchParams searchParams) {
        super(context);
        this.context = context;
        this.searchParams  = searchParams;
    }

    /**
     * 是否显示热度
     */
    private boolean showHits;

    public ThreeImageItem(Context context, boolean showHits, ISearchParams searchParams) {
        super(context);
        this.context = context;
        this.searchParams  = searchParams;
        this.showHits = showHits;
    }

    @Override
    public boolean isForViewType(DynamicDetailBeanV2 bean, int position) {
        // Appending "" turns is_pinned into text whatever its type, so both 1 and "1" count as
        // pinned; pinned rows are the ones TopViewItem claims.
        return "news".equals(bean.getTarget_type())
                && (bean.getImages() != null && bean.getImages().size() >= 3)
                && !"1".equals(bean.getIs_pinned() + "");
    }

    /**
     * Called from the row click with the first thumbnail and the bound entry; subclasses decide
     * what a tap does.
     */
    public abstract void bindImage(int position, ImageView imageView, DynamicDetailBeanV2 imgListBean);

    @Override
    public void convert(ViewHolder holder, DynamicDetailBeanV2 dynamicDetailBeanV2, DynamicDetailBeanV2 preItem, int position, int payload) {
        // A non-empty keyword takes precedence, so an essence entry shown during a search gets the
        // highlight but not the essence icon.
        if(searchParams != null && !TextUtils.isEmpty(searchParams.getKeyWord())){
            formattedContent =
                    new StringFormatUtil(holder.itemView.getContext(), dynamicDetailBeanV2.getFeed_content(), searchParams.getKeyWord(), R.color.colorAccent)
                    .fillColor();
            holder.setText(R.id.tv_feed_content, formattedContent.getResult());
        } else {
            if ("1".equals(dynamicDetailBeanV2.getIs_essence())) {
                TextViewImageSpanUtil.leftImage(holder.getTextView(R.id.tv_feed_content),dynamicDetailBeanV2.getFeed_content(),context.getDrawable(R.mipmap.icon_jingxuan));
            }else{
                holder.setText(R.id.tv_feed_content, dynamicDetailBeanV2.getFeed_content());
            }
        }
        {
            FilterImageView siv_0 = holder.getView(R.id.siv_0);
            FilterImageView siv_1 = holder.getView(R.id.siv_1);
            FilterImageView siv_2 = holder.getView(R.id.siv_2);
            initImageView(holder, siv_0, dynamicDetailBeanV2, 0, 1);
            initImageView(holder, siv_1, dynamicDetailBeanV2, 1, 1);
            initImageView(holder, siv_2, dynamicDetailBeanV2, 2, 1);
            // Splits the screen width, minus 32dp, into three; e.g. 1080px at density 3 gives
            // (1080 - 96) / 3 = 328px each.
            int one_width = (int) ((DeviceUtils.getScreenWidth(context)-ConvertUtils.dp2px(context, 32))/3f) ;
            // Keeps a 109:81 aspect; for a 328px width, 328 / 109 * 81 ≈ 243.7, truncated to 243px
            // height.
            int one_height = (int) (one_width/(float)109*81);

            // These are the same views as siv_0..siv_2, fetched again as ImageView only to set
            // their layout params in place.
            ImageView siv_01 = holder.getView(R.id.siv_0);
            ImageView siv_11 = holder.getView(R.id.siv_1);
            ImageView siv_21 = holder.getView(R.id.siv_2);

            siv_01.getLayoutParams().width = one_width;
            siv_01.getLayoutParams().height = one_height;
            siv_11.getLayoutParams().width = one_width;
            siv_11.getLayoutParams().height = one_height;
            siv_21.getLayoutParams().width = one_width;
            siv_21.getLayoutParams().height = one_height;


            siv_0.setOnClickListener(view ->{ clickFirstImage(holder, view); });
            siv_1.setOnClickListener(view ->{ clickSecondImage(holder, view);});
            siv_2.setOnClickListener(view ->{ clickThirdImage(holder, view);});
            // Rebound on every convert, so the listener always captures this bind's position and
            // entry rather than those of a recycled row.
            holder.itemView.setOnClickListener(view ->{ onItemClick(position, holder, dynamicDetailBeanV2, view);});

            Gson gson = new Gson();
            // A null type serialises to the text "null", which the next check treats as missing
            // and hides the label.
            String payWatchDataStr = gson.toJson(dynamicDetailBeanV2.getType());
            if (!TextUtils.isEmpty(payWatchDataStr) && !"null".equals(payWatchDataStr)) {

                JsonObject datajson = gson.fromJson(payWatchDataStr, JsonObject.class);
                String name = datajson.get("name").getAsString();

                if (!TextUtils.isEmpty(name)) {

                    holder.setVisible(R.id.tv_bottom_right_name, View.VISIBLE);
                    holder.setText(R.id.tv_bottom_right_name, name);

                } else {

                    holder.setVisible(R.id.tv_bottom_right_name, View.GONE);

                }
            } else {

                holder.setVisible(R.id.tv_bottom_right_name, View.GONE);

            }

            if (showHits) {

                // Username, two spaces, then hits plus the "read" suffix; with empty hits the text
                // is the username followed by two spaces.
                holder.setText(R.id.tv_bottom_left_name, dynamicDetailBeanV2.getUserInfoBean().getUsername() + "  " + (TextUtils.isEmpty(dynamicDetailBeanV2.getHits()) ? "" : (dynamicDetailBeanV2.getHits() + context.getResources().getString(R.string.string_read))));

            } else {

                holder.setText(R.id.tv_bottom_left_name, dynamicDetailBeanV2.getUserInfoBean().getUsername());

            }

        }
    }

    private void onItemClick(int position, ViewHolder holder, DynamicDetailBeanV2 dynamicDetailBeanV2, View view) {
        ImageView siv_0 = holder.getView(R.id.siv_0);
        // The first thumbnail is passed whichever image was tapped, since all three delegate to
        // this row click.
        bindImage(position, siv_0, dynamicDetailBeanV2);

    }

    private static void clickThirdImage(ViewHolder holder, View view) {
        // Forwards to the row listener, so a tap here behaves like a tap on the row.
        holder.itemView.performClick();
    }

    private static void clickSecondImage(ViewHolder holder, View view) {
        holder.itemView.performClick();
    }

    private static void clickFirstImage(ViewHolder holder, View view) {
        holder.itemView.performClick();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_three_img;
    }
}
