/*
 * DAO repository constructed from the Application, with no members of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class GroupDao extends BaseDaoRepository<Object> {
    @Inject
    public GroupDao(Application context) {
        super(context);
    }
}
