// Stand-in for the Prebid Mobile SDK, which no registry here serves: the app-wide targeting values sent with bids.
package org.prebid.mobile

object TargetingParams {

    internal var domain: String? = null
    internal var bundleName: String? = null
    internal var storeUrl: String? = null

    @JvmStatic
    fun setDomain(domain: String?) {
        this.domain = domain
    }

    @JvmStatic
    fun setBundleName(bundleName: String?) {
        this.bundleName = bundleName
    }

    @JvmStatic
    fun setStoreUrl(storeUrl: String?) {
        this.storeUrl = storeUrl
    }
}
