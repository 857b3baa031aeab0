/*
 * Shows six on/off switches for notification categories and keeps each one in SharedPreferences
 * through SharePreferenceUtils. initData reads each stored flag, defaulting to true, and sets the
 * matching switch. Each switch's listener, set in initView, writes the new state straight back
 * under its own key. The switch fields are filled by NotifySettingFragment_ViewBinding before
 * either method uses them.
 */
package com.evratix.thinksnsplus.modules.settings.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.EnableSwitchCompat;

public class NotifySettingFragment extends TSFragment
{
    /**
     * Preference keys, one per switch; changing a value makes saved choices under the old key
     * unreachable, so every switch would revert to the default of on.
     */
    public static final String SWITCH_NEW_NOTIFY = "switch_new_notify";
    public static final String SWITCH_COMMENT = "switch_comment";
    public static final String SWITCH_LIKED = "switch_liked";
    public static final String SWITCH_SYSTEM = "switch_system";
    public static final String SWITCH_FOLLOW= "switch_follow";
    public static final String SWITCH_ACTIVITY= "switch_activity";


    /**
     * Assigned by the generated view binding from the layout ids; null before binding and after
     * unbind.
     */
    @BindView(R.id.bt_message_new)
    EnableSwitchCompat bt_message_new;

    @BindView(R.id.bt_message_liked)
    EnableSwitchCompat bt_message_liked;

    @BindView(R.id.bt_message_comment)
    EnableSwitchCompat bt_message_comment;

    @BindView(R.id.bt_message_system)
    EnableSwitchCompat bt_message_system;

    @BindView(R.id.bt_message_follow)
    EnableSwitchCompat bt_message_follow;

    @BindView(R.id.bt_message_activity)
    EnableSwitchCompat bt_message_activity;


    /**
     * Attaches an empty argument bundle; no settings are passed in.
     */
    public static NotifySettingFragment newInstance()
    {
        NotifySettingFragment fragment = new NotifySettingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    @Override
    protected void initView(View rootView)
    {
        // Each listener persists on every change, with no save button; a setChecked call made
        // after the listeners are attached also fires them and re-saves the same value.
        bt_message_new.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveNewNotifySwitch(buttonView, isChecked);
        });
        bt_message_comment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveCommentSwitch(buttonView, isChecked);
        });
        bt_message_liked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveLikedSwitch(buttonView, isChecked);
        });
        bt_message_follow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveFollowSwitch(buttonView, isChecked);
        });
        bt_message_activity.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveActivitySwitch(buttonView, isChecked);
        });
        bt_message_system.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveSystemSwitch(buttonView, isChecked);
        });
    }

    /**
     * buttonView is not used by this or the other save helpers; only isChecked is written.
     */
    private void saveNewNotifySwitch(CompoundButton buttonView, boolean isChecked)
    {
        SharePreferenceUtils.saveBoolean(getContext(), SWITCH_NEW_NOTIFY, isChecked);
    }

    private void saveCommentSwitch(CompoundButton buttonView, boolean isChecked)
    {
        SharePreferenceUtils.saveBoolean(getContext(), SWITCH_COMMENT, isChecked);
    }

    private void saveLikedSwitch(CompoundButton buttonView, boolean isChecked)
    {
        SharePreferenceUtils.saveBoolean(getContext(), SWITCH_LIKED, isChecked);
    }

    private void saveFollowSwitch(CompoundButton buttonView, boolean isChecked)
    {
        SharePreferenceUtils.saveBoolean(getContext(), SWITCH_FOLLOW, isChecked);
    }

    private void saveActivitySwitch(CompoundButton buttonView, boolean isChecked)
    {
        SharePreferenceUtils.saveBoolean(getContext(), SWITCH_ACTIVITY, isChecked);
    }

    private void saveSystemSwitch(CompoundButton buttonView, boolean isChecked)
    {
        SharePreferenceUtils.saveBoolean(getContext(), SWITCH_SYSTEM, isChecked);
    }

    @Override
    protected void initData()
    {
        // The default true means a key never written counts as enabled: on a first launch with
        // nothing stored, all six switches show as on.
        boolean newNotifyChecked = SharePreferenceUtils.getBoolean(getContext(), SWITCH_NEW_NOTIFY, true);
        bt_message_new.setChecked(newNotifyChecked);
        boolean commentChecked= SharePreferenceUtils.getBoolean(getContext(), SWITCH_COMMENT, true);
        bt_message_comment.setChecked(commentChecked);
        boolean likedChecked = SharePreferenceUtils.getBoolean(getContext(), SWITCH_LIKED, true);
        bt_message_liked.setChecked(likedChecked);
        boolean folowChecked= SharePreferenceUtils.getBoolean(getContext(), SWITCH_FOLLOW, true);
        bt_message_follow.setChecked(folowChecked);
        boolean activityChecked = SharePreferenceUtils.getBoolean(getContext(), SWITCH_ACTIVITY, true);
        bt_message_activity.setChecked(activityChecked);
        boolean systemChecked= SharePreferenceUtils.getBoolean(getContext(), SWITCH_SYSTEM, true);
        bt_message_system.setChecked(systemChecked);
    }

    @Override
    protected String setCenterTitle()
    {
        // Toolbar title comes from a string resource.
        return getString(R.string.notify_manager);
    }

    @Override
    protected int getBodyLayoutId()
    {
        // Layout must contain all six switch ids, or the view binding throws when the fragment is
        // created.
        return R.layout.fragment_notify_setting;
    }


    @Override
    protected boolean showToolBarDivider()
    {
        return true;
    }
}
