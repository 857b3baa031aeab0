/*
 * A BaseDaoRepository over Object that Dagger constructs from the Application; it adds no members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class UserLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public UserLocalSource(Application context) {
        super(context);
    }
}
