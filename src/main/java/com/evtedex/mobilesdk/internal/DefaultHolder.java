package com.evtedex.mobilesdk.internal;

public final class DefaultHolder extends AppOpenEvent {
    /**
     * Shared instance. Both constructors are identical and ignore the marker.
     */
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public DefaultHolder() {
        super(0);
    }

    public DefaultHolder(int marker) {
        super(0);
    }
}
