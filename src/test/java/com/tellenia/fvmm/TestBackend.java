package com.tellenia.fvmm;

import java.io.File;
import java.io.IOException;

import server.BackendServer;

/**
 * Starts the backend replacement (stubs/backend) once per JVM on 127.0.0.1 and points the app's configuration
 * setting (fvmm.config.url, read by SysDoMainApi) at it.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(new File("stubs/backend/seed.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        System.setProperty("fvmm.config.url", server.baseUrl() + "/");
        return server;
    }

    /** Starts the backend if needed and brings its data back to the seed's, so a test begins from known data. */
    public static BackendServer fresh() {
        BackendServer backend = start();
        try {
            backend.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return backend;
    }
}
