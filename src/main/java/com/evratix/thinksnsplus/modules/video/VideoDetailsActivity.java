/*
 * Hosts the video post detail screen. It builds a VideoDetailFragment from the launch extras and
 * wires a DynamicDetailPresenter to that fragment through VideoDetailsComponentImpl. Callers
 * launch it with start or startWithDynamicType. Results, pauses and back presses are passed on to
 * the fragment, and the share policy sees results and destroy.
 */
package com.evratix.thinksnsplus.modules.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailContract;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter;

/**
 * @Describe 动态视频详情界面
 */
public class VideoDetailsActivity extends TSActivity<DynamicDetailPresenter, VideoDetailFragment> {

    /**
     * This is the Bundle key under which startWithDynamicType stores the type string, not the type
     * value itself.
     */
    public static final String dynamicType = "dynamic_type";

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected VideoDetailFragment createFragment() {
        // Every launch extra is passed through, so the fragment receives "source_id" and, when one
        // was given, the type string.
        return VideoDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void componentInject() {
        VideoDetailsComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .videoDetailsModule(new VideoDetailModule((DynamicDetailContract.View) mContanierFragment))
                .shareModule(new ShareModule(this))
                .build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 监听分享
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        // The fragment gets the same result after the share policy has handled it.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fragment state is cleared every time the screen leaves the foreground, not only when it
        // finishes.
        mContanierFragment.clearState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }

    public static void start(Context context, Long id) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        Bundle bundle = new Bundle();
        // putLong unboxes id, so a null id throws NullPointerException before anything is started.
        bundle.putLong("source_id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWithDynamicType(Context activity, Long dynamicId, String dynamicType) {
        Intent intent = new Intent(activity, VideoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("source_id", dynamicId);
        bundle.putString(VideoDetailsActivity.dynamicType, dynamicType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back, for example to leave full screen.
        // Only when it declines does the default behaviour run.
        if (mContanierFragment.handleFullScreenBack()) {
            return;
        }
        super.onBackPressed();
    }
}
