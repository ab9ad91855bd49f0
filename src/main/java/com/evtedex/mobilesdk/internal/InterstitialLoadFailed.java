package com.evtedex.mobilesdk.internal;

/**
 * A second shared InterstitialEvent object, built like InterstitialLoaded. The constructor argument is
 * ignored.
 */
public final class InterstitialLoadFailed extends InterstitialEvent {
    public static final InterstitialLoadFailed INSTANCE = new InterstitialLoadFailed(0);

    public InterstitialLoadFailed() {
        super(0);
    }

    public InterstitialLoadFailed(int i) {
        super(0);
    }
}
