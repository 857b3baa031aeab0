/*
 * Builds, in code, a horizontally scrolling strip and fills it with one plain name label per user;
 * callers place getView in their layout and call setUsers again whenever the list changes.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * @Describe 关注列表顶部：我关注的人（横向一排）
 */
public class FollowUsersAdapter {
    private final Context mContext;
    private final HorizontalScrollView mView;
    private final LinearLayout mUsers;

    public FollowUsersAdapter(Context context) {
        mContext = context;
        mView = new HorizontalScrollView(context);
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // LinearLayout defaults to horizontal orientation, so the labels line up side by side.
        mUsers = new LinearLayout(context);
        mView.addView(mUsers);
    }

    public View getView() {
        return mView;
    }

    public void setUsers(List<UserInfoBean> users) {
        // Old labels are removed first so that repeated calls replace the strip rather than append
        // to it.
        mUsers.removeAllViews();
        // 10dp in pixels, truncated: density 2.0 gives 20, density 1.5 gives 15.
        int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        for (UserInfoBean user : users) {
            TextView name = new TextView(mContext);
            name.setText(user.getName());
            name.setPadding(padding, padding, padding, padding);
            mUsers.addView(name);
        }
    }
}
