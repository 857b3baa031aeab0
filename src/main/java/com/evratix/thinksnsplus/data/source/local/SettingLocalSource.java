/*
 * A BaseDaoRepository over Object that Dagger constructs from the Application, with no further
 * members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class SettingLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public SettingLocalSource(Application context) {
        super(context);
    }
}
