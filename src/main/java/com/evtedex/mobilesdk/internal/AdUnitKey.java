/*
 * Wraps an AdPlacement so it can serve as a map or set key, with equality based on the identity of
 * the wrapped placement.
 */
package com.evtedex.mobilesdk.internal;

public final class AdUnitKey {
    public final AdPlacement adUnit;

    public AdUnitKey(AdPlacement adUnit) {
        adUnit.getClass();
        this.adUnit = adUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitKey)) {
            return false;
        }
        // Compares references, so two keys match only when they wrap the very same placement
        // object.
        return this.adUnit == ((AdUnitKey) obj).adUnit;
    }

    @Override
    public final int hashCode() {
        return this.adUnit.hashCode();
    }
}
