/*
 * Abstract row binder for "news" entries that have a non-null image list with fewer than three
 * images and are not pinned. convert() shows the cover and the content text. The text gets keyword
 * highlighting when a search keyword exists, or an essence icon prefix otherwise. It then shows
 * the category name read from getType(), and the author name with an optional hit count. Taps on
 * the cover and on the row both go to onCoverClick, which subclasses supply.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.i.ISearchParams;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;

public abstract class SyItemRightImg extends DynamicListBaseItem<DynamicDetailBeanV2> {

    private Context context;
    private StringFormatUtil colorFormatter;
    /**
     * Stays null with the one-argument constructor, so keyword highlighting is skipped there.
     */
    private ISearchParams searchParams;
    /**
     * Stays false unless the three-argument constructor is used, so the hit count is hidden by
     * default.
     */
    private boolean showHits;

    public SyItemRightImg(Context context) {
        super(context);
        this.context = context;
    }

    public SyItemRightImg(Context context, ISearchParams searchParams) {
        super(context);
        this.context = context;
        this.searchParams = searchParams;
    }

    public SyItemRightImg(Context context, boolean showHits, ISearchParams searchParams) {
        super(context);
        this.context = context;
        this.searchParams = searchParams;
        this.showHits = showHits;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_right_img;
    }

    @Override
    public boolean isForViewType(DynamicDetailBeanV2 dynamicBean, int position) {
        // Concatenating with "" turns a null pin value into "null" and any other type into its
        // text, so only a value that prints as "1" counts as pinned and is excluded.
        return  "news".equals(dynamicBean.getTarget_type()) && dynamicBean.getImages()!=null && dynamicBean.getImages().size()<3 && !"1".equals(""+dynamicBean.getIs_pinned())  ;
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailBeanV2 dynamicBean, DynamicDetailBeanV2 dynamicPreBean, final int position, int num) {


        FilterImageView coverIv = holder.getView(R.id.siv_0);
        initImageView(holder, coverIv, dynamicBean, 0, 1);

        if(searchParams!=null && !TextUtils.isEmpty(searchParams.getKeyWord())){
            // A new formatter is built on each bind, because the content and keyword can differ
            // per row.
            colorFormatter = new StringFormatUtil(holder.itemView.getContext(), dynamicBean.getFeed_content(), searchParams.getKeyWord(), R.color.colorAccent).fillColor();
            holder.setText(R.id.tv_feed_content, colorFormatter.getResult());
        }else{
            if("1".equals(dynamicBean.getIs_essence())){
                // The essence icon is only reached when there is no keyword, so highlighting takes
                // precedence over it.
                TextViewImageSpanUtil.leftImage(holder.getTextView(R.id.tv_feed_content), dynamicBean.getFeed_content(), context.getDrawable(R.mipmap.icon_jingxuan));
            }else{
                holder.setText(R.id.tv_feed_content, dynamicBean.getFeed_content());
            }
        }

        //加个判断
        Gson gson = new Gson();
        // Round-tripping through Gson lets "name" be read whatever class getType() returns. A null
        // type serializes to the text "null", which the next check rejects.
        String typeJ = gson.toJson(dynamicBean.getType());
        if(!TextUtils.isEmpty(typeJ) && !"null".equals(typeJ)){
            JsonObject jsonObject = gson.fromJson(typeJ, JsonObject.class);
            // A missing key or a JSON null gives null here, and the label is then hidden.
            String type = jsonObject.has("name") && !jsonObject.get("name").isJsonNull() ? jsonObject.get("name").getAsString() : null;
            if(!TextUtils.isEmpty(type)){
                holder.setVisible(R.id.tv_bottom_right_name, View.VISIBLE);
                holder.setText(R.id.tv_bottom_right_name, type);
            }else{
                holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
            }

        }else{
            holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
        }

        if(showHits){
            // getUserInfoBean() must be non-null. For username "abc" and hits "12" this shows "abc
            // 12" followed by the read-count string, and an empty hits value leaves "abc  ".
            holder.setText(R.id.tv_bottom_left_name, dynamicBean.getUserInfoBean().getUsername() +"  "+ (TextUtils.isEmpty(dynamicBean.getHits())?"":dynamicBean.getHits()+context.getResources().getString(R.string.string_read)));
        }else{
            holder.setText(R.id.tv_bottom_left_name,  dynamicBean.getUserInfoBean().getUsername());
        }

        // The cover tap is forwarded to the row, so both taps reach the same handler.
        holder.getView(R.id.siv_0).setOnClickListener(view -> holder.itemView.performClick());

        // Captures the bind-time position and this holder for onCoverClick.
        holder.itemView.setOnClickListener(view -> onItemClick(position, holder, dynamicBean, view));
    }

    private void onItemClick(int position, ViewHolder holder, DynamicDetailBeanV2 dynamicBean, View view) {
        onCoverClick(position, (ImageView) holder.getView(R.id.siv_0), dynamicBean);
    }

    public abstract void onCoverClick(int position, ImageView lvImg, DynamicDetailBeanV2 feedPBean);

    /**
     * This is an inner class, not a static one, so every instance keeps a reference to its
     * enclosing SyItemRightImg.
     */
    public class ShouYeSearch implements Serializable {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

    }

}
