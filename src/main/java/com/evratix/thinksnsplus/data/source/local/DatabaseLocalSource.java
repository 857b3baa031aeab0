/*
 * Injectable DAO repository constructed from the Application, with no members of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DatabaseLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public DatabaseLocalSource(Application context) {
        super(context);
    }
}
