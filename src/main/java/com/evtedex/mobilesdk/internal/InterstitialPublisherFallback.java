package com.evtedex.mobilesdk.internal;

/**
 * Both constructors ignore their argument and pass 0 to InterstitialEvent.
 */
public final class InterstitialPublisherFallback extends InterstitialEvent {
    public static final InterstitialPublisherFallback DEFAULT = new InterstitialPublisherFallback(0);

    public InterstitialPublisherFallback() {
        super(0);
    }

    public InterstitialPublisherFallback(int i) {
        super(0);
    }
}
