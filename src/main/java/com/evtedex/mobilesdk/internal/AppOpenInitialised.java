/*
 * Holds the shared AppOpenEvent object INSTANCE; both constructors pass 0 up and ignore their
 * argument.
 */
package com.evtedex.mobilesdk.internal;

public final class AppOpenInitialised extends AppOpenEvent {
    public static final AppOpenInitialised INSTANCE = new AppOpenInitialised();

    public AppOpenInitialised() {
        super(0);
    }

    public AppOpenInitialised(int marker) {
        super(0);
    }
}
