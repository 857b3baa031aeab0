/*
 * An injectable class whose constructor only passes the Application up to BaseDaoRepository.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ApiFactory extends BaseDaoRepository<Object> {
    @Inject
    public ApiFactory(Application context) {
        super(context);
    }
}
