package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * The banner over a list: images with titles that advance on their own; a tap reports the page.
 */
public class DynamicBannerHeader {
    private final Banner mBanner;
    private DynamicBannerHeadlerClickEvent mHeadlerClickEvent;

    public DynamicBannerHeader(Context context) {
        mBanner = new Banner(context);
        mBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(context, 180)));
    }

    public View getBannerView() {
        return mBanner;
    }

    public void setHeadlerClickEvent(DynamicBannerHeadlerClickEvent headlerClickEvent) {
        mHeadlerClickEvent = headlerClickEvent;
    }

    public void setHeadInfo(DynamicBannerHeaderInfo headInfo) {
        mBanner.setImages(headInfo.urls)
                .setBannerTitles(headInfo.titles)
                .setDelayTime(headInfo.delay)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(String.valueOf(path)).placeholder(R.drawable.shape_default_image).into(imageView);
                    }

                    @Override
                    public void displayImage(Context context, String path, ImageView imageView) {
                        displayImage(context, (Object) path, imageView);
                    }
                })
                .setOnBannerListener(position -> {
                    if (headInfo.onBannerItemClickListener != null) {
                        headInfo.onBannerItemClickListener.OnBannerClick(position);
                    }
                    if (mHeadlerClickEvent != null) {
                        mHeadlerClickEvent.headClick(position);
                    }
                })
                .start();
    }

    public void startBanner() {
        mBanner.startAutoPlay();
    }

    public void stopBanner() {
        mBanner.stopAutoPlay();
    }

    public interface DynamicBannerHeadlerClickEvent {
        void headClick(int position);
    }

    public class DynamicBannerHeaderInfo {
        private List<String> titles;
        private List<String> links;
        private List<String> urls;
        private int delay;
        private OnBannerListener onBannerItemClickListener;

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        public void setLinks(List<String> links) {
            this.links = links;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public void setOnBannerItemClickListener(OnBannerListener onBannerItemClickListener) {
            this.onBannerItemClickListener = onBannerItemClickListener;
        }
    }
}
