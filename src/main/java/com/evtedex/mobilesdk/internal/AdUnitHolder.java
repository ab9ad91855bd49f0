/*
 * Holds one non-null MediaItem; a null argument throws NullPointerException.
 */
package com.evtedex.mobilesdk.internal;

public final class AdUnitHolder {
    public final MediaItem adUnit;

    public AdUnitHolder(MediaItem adUnit) {
        adUnit.getClass();
        this.adUnit = adUnit;
    }
}
