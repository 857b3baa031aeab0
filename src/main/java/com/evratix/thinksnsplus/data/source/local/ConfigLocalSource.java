/*
 * DAO repository built by the injector from the Application; it has no members of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ConfigLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public ConfigLocalSource(Application context) {
        super(context);
    }
}
