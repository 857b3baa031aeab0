/*
 * Binds each collected item (a DynamicDetailBeanV2) into one list row: the author's avatar and
 * name, a friendly time, the content text, a first image or video cover, and a check box shown
 * only in edit mode. Checked items are kept as string ids in selectedIds, which the fragment reads
 * to build delete requests and clears after deletes. Each check change notifies the
 * OnSelectedListener. Taps are throttled to one per second and open the author's personal center
 * or a detail screen chosen by target type. Image taps also go to an optional image listener.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evratix.baseproject.impl.imageloader.glide.transformation.GlideStokeTransform;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Raw CommonAdapter: convert casts every element to DynamicDetailBeanV2, so the data list must
 * hold only that type.
 */
public class CollectListAdapter extends CommonAdapter {

    private ImageLoader imageLoader;

    /**
     * Set once, by the first loadImages call on an item that has images, and not replaced after
     * that.
     */
    protected FilterImageView firstImageView;

    /**
     * Ids of checked items as decimal strings, so id 42 is stored as "42". The fragment reads this
     * same list, joins it for delete requests and clears it.
     */
    private List<String> selectedIds;
    private UserInfoBean userInfo;
    private CollectListContract.Presenter presenter;
    /**
     * Read only at bind time, so a change reaches visible rows only after the list is refreshed.
     */
    private boolean editMode;
    private com.google.gson.Gson gson;
    private OnSelectedListener selectedListener;

    protected DynamicListBaseItem.OnImageClickListener imageClickListener;
    protected TextViewUtils.OnSpanTextClickListener spanTextClickListener;
    /**
     * Bundle key for the parsed target id handed to detail screens.
     */
    public static final String SOURCE_ID = "source_id";
    public static final String INFO_TYPE = "info_type";
    /**
     * Extra name under which the news detail screen receives the whole bundle, not its entries.
     */
    public static final String INFO = "info";

    /**
     * Called after every check change with the item whose box changed; the fragment uses it to
     * update the delete count.
     */
    public interface OnSelectedListener{
        void onSelect(DynamicDetailBeanV2 item);
    }

    public int getCount() {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, Object t, int position) {
        // An element of any other type throws ClassCastException here.
        bindItem(holder, (DynamicDetailBeanV2) t, position);
    }

    public CollectListAdapter(Context context, int layoutId, List<DynamicDetailBeanV2> datas,UserInfoBean userInfo,CollectListContract.Presenter presenter) {
        // datas is the caller's own list, so the fragment's later removes show here after a
        // notify.
        super(context, layoutId, datas);
        this.presenter=presenter;
        this.userInfo = userInfo;
        selectedIds = new ArrayList<>();
    }
    public void setOnImageClickListener(DynamicListBaseItem.OnImageClickListener itemClickListener) {
        this.imageClickListener = itemClickListener;
    }


    protected void bindItem(ViewHolder holder, final DynamicDetailBeanV2 mDynamicBeanV2, final int position) {
        final DynamicDetailBeanV2 item = mDynamicBeanV2;
        fillItem(holder, item, position);
       imageLoader = AppApplication.AppComponentHolder.getAppComponent().imageLoader();
    }

    private void fillItem(ViewHolder holder, final DynamicDetailBeanV2 item, final int position) {
        // A null item leaves the reused row showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_name, item.getUserInfoBean().getName());
        ImageUtils.loadCircleUserHeadPic(item.getUserInfoBean(),(UserAvatarView)holder.getView(R.id.iv_headpic));
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(item.getCreated_at()));

        holder.setText(R.id.tv_deatil, item.getFeed_content());

