/*
 * Injectable DAO repository built from the Application; it adds nothing to its base.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class GroupFactory extends BaseDaoRepository<Object> {
    @Inject
    public GroupFactory(Application context) {
        super(context);
    }
}
