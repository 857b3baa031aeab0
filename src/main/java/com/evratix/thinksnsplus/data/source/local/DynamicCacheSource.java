/*
 * Stores and reads cached DynamicDetailBeanV2 rows through the DAO session of its base:
 * insertOrReplace tags every bean with a request type before saving, and getDynamicsByType reads
 * back by that same type.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2Dao;

import java.util.List;

import javax.inject.Inject;

/**
 * The feed lists cached in greenDAO, each row marked with the list type it was loaded for.
 */
public class DynamicCacheSource extends BaseDaoRepository<DynamicDetailBeanV2> {
    @Inject
    public DynamicCacheSource(Application context) {
        super(context);
    }

    public List<DynamicDetailBeanV2> getDynamicsByType(String type) {
        return getDaoSession().getDynamicDetailBeanV2Dao().queryBuilder()
                .where(DynamicDetailBeanV2Dao.Properties.Request_type.eq(type)).list();
    }

    public void insertOrReplace(List<DynamicDetailBeanV2> dynamics, String type) {
        for (DynamicDetailBeanV2 dynamic : dynamics) {
            // The tagging has to come first so the saved rows match a later
            // getDynamicsByType(type); the caller's beans are changed in place, and a row with an
            // existing key is replaced and takes the new type.
            dynamic.setRequest_type(type);
        }
        getDaoSession().getDynamicDetailBeanV2Dao().insertOrReplaceInTx(dynamics);
    }
}
