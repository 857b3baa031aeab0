/*
 * Runs the guide screen: a banner rotates three bundled images, and tapping the second text opens
 * the home screen and closes the guide. The guide also closes when an event tagged
 * event_finish_guide arrives on the event bus.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import org.simple.eventbus.Subscriber;

import java.util.Arrays;

import butterknife.BindView;

/**
 * @Describe 引导页：引导图轮播，点击进入主页
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {

    @BindView(R.id.guide_banner)
    Banner mGuideBanner;
    @BindView(R.id.guide_text_two)
    TextView mGuideTwoText;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // The images are resource ids, so only the Object overload below does any work, casting
        // each path back to an int resource.
        mGuideBanner.setImages(Arrays.asList(R.mipmap.guide_page_one, R.mipmap.guide_page_two, R.mipmap.guide_page_three))
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setImageResource((Integer) path);
                    }

                    @Override
                    public void displayImage(Context context, String path, ImageView imageView) {
                    }
                })
                .start();
        mGuideTwoText.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, HomeActivity.class));
            // The activity finishes after starting home, so pressing back does not return to the
            // guide.
            mActivity.finish();
        });
    }

    public void handleNewIntent(Intent intent) {
        mActivity.setIntent(intent);
    }

    @Subscriber(tag = "event_finish_guide")
    public void finishGuide(String s) {
        mActivity.finish();
    }
}
