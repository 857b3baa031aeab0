/*
 * DAO repository built from the Application; it declares no members of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class MessageDao extends BaseDaoRepository<Object> {
    @Inject
    public MessageDao(Application context) {
        super(context);
    }
}
