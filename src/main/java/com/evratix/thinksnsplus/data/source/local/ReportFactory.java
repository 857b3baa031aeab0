/*
 * A BaseDaoRepository over Object that Dagger builds from the Application; it has no members of
 * its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ReportFactory extends BaseDaoRepository<Object> {
    @Inject
    public ReportFactory(Application context) {
        super(context);
    }
}
