package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.stub.backend.BackendServer;

import java.net.BindException;
import java.net.URI;

/** A seeded backend stand-in at ApiConfig's domain (read once per run), unless one serves it already. */
final class Backend {
    static void start() throws Exception {
        BackendServer server = BackendServer.seeded();
        if (System.getProperty("app.api.domain") == null) {
            System.setProperty("app.api.domain", "http://127.0.0.1:" + server.start(0) + "/");
            server.stop();
        }
        try {
            server.start(URI.create(ApiConfig.APP_DOMAIN).getPort());
        } catch (BindException running) {
            // an earlier test's stand-in serves this domain
        }
    }
}
