/*
 * Holds one ad unit's settings and serves them through the BidRequestMarker and ExtendedSource
 * accessors. Each getter returns its field as stored, so callers see exactly what the constructor
 * received.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdUnitConfig implements BidRequestMarker, ExtendedSource {
    public final float ratio;
    public final ServerStack format;
    public final int refreshSeconds;
    public final List layers;
    public final String adId;
    public final String url;

    /**
     * Stores each argument as given. The layers list is kept by reference and is not copied, so
     * later changes to the caller's list show through getOptions.
     */
    public AdUnitConfig(float ratio, int refreshSeconds, @NotNull ServerStack format, String adId, String url, @NotNull List layers) {
        this.ratio = ratio;
        this.format = format;
        this.refreshSeconds = refreshSeconds;
        this.layers = layers;
        this.adId = adId;
        this.url = url;
    }

    @Override
    public final int getWeight() {
        return this.refreshSeconds;
    }

    @Override
    public final String getName() {
        return this.adId;
    }

    @Override
    public final ServerStack getSettings() {
        return this.format;
    }

    @Override
    public final float getRatio() {
        return this.ratio;
    }

    @Override
    @NotNull
    public final List getOptions() {
        return this.layers;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }
}
