// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose dependency play-services-ads-api no registry here
// serves: why an ad did not load.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String, val domain: String) {

    override fun toString() = "LoadAdError(code=$code, message=$message, domain=$domain)"

    internal companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
