/*
 * Writes UserInfoBean rows through the greenDAO session; insertOrReplace stores one bean and
 * overwrites any stored row with the same primary key.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

public class UserBeanManager extends BaseDaoRepository<UserInfoBean> {
    @Inject
    public UserBeanManager(Application context) {
        super(context);
    }

    public void insertOrReplace(UserInfoBean bean) {
        getDaoSession().getUserInfoBeanDao().insertOrReplace(bean);
    }
}
