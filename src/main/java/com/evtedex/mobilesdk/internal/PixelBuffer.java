/*
 * AbstractBase variant holding a pixel count, with equality, hash and text taken from that int
 * alone.
 */
package com.evtedex.mobilesdk.internal;

public final class PixelBuffer extends AbstractBase {
    public final int pixels;

    public PixelBuffer(int pixels) {
        super(0);
        // Stored without checks, so zero or negative counts are accepted.
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelBuffer)) {
            return false;
        }
        // A PercentageBuffer with the same number is never equal.
        return this.pixels == ((PixelBuffer) obj).pixels;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pixels);
    }

    @Override
    public final String toString() {
        return "PixelBuffer(pixels=" + this.pixels + ")";
    }
}
