/*
 * Binds the six notification switches of NotifySettingFragment to their layout views and clears
 * them again. The constructor looks each switch up by id in the given root view and stores it in
 * the fragment's matching field. unbind nulls the fields and drops the fragment reference.
 */
package com.evratix.thinksnsplus.modules.settings.notify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.EnableSwitchCompat;

public class NotifySettingFragment_ViewBinding implements Unbinder {
  private NotifySettingFragment target;

  @UiThread
  public NotifySettingFragment_ViewBinding(NotifySettingFragment target, View source) {
    this.target = target;

    target.bt_message_new = Utils.findRequiredViewAsType(source, R.id.bt_message_new, "field 'bt_message_new'", EnableSwitchCompat.class);
    target.bt_message_liked = Utils.findRequiredViewAsType(source, R.id.bt_message_liked, "field 'bt_message_liked'", EnableSwitchCompat.class);
    target.bt_message_comment = Utils.findRequiredViewAsType(source, R.id.bt_message_comment, "field 'bt_message_comment'", EnableSwitchCompat.class);
    target.bt_message_system = Utils.findRequiredViewAsType(source, R.id.bt_message_system, "field 'bt_message_system'", EnableSwitchCompat.class);
    target.bt_message_follow = Utils.findRequiredViewAsType(source, R.id.bt_message_follow, "field 'bt_message_follow'", EnableSwitchCompat.class);
    target.bt_message_activity = Utils.findRequiredViewAsType(source, R.id.bt_message_activity, "field 'bt_message_activity'", EnableSwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifySettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_message_new = null;
    target.bt_message_liked = null;
    target.bt_message_comment = null;
    target.bt_message_system = null;
    target.bt_message_follow = null;
    target.bt_message_activity = null;
  }
}
