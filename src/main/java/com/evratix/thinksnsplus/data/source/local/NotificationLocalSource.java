/*
 * Injectable DAO repository constructed from the Application; it defines no members of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class NotificationLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public NotificationLocalSource(Application context) {
        super(context);
    }
}
