/*
 * DAO repository the injector builds from the Application; it adds no members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ConversationLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public ConversationLocalSource(Application context) {
        super(context);
    }
}
