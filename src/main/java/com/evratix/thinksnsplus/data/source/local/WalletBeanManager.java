/*
 * Writes WalletBean rows through the greenDAO session; insertOrReplace stores a bean and replaces
 * any stored row that has the same primary key.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.WalletBean;

import javax.inject.Inject;

public class WalletBeanManager extends BaseDaoRepository<WalletBean> {
    @Inject
    public WalletBeanManager(Application context) {
        super(context);
    }

    public void insertOrReplace(WalletBean bean) {
        getDaoSession().getWalletBeanDao().insertOrReplace(bean);
    }
}
