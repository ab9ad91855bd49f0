package com.evtedex.mobilesdk.internal;

/**
 * A second shared InterstitialEvent object, built like InterstitialLoaded. The constructor argument is
 * ignored.
 */
public final class SecondaryService extends InterstitialEvent {
    public static final SecondaryService INSTANCE = new SecondaryService(0);

    public SecondaryService() {
        super(0);
    }

    public SecondaryService(int i) {
        super(0);
    }
}
