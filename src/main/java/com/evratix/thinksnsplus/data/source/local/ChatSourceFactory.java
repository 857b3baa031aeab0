package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ChatSourceFactory extends BaseDaoRepository<Object> {
    @Inject
    public ChatSourceFactory(Application context) {
        super(context);
    }
}
