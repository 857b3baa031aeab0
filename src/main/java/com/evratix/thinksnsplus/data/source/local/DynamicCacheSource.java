package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DynamicCacheSource extends BaseDaoRepository<Object> {
    @Inject
    public DynamicCacheSource(Application context) {
        super(context);
    }
}
