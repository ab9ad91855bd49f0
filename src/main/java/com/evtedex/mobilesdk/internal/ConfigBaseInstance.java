package com.evtedex.mobilesdk.internal;

/**
 * The shared AppOpenEvent object is INSTANCE. Both constructors pass 0 and ignore their own
 * argument.
 */
public final class ConfigBaseInstance extends AppOpenEvent {
    public static final ConfigBaseInstance INSTANCE = new ConfigBaseInstance(0);

    public ConfigBaseInstance() {
        super(0);
    }

    public ConfigBaseInstance(int i) {
        super(0);
    }
}
