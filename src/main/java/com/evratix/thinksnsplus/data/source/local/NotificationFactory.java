/*
 * DAO repository built from the Application; DynamicDetailSourceFactory is the factory that
 * creates it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class NotificationFactory extends BaseDaoRepository<Object> {
    @Inject
    public NotificationFactory(Application context) {
        super(context);
    }
}
