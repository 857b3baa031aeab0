/*
 * Injectable DAO repository made from the Application; it defines nothing beyond its base.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ContactFactory extends BaseDaoRepository<Object> {
    @Inject
    public ContactFactory(Application context) {
        super(context);
    }
}
