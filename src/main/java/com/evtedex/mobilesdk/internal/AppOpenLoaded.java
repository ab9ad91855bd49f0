package com.evtedex.mobilesdk.internal;

/**
 * The shared AppOpenEvent object is INSTANCE. Both constructors pass 0 and ignore their own
 * argument.
 */
public final class AppOpenLoaded extends AppOpenEvent {
    public static final AppOpenLoaded INSTANCE = new AppOpenLoaded(0);

    public AppOpenLoaded() {
        super(0);
    }

    public AppOpenLoaded(int i) {
        super(0);
    }
}
