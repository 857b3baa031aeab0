/*
 * Injectable DAO repository created from the Application, with nothing added to its base.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class CommentSourceFactory extends BaseDaoRepository<Object> {
    @Inject
    public CommentSourceFactory(Application context) {
        super(context);
    }
}
