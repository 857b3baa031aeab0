/*
 * DAO repository whose HotDynamicSourceFactory field is set by member injection after
 * construction, so it is null inside the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DataSourceBase extends BaseDaoRepository<Object> {
    @Inject
    HotDynamicSourceFactory mHotDynamicSourceFactory;

    @Inject
    public DataSourceBase(Application context) {
        super(context);
    }
}
