/*
 * Immutable width and height pair, equal to another only when both numbers match, with a hash and
 * text form consistent with that.
 */
package com.evtedex.mobilesdk.internal;

public final class CustomAdSize extends ComponentBase {
    public final int adWidth;
    public final int adHeight;

    public CustomAdSize(int adWidth, int adHeight) {
        super(0);

        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CustomAdSize)) {
            return false;
        }

        CustomAdSize other = (CustomAdSize) o;

        if (adWidth != other.adWidth) {
            return false;
        }

        if (adHeight != other.adHeight) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is adWidth*31+adHeight, so 320 by 50 gives 9970; different sizes can share a
        // hash, such as 1 by 0 and 0 by 31.
        int result = adWidth * 31;
        result += adHeight;

        return result;
    }

    @Override
    public final String toString() {
        return "Custom(adWidth=" + adWidth + ", adHeight=" + adHeight + ")";
    }
}
