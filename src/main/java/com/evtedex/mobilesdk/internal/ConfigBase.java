package com.evtedex.mobilesdk.internal;

/**
 * Base type with no state. The int constructor ignores its argument.
 */
public abstract class ConfigBase {
    public ConfigBase() {
    }

    public ConfigBase(int i) {
    }
}
