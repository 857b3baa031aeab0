/*
 * A BaseDaoRepository built from the Application that implements twelve source interfaces, so this
 * one class can be handed out wherever any of them is requested; it declares no methods itself.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.impl.RemoteDataSource;

import javax.inject.Inject;

public class RecommendLocalSource extends BaseDaoRepository<Object> implements RecommendSource, DqSource, PresenterLocalSource, PresenterDataSource, AppLocalSource, LocalDataSource, LocalBeanSource, NotifySource, SettingsLocalSource, DynamicDetailDataSource, SettingsSource, RemoteDataSource {
    @Inject
    public RecommendLocalSource(Application context) {
        super(context);
    }
}
