// Stand-in for the Prebid Mobile SDK, which no registry here serves: a banner ad unit with its sizes.
package org.prebid.mobile

class BannerAdUnit(configId: String, width: Int, height: Int) : AdUnit(configId) {

    val sizes = mutableListOf(width to height)

    fun addAdditionalSize(width: Int, height: Int) {
        sizes += width to height
    }
}
