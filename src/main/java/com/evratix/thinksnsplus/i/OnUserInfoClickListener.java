/*
 * Callback that receives the UserInfoBean of a clicked user.
 */
package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface OnUserInfoClickListener {

    void onUserInfoClick(UserInfoBean userInfoBean);
}
