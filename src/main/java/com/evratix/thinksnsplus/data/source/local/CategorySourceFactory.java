/*
 * An injectable category source whose constructor only forwards the Application to
 * BaseDaoRepository.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class CategorySourceFactory extends BaseDaoRepository<Object> {
    @Inject
    public CategorySourceFactory(Application context) {
        super(context);
    }
}
