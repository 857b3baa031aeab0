/*
 * Injectable DAO repository made from the Application, with nothing added to its base.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class MessageLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public MessageLocalSource(Application context) {
        super(context);
    }
}
