/*
 * Builds the gallery's launch intent with its own static starter from a bare host activity, using
 * three local image paths and one animation rect per image, then starts the gallery from that
 * intent. It checks that the pager opens on the passed index 1 with indicator "2/3", that moving
 * to page 2 shows "3/3", and that a tap on the page image finishes the gallery. No backend is
 * involved.
 */
package com.evratix.thinksnsplus.modules.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** The gallery opens on the tapped image, swipes through the pages and closes on a tap. */
    @Test
    public void opensOnTappedImageAndSwipes() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<ImageBean> images = new ArrayList<>();
        ArrayList<AnimationRectBean> rects = new ArrayList<>();
        ImageView tapped = new ImageView(host);
        // Each image gets a rect built from the same unattached ImageView, so the two lists stay
        // the same length.
        for (int i = 0; i < 3; i++) {
            ImageBean image = new ImageBean();
            image.setImgUrl("/sdcard/photo" + i + ".png");
            images.add(image);
            rects.add(AnimationRectBean.buildFromImageView(tapped));
        }
        GalleryActivity.startToGallery(host, 1, images, rects);
        // Under Robolectric the starter only records the intent on the host; building the gallery
        // from it keeps the extras exactly as the starter packed them.
        Intent intent = shadowOf(host).getNextStartedActivity();

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Idling the main looper runs posted work, such as page setup and the indicator update,
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = gallery.findViewById(R.id.vp_photos);
        TextView indicator = gallery.findViewById(R.id.tv_indicator);
        assertEquals(1, pager.getCurrentItem());
        // The indicator is one-based: index 1 of 3 images reads "2/3".
        assertEquals("2/3", indicator.getText().toString());

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", indicator.getText().toString());

        // The lookup returns the first iv_animation in the pager's tree; any page's image is
        // enough to trigger the close.
        pager.findViewById(R.id.iv_animation).performClick();
        assertTrue(gallery.isFinishing());
    }
}
