/*
 * An injectable article source that only hands the Application to BaseDaoRepository.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ArticleLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public ArticleLocalSource(Application context) {
        super(context);
    }
}
