/*
 * Injectable DAO repository built from the Application; it adds no members and can also be handed
 * out as a FeedSource.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class FeedSourceFactory extends BaseDaoRepository<Object> implements FeedSource {
    @Inject
    public FeedSourceFactory(Application context) {
        super(context);
    }
}
