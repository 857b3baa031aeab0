package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class WithdrawalsLocalSource extends BaseDaoRepository<Object> {
    @Inject
    public WithdrawalsLocalSource(Application context) {
        super(context);
    }
}