        CheckBox cb_selected = (CheckBox)holder.getView(R.id.cb_selected);
        // The listener is cleared first so restoring a reused row's checked state does not run
        // onCheckChanged and alter selectedIds; it is then attached for this item.
        cb_selected.setOnCheckedChangeListener(null);
        cb_selected.setChecked(selectedIds.contains(""+item.getId()));
        cb_selected.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(item, buttonView, isChecked));
        if(isEditMode()) {
            cb_selected.setVisibility(View.VISIBLE);
        }else {
            cb_selected.setVisibility(View.GONE);
        }

        // Video and outside_video items use the video frame and siv_0_video; every other type uses
        // the plain frame and siv_0. Only the first image, index 0, is loaded.
        if("video".equals(item.getTarget_type()) ||
                "outside_video".equals(item.getTarget_type())) {
            holder.getView(R.id.tv_siv_image).setVisibility(View.GONE);
            holder.getView(R.id.tv_siv_image_video).setVisibility(View.VISIBLE);
            loadImages(holder,(FilterImageView) holder.getView(R.id.siv_0_video), item, 0, 1);
        }else {
            holder.getView(R.id.tv_siv_image_video).setVisibility(View.GONE);
            holder.getView(R.id.tv_siv_image).setVisibility(View.VISIBLE);
            loadImages(holder,(FilterImageView) holder.getView(R.id.siv_0), item, 0, 1);
        }

        // throttleFirst keeps the first tap and drops the rest for one second, so a double tap
        // opens one screen.
        com.jakewharton.rxbinding.view.RxView.clicks(holder.getView(R.id.iv_headpic))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onHeadClick(item, aVoid));

        com.jakewharton.rxbinding.view.RxView.clicks(holder.getView(R.id.tv_name))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onNameClick(item, aVoid));

        com.jakewharton.rxbinding.view.RxView.clicks(holder.getView(R.id.fl_detial))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onDetailClick(item, position, aVoid));

        com.jakewharton.rxbinding.view.RxView.clicks(holder.getView(R.id.siv_0))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onImageViewClick(item, position, aVoid));

    }

    private void onCheckChanged(DynamicDetailBeanV2 item,CompoundButton buttonView, boolean isChecked) {
        // The id is stored as a string so it matches the strings that join sends and
        // collect_delete_success compares. Removing an id that is absent leaves the list
        // unchanged.
        if(isChecked){
            selectedIds.add(""+item.getId());
        }else {
            selectedIds.remove(""+item.getId());
        }
        // The listener hears both checks and unchecks.
        if(selectedListener !=null){
            selectedListener.onSelect(item);
        }
    }

    /**
     * Opens the author of the tapped row.
     */
    private void onHeadClick(DynamicDetailBeanV2 item, Void aVoid) {
        openUserCenter(item.getUserInfoBean());
    }

    /**
     * Opens the same screen as a tap on the avatar.
     */
    private void onNameClick(DynamicDetailBeanV2 item, Void aVoid) {
        openUserCenter(item.getUserInfoBean());
    }

    /**
     * The content frame and the first image both open the item's detail screen.
     */
    private void onDetailClick(DynamicDetailBeanV2 item,int position,Void aVoid) {
        startDetail(item,position);
    }
    private void onImageViewClick(DynamicDetailBeanV2 item,int position,Void aVoid) {
        startDetail(item,position);
    }


    /**
     * Loads the image at index into mImageContainer with a one-pixel light gray stroke, default
     * placeholder and error drawables, and GIF and long-image tags. If the item has no images,
     * both image frames are hidden whatever its type. Even then, the click subscription at the end
     * is still added.
     */
    protected void loadImages(ViewHolder holder, FilterImageView mImageContainer, DynamicDetailBeanV2 item, final int index, final int targetIndex) {

        if (item.getImages()!=null&& item.getImages().size() >0) {
            if (firstImageView == null) {
                firstImageView = mImageContainer;
            }

            DynamicDetailBeanV2.ImagesBean imagesBean = item.getImages().get(index);
            mImageContainer.setLoaded(false);
            // With an empty imgUrl, the remote Glide URL is loaded and the long-image tag comes
            // from the bean. Otherwise imgUrl is read as a local file, and its measured size and
            // MIME type set the tags.
            if (TextUtils.isEmpty(imagesBean.getImgUrl())){
                boolean isGif = ImageUtils.imageIsGif(imagesBean.getImgMimeType());
                mImageContainer.setIshowGifTag(isGif);
                if(isGif){
                    holder.addGifView(mImageContainer);
                }
                mImageContainer.showLongImageTag(imagesBean.hasLongImage());
                // diskCacheStrategy is called twice in this chain; Glide keeps the later value,
                // ALL.
                Glide.with(mImageContainer.getContext())
                        .load(imagesBean.getGlideUrl())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .transform(new GlideStokeTransform(mContext, 1, Color.LTGRAY))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(new GlideDrawableImageViewTarget(mImageContainer, 0));
            }else {
                // The returned options supply the MIME type and the height and width used for the
                // GIF and long-image tags.
                BitmapFactory.Options bitmap = DrawableProvider.getPicsWHByFile(imagesBean.getImgUrl());
                boolean isGif = ImageUtils.imageIsGif(bitmap.outMimeType);
                mImageContainer.setIshowGifTag(isGif);
                if(isGif){
                    holder.addGifView(mImageContainer);
                }
                mImageContainer.showLongImageTag(isLongImage(bitmap.outHeight, bitmap.outWidth));
                // override uses getCurrentWith for both sides, so a width of 200 requests a
                // 200x200 image.
                Glide.with(mImageContainer.getContext())
                        .load(imagesBean.getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .transform(new GlideStokeTransform(mContext, 1, Color.LTGRAY))
                        .override(imagesBean.getCurrentWith(), imagesBean.getCurrentWith())
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(new GlideDrawableImageViewTarget(mImageContainer, 0));
            }

        }else {
            // Both frames are hidden, so a video item without images shows no cover.
            holder.getView(R.id.tv_siv_image).setVisibility(View.GONE);
            holder.getView(R.id.tv_siv_image_video).setVisibility(View.GONE);
        }
        // Image taps go to the optional image listener, throttled like the other taps.
        com.jakewharton.rxbinding.view.RxView.clicks(mImageContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onImageClick(holder, item, index, aVoid));


    }

    /**
     * Does nothing until setOnImageClickListener has been called; index is the image's position in
     * item.getImages().
     */
    private void onImageClick(ViewHolder holder, DynamicDetailBeanV2 item, int index, Void aVoid) {
        if (imageClickListener != null) {
            imageClickListener.onImageClick(holder, item, index);
        }
    }

    public boolean isLongImage(int imageH, int imageW) {
        return ImageUtils.isLongImage( imageH,  imageW);
    }

    /**
     * The target id is parsed as a long, so a non-numeric id throws NumberFormatException.
     */
    private void startDetail(DynamicDetailBeanV2 item, int position){

            Bundle bundle = new Bundle();
            bundle.putLong(SOURCE_ID, Long.parseLong(item.getTarget_id()));

            // A null target type throws NullPointerException in this switch. feeds gets the
            // bundle's entries as extras and news gets the whole bundle under INFO. video and
            // outside_video pass the item's own id, not the target id. Any other type opens
            // nothing.
            switch (item.getTarget_type()) {
                case "feeds":
                    Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    break;

                case "news":
                    intent = new Intent(mContext, InfoDetailsActivity.class);
                    intent.putExtra(INFO, bundle);
                    mContext.startActivity(intent);

                    break;
                case "video":
                    VideoDetailsActivity.start(getContext(), item.getId());
                    break;
                case "outside_video":
                    VideoDetailsActivity.startWithDynamicType(getContext(), item.getId(),"outside_video");
                    break;

            }

    }
    private void openUserCenter(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mContext, userInfoBean);

    }

    public void setOnSpanTextClickListener(TextViewUtils.OnSpanTextClickListener onSpanTextClickListener) {
        this.spanTextClickListener = onSpanTextClickListener;
    }

    public void setOnSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Returns the live list, not a copy; the fragment clears it directly.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Takes effect only when rows are next bound, so the caller must refresh the list.
     */
    public void setEditMode(boolean select) {
        this.editMode = select;
    }
}
