/*
 * Wraps one AdUnitConfig in a final field that is set only at construction.
 */
package com.evtedex.mobilesdk.internal;

public final class ConfigHolder {
    public final AdUnitConfig config;

    public ConfigHolder(AdUnitConfig adUnitConfig) {
        this.config = adUnitConfig;
    }
}
