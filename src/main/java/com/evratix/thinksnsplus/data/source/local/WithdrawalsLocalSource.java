/*
 * Reads and writes the cached withdrawals through the greenDAO session. The read returns every
 * stored row sorted by Id, descending, or an empty list when none are stored. The save writes the
 * whole list in one transaction, replacing rows with the same key and leaving rows absent from the
 * list in place.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBeanDao;

import java.util.List;

import javax.inject.Inject;

/**
 * The withdrawals list cached in greenDAO, newest first.
 */
public class WithdrawalsLocalSource extends BaseDaoRepository<WithdrawalsListBean> {
    @Inject
    public WithdrawalsLocalSource(Application context) {
        super(context);
    }

    public List<WithdrawalsListBean> getMultiDataFromCache() {
        return getDaoSession().getWithdrawalsListBeanDao().queryBuilder()
                .orderDesc(WithdrawalsListBeanDao.Properties.Id).list();
    }

    public void saveMultiData(List<WithdrawalsListBean> multiData) {
        getDaoSession().getWithdrawalsListBeanDao().insertOrReplaceInTx(multiData);
    }
}
