/*
 * A BaseDaoRepository over Object that Dagger builds from the Application; it adds nothing else.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class TopicDao extends BaseDaoRepository<Object> {
    @Inject
    public TopicDao(Application context) {
        super(context);
    }
}
