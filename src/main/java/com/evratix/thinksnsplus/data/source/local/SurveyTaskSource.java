/*
 * A BaseDaoRepository built from the Application, whose OperationSourceFactory field Dagger sets
 * only after construction.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class SurveyTaskSource extends BaseDaoRepository<Object> {
    @Inject
    OperationSourceFactory mOperationSourceFactory;

    @Inject
    public SurveyTaskSource(Application context) {
        super(context);
    }
}
