package com.evtedex.mobilesdk.internal;

/**
 * Both constructors ignore their argument and pass 0 to InterstitialEvent.
 */
public final class Defaults extends InterstitialEvent {
    public static final Defaults DEFAULT = new Defaults(0);

    public Defaults() {
        super(0);
    }

    public Defaults(int i) {
        super(0);
    }
}
