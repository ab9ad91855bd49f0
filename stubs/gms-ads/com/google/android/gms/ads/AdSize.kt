// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose dependency play-services-ads-api no registry here
// serves: banner sizes in dp (FLUID takes the width of its container and the height of the ad).
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {

    override fun equals(other: Any?) = other is AdSize && width == other.width && height == other.height

    override fun hashCode() = 31 * width + height

    override fun toString() = if (this == FLUID) "fluid" else "${width}x$height"

    companion object {
        @JvmField val FLUID = AdSize(-3, -4)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
    }
}
