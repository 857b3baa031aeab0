package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** G7.4/G7.5: a user's center shows the user and only that user's posts; a post opens its detail. */
    @Test
    public void personalCenterListsTheUsersPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(2L);
        user.setName("李分析师");
        PersonalCenterFragment.startToPersonalCenter(app, user);
        Intent started = shadowOf(app).getNextStartedActivity();
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("李分析师", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("今天聊聊消费行业的估值", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2L, detail.getLongExtra(DynamicDetailActivity.SOURCE_ID, 0));
    }
}
