/*
 * A stateless InterstitialEvent subtype. The shared INSTANCE lets every reference point to the
 * same object.
 */
package com.evtedex.mobilesdk.internal;

import org.jetbrains.annotations.NotNull;

public final class InterstitialInitialised extends InterstitialEvent {
    @NotNull
    public static final InterstitialInitialised INSTANCE = new InterstitialInitialised();

    public InterstitialInitialised() {
        super();
    }
}
