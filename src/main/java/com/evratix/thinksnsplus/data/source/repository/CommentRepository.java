/*
 * Receives a ServiceManager and the Application at construction without keeping either; its only
 * state is two field-injected sources, set after construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class CommentRepository {
    @Inject
    ConfigSourceFactory mConfigSourceFactory;
    @Inject
    DatabaseLocalSource mDatabaseLocalSource;

    @Inject
    public CommentRepository(ServiceManager serviceManager, Application context) {
    }
}
