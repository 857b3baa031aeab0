/*
 * An injectable local cache source that also receives an AdLocalSource through field injection.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class AdLocalSourceHolder extends BaseDaoRepository<Object> implements LocalCacheSource {
    /**
     * Filled only after the constructor returns, so this field is still null inside the
     * constructor.
     */
    @Inject
    AdLocalSource mAdLocalSource;

    @Inject
    public AdLocalSourceHolder(Application context) {
        super(context);
    }
}
