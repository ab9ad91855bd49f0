package com.evtedex.mobilesdk.internal;

/**
 * The shared InterstitialEvent object is INSTANCE. The constructor argument is ignored.
 */
public final class PrimaryService extends InterstitialEvent {
    public static final PrimaryService INSTANCE = new PrimaryService(0);

    public PrimaryService() {
        super(0);
    }

    public PrimaryService(int i) {
        super(0);
    }
}
