package com.tellenia.fvmm;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeSet;

import server.BackendServer;

/**
 * Starts the backend replacement (stubs/backend) once per JVM on 127.0.0.1 and points the app's configuration
 * setting (fvmm.config.url, read by SysDoMainApi) at it.
 */
public final class TestBackend {
    private static final File SEED = new File("stubs/backend/seed.json");
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        // Runs on every call, but only the first load of retrofit2.Platform reads the VM name, so
        // later calls change nothing.
        onDevicePlatform();
        if (server == null) {
            try {
                server = BackendServer.start(SEED);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The server serves every test in the JVM and is stopped only when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        // Set on every call, not just the first, so the property always names the running server.
        System.setProperty("fvmm.config.url", server.baseUrl() + "/");
        return server;
    }

    /**
     * Retrofit picks its platform by java.vm.name once: as on a device, it then delivers Call callbacks on the main
     * looper, not on OkHttp's threads. OkHttp itself keeps the JVM's TLS platform.
     */
    private static void onDevicePlatform() {
        String vm = System.getProperty("java.vm.name");
        // Must be set before retrofit2.Platform is first initialized; the name is not read again
        // after that.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored right away, so other code, OkHttp included, sees the real JVM name.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * The test's own purchase: the company buys every feature that a role of the seed may use, so that the jobs
     * behind the app's purchase check can be walked.
     */
    public static void buyEveryFeature() {
        // A TreeSet drops codes that several roles share and keeps the rest in ascending order.
        Set<Integer> codes = new TreeSet<>();
        try (Reader seed = new InputStreamReader(new FileInputStream(SEED), StandardCharsets.UTF_8)) {
            for (JsonElement role : JsonParser.parseReader(seed).getAsJsonObject().getAsJsonArray("roles")) {
                for (JsonElement code : role.getAsJsonObject().getAsJsonArray("authority")) codes.add(code.getAsInt());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        start().purchase(codes);
    }

    /** Starts the backend if needed and brings its data back to the seed's, so a test begins from known data. */
    public static BackendServer fresh() {
        BackendServer backend = start();
        try {
            // Throws away what earlier tests changed on the backend.
            backend.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return backend;
    }
}
