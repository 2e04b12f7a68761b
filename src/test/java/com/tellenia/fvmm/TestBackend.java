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
        onDevicePlatform();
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

    /**
     * Retrofit picks its platform by java.vm.name once: as on a device, it then delivers Call callbacks on the main
     * looper, not on OkHttp's threads. OkHttp itself keeps the JVM's TLS platform.
     */
    private static void onDevicePlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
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
