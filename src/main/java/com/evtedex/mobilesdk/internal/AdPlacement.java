/*
 * Immutable holder for one placement, built once through its constructor. It is read either
 * through its public fields or through the WeightedSource and ExtendedSource accessors, several of
 * which expose a field under another name.
 */
package com.evtedex.mobilesdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class AdPlacement implements WeightedSource, ExtendedSource {
    public final ServerStack source;
    public final float score;
    public final int count;
    public final List items;
    public final String label;
    public final String url;
    /**
     * tags, enabled, visible, both buffers, timeoutMillis, retryCount and extras have no accessor
     * here and are read as public fields.
     */
    public final ArrayList tags;
    public final boolean enabled;
    public final boolean visible;
    public final AbstractBase primaryBuffer;
    public final AbstractBase secondaryBuffer;
    public final Long timeoutMillis;
    public final Integer retryCount;
    public final List extras;

    /**
     * Stores every argument as given, with no copying or validation, so callers that share the
     * lists or the ArrayList see any later changes.
     */
    public AdPlacement(ServerStack source, float score, int count, List items, String label, String url, ArrayList tags, boolean enabled, boolean visible, AbstractBase primaryBuffer, AbstractBase secondaryBuffer, Long timeoutMillis, Integer retryCount, List extras) {
        this.source=source;
        this.score=score;
        this.count=count;
        this.items=items;
        this.label=label;
        this.url=url;
        this.tags=tags;
        this.enabled=enabled;
        this.visible=visible;
        this.primaryBuffer=primaryBuffer;
        this.secondaryBuffer=secondaryBuffer;
        this.timeoutMillis=timeoutMillis;
        this.retryCount=retryCount;
        this.extras=extras;
    }

    @Override
    public final int getWeight() {
        return this.count;
    }

    @Override
    public final String getName() {
        return this.label;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final ServerStack getSettings() {
        return this.source;
    }

    @Override
    public final float getRatio() {
        return this.score;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final List getOptions() {
        return this.items;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }
}
