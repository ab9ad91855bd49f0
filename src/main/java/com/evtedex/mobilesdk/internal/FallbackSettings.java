package com.evtedex.mobilesdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance is INSTANCE, though the public constructor allows others.
 */
public final class FallbackSettings extends InterstitialEvent {
    @NotNull
    public static final FallbackSettings INSTANCE = new FallbackSettings();

    public FallbackSettings() {
        super();
    }
}
