/*
 * An injectable class that does nothing beyond handing the Application to BaseDaoRepository.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class AppRemoteFactory extends BaseDaoRepository<Object> {
    @Inject
    public AppRemoteFactory(Application context) {
        super(context);
    }
}
