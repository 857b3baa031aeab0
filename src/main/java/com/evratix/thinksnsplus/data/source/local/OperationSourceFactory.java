/*
 * A BaseDaoRepository over Object that Dagger builds from the Application; it adds no members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class OperationSourceFactory extends BaseDaoRepository<Object> {
    @Inject
    public OperationSourceFactory(Application context) {
        super(context);
    }
}
