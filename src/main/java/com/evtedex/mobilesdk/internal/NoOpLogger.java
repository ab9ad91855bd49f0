package com.evtedex.mobilesdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance is INSTANCE, though the public constructor allows others.
 */
public final class NoOpLogger extends AppOpenEvent {
    @NotNull
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    public NoOpLogger() {
        super();
    }
}
