/*
 * Injectable DAO repository built from the Application with no members of its own, so the injector
 * can hand out this one object under any of its three interface types.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ConfigSourceFactory extends BaseDaoRepository<Object> implements ConfigSource, CommonSource, com.evratix.thinksnsplus.data.source.impl.ConfigSourceFactory {
    @Inject
    public ConfigSourceFactory(Application context) {
        super(context);
    }
}
