/*
 * Checks the column editor against a column order kept in GuidePrefs under banner_str as names
 * joined by "##". The grid must show the names in that order, and toggling edit mode twice must
 * write the same order back. Tapping the third item's corner in edit mode must drop it from the
 * saved string.
 */
package com.evratix.thinksnsplus.modules.home.column;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.guide.start.prefs.GuidePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColumnActivityTest {

    /** The editor shows the saved column order; "编辑" then "完成" keeps it under banner_str; a column deleted in edit mode is left out. */
    @Test
    public void editorShowsAndKeepsSavedOrder() {
        // Four names joined by ## give four grid items, and index 2 is 最新.
        GuidePrefs.putString(RuntimeEnvironment.getApplication(), "banner_str", "关注##热门##最新##视频");
        Activity activity = Robolectric.buildActivity(ColumnActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = activity.findViewById(R.id.grid_tips);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("最新", grid.getAdapter().getItem(2));
        TextView edit = activity.findViewById(R.id.tv_edit);
        // Each tap flips the label between 完成 and 编辑, and leaving edit mode is when the order is
        // written back to banner_str.
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        edit.performClick();
        assertEquals("编辑", edit.getText().toString());
        assertEquals("关注##热门##最新##视频", GuidePrefs.getString(activity, "banner_str"));

        edit.performClick();
        // The idle lets the grid redraw its children for edit mode before the touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        View third = grid.getChildAt(2);
        long now = SystemClock.uptimeMillis();
        // A down and up pair at x = width - 1, y = 1 taps the third item's top right corner, which
        // in edit mode removes it, as the final assertion shows.
        third.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, third.getWidth() - 1, 1, 0));
        third.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, third.getWidth() - 1, 1, 0));
        edit.performClick();
        // 最新, the third entry, is gone and the other three keep their order.
        assertEquals("关注##热门##视频", GuidePrefs.getString(activity, "banner_str"));
    }
}
