/*
 * Holds the numeric limits for the app's HTTP clients: idle connections, keep-alive, cache size
 * and per-client connect, read and write timeouts.
 */
package com.dramebex.hole19.di;

public final class NetworkModuleKt {
    public static final int MAX_IDLE_CONNECTIONS = 4;
    public static final int KEEP_ALIVE_DURATION = 300000;
    /**
     * 10485760 equals 10 × 1024 × 1024.
     */
    public static final long CACHE_SIZE = 10485760L;
    public static final long HOLE19_CLIENT_CONNECTION_TIMEOUT = 20L;
    public static final long HOLE19_CLIENT_READ_TIMEOUT = 30L;
    public static final long HOLE19_CLIENT_WRITE_TIMEOUT = 20L;
    public static final long SIMPLE_CLIENT_CONNECTION_TIMEOUT = 10L;
    public static final long SIMPLE_CLIENT_READ_TIMEOUT = 30L;
    public static final long SIMPLE_CLIENT_WRITE_TIMEOUT = 15L;
    /**
     * The AI assistant values are 60 for all three timeouts, higher than any other client's.
     */
    public static final long AI_ASSISTANT_CLIENT_CONNECTION_TIMEOUT = 60L;
    public static final long AI_ASSISTANT_CLIENT_READ_TIMEOUT = 60L;
    public static final long AI_ASSISTANT_CLIENT_WRITE_TIMEOUT = 60L;
}
