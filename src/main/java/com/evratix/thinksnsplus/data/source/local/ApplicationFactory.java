/*
 * An injectable class whose single constructor forwards the Application to BaseDaoRepository.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ApplicationFactory extends BaseDaoRepository<Object> {
    @Inject
    public ApplicationFactory(Application context) {
        super(context);
    }
}
