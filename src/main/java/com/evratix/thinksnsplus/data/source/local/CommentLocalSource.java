/*
 * Injectable DAO repository built from the Application; it adds no members to its base.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class CommentLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public CommentLocalSource(Application context) {
        super(context);
    }
}
