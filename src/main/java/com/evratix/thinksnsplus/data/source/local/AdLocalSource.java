/*
 * An injectable local source whose only work is to pass the Application up to BaseDaoRepository.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class AdLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public AdLocalSource(Application context) {
        super(context);
    }
}
