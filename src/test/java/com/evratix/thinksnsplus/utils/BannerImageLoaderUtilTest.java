/*
 * Runs each of the two banner image loaders over a one-image Banner and checks that the page's
 * ImageView holds a running Glide request. The image is a drawable resource URI, so no network is
 * needed.
 */
package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;
import com.evratix.thinksnsplus.R;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BannerImageLoaderUtilTest {

    /** Both banner loaders start a Glide request for the banner's image in its page's ImageView. */
    @Test
    public void bannerPageGetsImageRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String image = "android.resource://" + activity.getPackageName() + "/" + R.drawable.shape_default_image;
        // On the application's context Glide starts a request at once; an activity's waits for the activity's start.
        for (ImageLoader loader : new ImageLoader[]{new BannerImageLoaderUtil(), new CornerBannerImageLoaderUtil()}) {
            Banner banner = new Banner(activity.getApplicationContext()).setImageLoader(loader).setImages(Collections.singletonList(image));
            activity.setContentView(banner);
            banner.start();
            // An exact 400x200 measure gives the banner a size, so its pager builds the first
            // page.
            banner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            // The ViewPager is the banner's first child, and the page's ImageView is the pager's
            // first child.
            ImageView page = (ImageView) ((ViewPager) banner.getChildAt(0)).getChildAt(0);
            // Glide keeps its request in the view's tag, which is why the tag is cast to Request.
            assertTrue(((Request) page.getTag()).isRunning());
        }
    }
}
