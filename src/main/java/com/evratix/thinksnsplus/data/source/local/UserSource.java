/*
 * A BaseDaoRepository over Object that Dagger builds from the Application; it adds no members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class UserSource extends BaseDaoRepository<Object> {
    @Inject
    public UserSource(Application context) {
        super(context);
    }
}
