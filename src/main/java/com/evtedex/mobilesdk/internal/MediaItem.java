/*
 * Holds six final values exposed through the BidRequestMarker and ExtendedSource getters, several
 * under other names: getWeight returns index, getName title, getSettings format, getRatio progress
 * and getOptions items.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;

public final class MediaItem implements BidRequestMarker, ExtendedSource {
    public final float progress;
    public final List items;
    public final String title;
    public final String url;
    public final ServerStack format;
    public final int index;

    /**
     * Parameter order differs from field order; only items and format are null-checked, so title
     * and url may be null.
     */
    public MediaItem(float progress, int index, ServerStack format, String title, String url, List items) {
        items.getClass();
        format.getClass();
        this.progress = progress;
        this.items = items;
        this.title = title;
        this.url = url;
        this.format = format;
        this.index = index;
    }

    @Override
    public final int getWeight() {
        return this.index;
    }
    @Override
    public final String getName() {
        return this.title;
    }
    @Override
    public final ServerStack getSettings() {
        return this.format;
    }
    @Override
    public final float getRatio() {
        return this.progress;
    }
    @Override
    public final List getOptions() {
        return this.items;
    }
    @Override
    public final String getUrl() {
        return this.url;
    }
}
