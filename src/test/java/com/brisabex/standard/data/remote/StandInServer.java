/*
 * Keeps the server address in a system property. The first call launches ContentServer.java as a
 * child JVM on port 0, reads the bound address from the first line it prints, and stores it; later
 * calls reuse the property. Every call then sets up the API client while java.vm.name is
 * temporarily changed. The method is synchronized, so concurrent first calls launch only one
 * server.
 */
package com.brisabex.standard.data.remote;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the stand-in content server (stubs/server) once per test JVM, on a free loopback port, and
 * points the app at it through the system property standard.server (read once, when
 * StandardRetrofitClient loads). The server stops when the JVM exits.
 */
public final class StandInServer {

    private StandInServer() {
    }

    /** Starts the server on the first call; returns its host:port. */
    public static synchronized String start() throws IOException {
        String address = System.getProperty("standard.server");
        if (address == null) {
            // Uses the same Java installation that runs the tests; given a .java file, it runs
            // that source file directly.
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            // Port 0 lets the server bind any free port, which is why the address has to be read
            // back. Its error output is inherited, so server errors appear in the test output.
            Process process = new ProcessBuilder(java, "stubs/server/ContentServer.java", "0")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // "Content server on 127.0.0.1:PORT serving DIR"
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            // readLine blocks until the server prints its banner. Splitting on spaces makes the
            // fourth word, at index 3, the host:port.
            address = line.split(" ")[3];
            System.setProperty("standard.server", address);
        }
        // Retrofit calls back on the main looper only where it sees Android (java.vm.name "Dalvik");
        // under Robolectric it would call back on OkHttp's threads. OkHttp settles its own platform
        // first, as the JVM's.
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            StandardRetrofitClient.getApiService();
        } finally {
            // Restored in finally, so the rest of the JVM sees the real VM name even if building
            // the client throws.
            System.setProperty("java.vm.name", vm);
        }
        return address;
    }
}
