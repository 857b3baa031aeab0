/*
 * Wraps a full-size Banner carousel for use as a list header. setBannerEnabled sets whether it
 * plays on its own, and setHeadInfo loads images, titles, delay and click handling from a
 * DynamicBannerHeaderInfo and starts it. startBanner and stopBanner switch autoplay afterwards. A
 * click calls the info's listener and then the header's click event, each only if set.
 * setBannerEnabled must come before setHeadInfo, because the flag is read only there.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evratix.thinksnsplus.utils.ImageUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * @Describe 列表顶部的广告轮播
 */
public class DynamicBannerHeader {
    private final Banner mBanner;
    private DynamicBannerHeadlerClickEvent mHeadlerClickEvent;
    /**
     * Defaults to false, so without setBannerEnabled(true) the banner does not play on its own.
     */
    private boolean mBannerEnabled;

    public DynamicBannerHeader(Context context) {
        mBanner = new Banner(context);
        // Match-parent in both directions; the parent decides the real size.
        mBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHeadlerClickEvent(DynamicBannerHeadlerClickEvent headlerClickEvent) {
        mHeadlerClickEvent = headlerClickEvent;
    }

    public void setBannerEnabled(boolean enabled) {
        mBannerEnabled = enabled;
    }

    public void setHeadInfo(DynamicBannerHeaderInfo info) {
        // Each call configures the banner from the given info and starts it.
        mBanner.setImages(info.urls)
                .setBannerTitles(info.titles)
                .setDelayTime(info.delay)
                .isAutoPlay(mBannerEnabled)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Paths come from the info's String urls list, so the cast holds.
                        ImageUtils.loadImageDefault(imageView, (String) path);
                    }

                    @Override
                    public void displayImage(Context context, String path, ImageView imageView) {
                        ImageUtils.loadImageDefault(imageView, path);
                    }
                })
                .setOnBannerListener(position -> {
                    // The info's listener runs before the header click event, and either one may
                    // be null.
                    if (info.onBannerListener != null) {
                        info.onBannerListener.OnBannerClick(position);
                    }
                    if (mHeadlerClickEvent != null) {
                        mHeadlerClickEvent.headClick(position);
                    }
                })
                .start();
    }

    public View getBannerHeader() {
        return mBanner;
    }

    public void startBanner() {
        mBanner.startAutoPlay();
    }

    public void stopBanner() {
        mBanner.stopAutoPlay();
    }

    /**
     * A non-static inner class, so creating one needs a header instance, as in header.new
     * DynamicBannerHeaderInfo().
     */
    public class DynamicBannerHeaderInfo {
        private List<String> titles;
        private List<String> links;
        private List<String> urls;
        /**
         * Passed unchanged to setDelayTime; it is 0 when never set.
         */
        private int delay;
        private OnBannerListener onBannerListener;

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

        public void setOnBannerListener(OnBannerListener onBannerListener) {
            this.onBannerListener = onBannerListener;
        }
    }

    public interface DynamicBannerHeadlerClickEvent {
        void headClick(int position);
    }
}
