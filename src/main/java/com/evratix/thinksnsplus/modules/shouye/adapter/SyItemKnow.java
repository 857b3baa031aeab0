/*
 * Binds one KnowListBean to a question row for the multi-type adapter. isForViewType always
 * delegates to isKnowItem, which returns true, so this delegate claims every item unless a
 * subclass narrows it. convert forwards to bindView. bindView first hides the optional views, then
 * fills in the body text (with a price tag when status is 2) and the category. It then takes the
 * name, badge and avatar from the answer's author when an answer exists, and from the question's
 * author otherwise. Avatar taps reach the listener through a one-second throttle, and row taps
 * open ProblemDetailsActivity.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.KnowListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.know.problem_details.ProblemDetailsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zycx.shortvideo.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SyItemKnow implements ItemViewDelegate<KnowListBean>{

    /**
     * Stays null when the one-argument constructor is used and no setter is called;
     * notifyAvatarClick checks for that.
     */
    private OnClickSyItemKnowListener listener;
    /**
     * Used for strings, dimensions and image loading, and cast to Activity on row clicks, so it
     * must be an Activity.
     */
    private Context context;

    public SyItemKnow(Context context, OnClickSyItemKnowListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public SyItemKnow(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_know;
    }

    @Override
    public boolean isForViewType(KnowListBean item, int position) {
        // isKnowItem is public and returns true, so a subclass can override it to pick which items
        // this delegate takes.
        return isKnowItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, KnowListBean bean, KnowListBean bean2, int position, int realPosition) {
        bindView(holder, bean, bean2, position, realPosition);
    }

    public void bindView(ViewHolder holder, final KnowListBean bean, KnowListBean bean2, int position, int realPosition){
        // Rows are recycled, so every optional view is reset to GONE here and the branches below
        // reopen only those this bean needs.
        holder.setVisible(R.id.ll_comment, View.GONE);
        holder.setVisible(R.id.tv_comment, View.GONE);
        holder.setVisible(R.id.iv_v, View.GONE);
        holder.setVisible(R.id.fl_images, View.GONE);
        holder.setVisible(R.id.tv_bottom_right_name, View.GONE);

        // A null or empty body becomes "", so the text view never gets null.
        String kw = StringUtils.isEmpty(bean.getText_body()) ? "" : bean.getText_body();

        if(bean.getStatus() == 2){
            // The price stays 0 if amount is missing or not numeric, because the parse exception
            // is swallowed.
            double jiage = 0d;

            try {
                jiage = PayConfig.realCurrencyFen2Yuan(Double.valueOf(bean.getAmount()));
            }catch (Exception e){

            }
            try {
                // Appends a price tag after the body text; any exception from building it is
                // ignored.
                TextViewImageSpanUtil.addTagToTextView(context, holder.getTextView(R.id.tv_feed_content), kw, "\u00a5 " + jiage);

            }catch (Exception e){

            }
        }else{
            // For any status other than 2, the body is shown without a price tag.
            holder.setText(R.id.tv_feed_content, kw);
        }

        // The category label appears only when it is non-empty and differs from one fixed excluded
        // name.
        if (!TextUtils.isEmpty(bean.getCate_name()) && !"\u5176\u4ed6".equals(bean.getCate_name())) {
            holder.setVisible(R.id.tv_bottom_right_name, View.VISIBLE);
            holder.setText(R.id.tv_bottom_right_name, bean.getCate_name());
        }


        // When an answer exists, its text, counts, first image and author fill the row; otherwise
        // the question's author is shown.
        if (bean.getAnswer() != null) {
            holder.setVisible(R.id.ll_comment, View.VISIBLE);
            holder.setVisible(R.id.tv_comment,View.VISIBLE);
            holder.setText(R.id.tv_feed_description, StringUtils.isEmpty(bean.getAnswer().getText_body()) ? "" : bean.getAnswer().getText_body());
            holder.setText(R.id.tv_comment, context.getString(R.string.know_comment, bean.getLikes_count(), bean.getComments_count()));

            // Only the first image is shown, with the URL sized to the forward_info image
            // dimensions.
            if (bean.getAnswer().getImages() != null && bean.getAnswer().getImages().size() > 0) {
                holder.setVisible(R.id.fl_images, View.VISIBLE);

                String url = ImageUtils.imagePathConvertV2(bean.getAnswer().getImages().get(0).getFile(),
                        context.getResources().getDimensionPixelOffset(R.dimen.forward_info_image_widht),
                        context.getResources().getDimensionPixelOffset(R.dimen.forward_info_image_height),
                        80);
                ImageUtils.loadImageDefault((ImageView) holder.getView(R.id.siv_0), url);
            }
            if (bean.getAnswer().getUser() != null) {
                holder.setText(R.id.tv_name, StringUtils.isEmpty(bean.getAnswer().getUser().getName()) ? "" : bean.getAnswer().getUser().getName());
                // The verified badge shows only when the verification type is exactly "user".
                if (bean.getAnswer().getUser().getVerified() != null && !TextUtils.isEmpty(bean.getAnswer().getUser().getVerified().getType()) && "user".equals(bean.getAnswer().getUser().getVerified().getType())) {
                    holder.setVisible(R.id.iv_v,View.VISIBLE);
                } else {
                    holder.setVisible(R.id.iv_v,View.GONE);
                }
                try {
                    // If loading the avatar throws, bindAvatarClick is skipped, and any click
                    // listener left from an earlier bind stays on the view.
                    ImageUtils.loadUserHead(bean.getAnswer().getUser(), ((UserAvatarView)holder.getView(R.id.iv_headpic)).getIvAvatar(), false);
                    bindAvatarClick(holder.getView(R.id.iv_headpic), bean.getAnswer().getUser());
                }catch (Exception e){

                }
            } else {
                // Without an author, the name, avatar image and click handler are cleared so a
                // recycled row keeps none of the old values.
                holder.setText(R.id.tv_name, "");
                ((UserAvatarView) holder.getView(R.id.iv_headpic)).getIvAvatar().setImageDrawable(null);
                holder.getView(R.id.iv_headpic).setOnClickListener(null);
            }

        } else {
            if (bean.getUser() != null) {
                holder.setText(R.id.tv_name, StringUtils.isEmpty(bean.getUser().getName()) ? "" : bean.getUser().getName());
                if (bean.getUser().getVerified() != null && !TextUtils.isEmpty(bean.getUser().getVerified().getType()) && "user".equals(bean.getUser().getVerified().getType())) {
                    holder.setVisible(R.id.iv_v,View.VISIBLE);
                } else {
                    holder.setVisible(R.id.iv_v,View.GONE);
                }
                try {
                    ImageUtils.loadUserHead(bean.getUser(), ((UserAvatarView)holder.getView(R.id.iv_headpic)).getIvAvatar(), false);
                    bindAvatarClick(holder.getView(R.id.iv_headpic), bean.getUser());
                }catch (Exception e){

                }
            } else {
                holder.setText(R.id.tv_name, "");
                ((UserAvatarView) holder.getView(R.id.iv_headpic)).getIvAvatar().setImageDrawable(null);
                holder.getView(R.id.iv_headpic).setOnClickListener(null);
            }
        }

        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the question id, whether is_show_best equals 1, and whether status equals
                // 2.
                ProblemDetailsActivity.Companion.launch((Activity) context, bean.getId(), bean.getIs_show_best() == 1, bean.getStatus() == 2);
            }
        });

    }

    // Clicks on the avatar are throttled to one per second
    private void bindAvatarClick(View iv_headpic, final UserInfoBean user) {
        RxView.clicks(iv_headpic)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The Void value carries no data; only the user captured at bind time is
                        // passed on.
                        notifyAvatarClick(user, aVoid);
                    }

                });
    }

    private void notifyAvatarClick(UserInfoBean user, Void aVoid) {
        // With no listener set, avatar taps do nothing.
        if(listener != null){
            listener.onSyItemKnowClick(user);
        }
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public SyItemKnow setOnClickSyItemKnowListener(OnClickSyItemKnowListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isKnowItem(KnowListBean item, int position) {
        return true;
    }

    /**
     * Implemented by the host screen to react to avatar taps with the tapped user.
     */
    public interface OnClickSyItemKnowListener{
        void onSyItemKnowClick(UserInfoBean user);
    }

}
