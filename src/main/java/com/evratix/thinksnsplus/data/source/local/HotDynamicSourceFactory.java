/*
 * Injectable DAO repository built from the Application with no members of its own; DataSourceBase
 * holds one in a field.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class HotDynamicSourceFactory extends BaseDaoRepository<Object> {
    @Inject
    public HotDynamicSourceFactory(Application context) {
        super(context);
    }
}
