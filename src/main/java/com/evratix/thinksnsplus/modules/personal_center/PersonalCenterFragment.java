/*
 * Opens a user's personal center and fills it. The static starters pack the user and an optional
 * post type into a Bundle and launch PersonalCenterActivity, and initView reads both back from the
 * fragment arguments. initView fills the header from the user, then adds one child list fragment
 * into fl_personal_list: the card list for "outside_video", and the general post list for any
 * other type, null included.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.dynamic.PersonalDynamicListFragment;
import com.evratix.thinksnsplus.modules.personal_center.list.PersonalDynamicFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * 个人中心: the user's head, name and intro over the user's own posts (a video author's: videos as cards).
 */
public class PersonalCenterFragment extends TSFragment {
    /**
     * Argument key for the serialized UserInfoBean. initView casts whatever it finds here, so
     * every starter must put a UserInfoBean under this key.
     */
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";
    public static final String PERSONAL_CENTER_DYNAMIC_TYPE = "dynamic_type";

    /**
     * The given Bundle becomes the arguments as it is. It needs PERSONAL_CENTER_DATA, because
     * initView reads the user from it.
     */
    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument starter, with a null post type.
     */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        startToPersonalCenter(context, userInfoBean, null);
    }

    /**
     * dynamicType picks the kind of posts shown (for example "outside_video"); null shows all.
     */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean, String dynamicType) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PERSONAL_CENTER_DATA, userInfoBean);
        bundle.putString(PERSONAL_CENTER_DYNAMIC_TYPE, dynamicType);
        intent.putExtras(bundle);
        // On Android, starting an activity from a context that is not an Activity, such as the
        // application context, needs FLAG_ACTIVITY_NEW_TASK. From an Activity, the page joins that
        // activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected void initView(View rootView) {
        // If the user argument is missing, user is null and the lines below throw. An empty or
        // null intro shows intro_default instead.
        UserInfoBean user = (UserInfoBean) getArguments().getSerializable(PERSONAL_CENTER_DATA);
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(user.getName());
        ((TextView) rootView.findViewById(R.id.tv_user_signature)).setText(TextUtils.isEmpty(user.getIntro())
                ? getString(R.string.intro_default) : user.getIntro());
        ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) rootView.findViewById(R.id.iv_headpic));
        setCenterText(user.getName());
        String dynamicType = getArguments().getString(PERSONAL_CENTER_DYNAMIC_TYPE);
        // When the fragment is recreated, the child fragment manager restores a child added
        // earlier. The list is added only when the container holds none, so a second list never
        // stacks on the first. The two factories take the user id and the type in opposite order.
        if (getChildFragmentManager().findFragmentById(R.id.fl_personal_list) == null) {
            // a video author's page lists the author's videos as cards
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_personal_list, "outside_video".equals(dynamicType)
                            ? PersonalDynamicListFragment.newInstance(dynamicType, user.getUser_id())
                            : PersonalDynamicFragment.newInstance(user.getUser_id(), dynamicType))
                    .commit();
        }
    }
}
