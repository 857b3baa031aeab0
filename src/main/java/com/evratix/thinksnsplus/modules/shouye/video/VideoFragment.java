/*
 * Plugs a ShowVideoAdapter over the shared mListDatas into the home list. The adapter's callbacks
 * feed back into the fragment: sharing, following and opening a user's page, fetching a dynamic's
 * detail, and opening an item. A scroll listener compares the active video's position with the
 * visible range. Back presses and the pause, resume and destroy callbacks are forwarded to
 * GSYVideoManager.
 */
package com.evratix.thinksnsplus.modules.shouye.video;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.evratix.thinksnsplus.modules.shouye.adapter.ShowVideoAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * Home-page tab listing videos through ShowVideoAdapter. Playback is tied to scrolling and to this
 * fragment's lifecycle through GSYVideoManager.
 */
public class VideoFragment extends ShouYeListFragment {

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Each call builds a fresh adapter through createAdapter.
        return createAdapter();
    }

    public VideoFragment() {
    }

    public static VideoFragment newInstance(String dynamicType) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("dynamic_type", dynamicType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_shouye_video;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Hold the visible range from the most recent onScrolled; onScrolled overwrites them
            // before they are read.
            int firstVisiblePosition;
            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With any other layout manager the listener does nothing.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    firstVisiblePosition = manager.findFirstVisibleItemPosition();
                    lastVisiblePosition = manager.findLastVisibleItemPosition();
                    // A negative play position skips the whole check.
                    if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                        int playPosition = GSYVideoManager.instance().getPlayPosition();
                        // Only players tagged "ShowVideoAdapter" are handled here; videos started
                        // under other tags are left alone.
                        if (GSYVideoManager.instance().getPlayTag().equals("ShowVideoAdapter")) {
                            // For example, with rows 3 to 7 visible, a video at position 9 is
                            // outside the range and gets released, while one at 5 keeps playing.
                            if ((playPosition < firstVisiblePosition || playPosition > lastVisiblePosition)) {
                                // When the player is in full screen and this call returns true,
                                // the listener stops there and skips the release.
                                if (GSYVideoManager.backFromWindowFull(getActivity())) {
                                    return;
                                }
                                GSYVideoManager.releaseAllVideos();
                                // Rebinds all rows through the header/footer wrapper after the
                                // release.
                                mHeaderAndFooterWrapper.notifyDataSetChanged();

                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected MultiItemTypeAdapter createAdapter() {
        ShowVideoAdapter showVideoAdapter = new ShowVideoAdapter(getContext(), R.layout.adapter_show_video, mListDatas);
        showVideoAdapter.setVideoClickListener(new ShowVideoAdapter.OnVideoClickListener() {
            @Override
            public void onShareClick(String shareImage, DynamicDetailBeanV2 dynamicDetailBean) {
                // A null share image ends the click with no share.
                if (shareImage != null) {
                    // The load is asynchronous. The share sheet opens only once the bitmap is
                    // ready, and a failed load never shares.
                    Glide.with(getContext()).load(shareImage).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                            shareBitmap(resource, glideAnimation);
                        }

                        public void shareBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The share options depend on whether the dynamic is already
                            // collected.
                            List shareContentBeans = buildShareBeans(dynamicDetailBean.isHas_collect());
                            shareDynamic2(dynamicDetailBean, resource, shareContentBeans);
                        }
                    });
                }
            }

            @Override
            public void handleFollow(UserInfoBean userInfoBean) {
                mShouYeHelper.handleFollow(userInfoBean);
            }

            @Override
            public void onHeadpicClick(UserInfoBean userInfoBean) {
                // "outside_video" is passed as the source tag for the personal center.
                PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean, "outside_video");
            }

            @Override
            public void getDynamicDetailBean(Long dynamic_id) {
                requestDynamicDetail(dynamic_id);
            }
        });
        showVideoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openItem(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        return showVideoAdapter;
    }

    @Override
    public boolean onBackPressedReturn() {

        // Back is consumed only when GSYVideoManager.backFromWindowFull(getActivity()) returns true. Otherwise the caller
        // handles it.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isPaused = false;
        // Passes false as the paused flag when resuming the player.
        GSYVideoManager.onResume(isPaused);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video when the fragment is destroyed, after the base teardown has run.
        GSYVideoManager.releaseAllVideos();
    }

}
