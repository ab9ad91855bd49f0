package com.evtedex.mobilesdk.internal;

/**
 * The shared InterstitialEvent object is INSTANCE. The constructor argument is ignored.
 */
public final class InterstitialLoaded extends InterstitialEvent {
    public static final InterstitialLoaded INSTANCE = new InterstitialLoaded(0);

    public InterstitialLoaded() {
        super(0);
    }

    public InterstitialLoaded(int i) {
        super(0);
    }
}
