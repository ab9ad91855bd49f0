/*
 * AbstractBase variant holding one int, compared, hashed and printed by that int alone.
 */
package com.evtedex.mobilesdk.internal;

public final class PercentageBuffer extends AbstractBase {
    public final int percentage;

    public PercentageBuffer(int percentage) {
        super(0);
        // Any int is stored as given, including negative values or values over 100; no range is
        // enforced.
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentageBuffer)) {
            return false;
        }
        // Only another PercentageBuffer can be equal, never a PixelBuffer with the same number.
        return this.percentage == ((PercentageBuffer) obj).percentage;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.percentage);
    }

    @Override
    public final String toString() {
        return "PercentageBuffer(percentage=" + this.percentage + ")";
    }
}
