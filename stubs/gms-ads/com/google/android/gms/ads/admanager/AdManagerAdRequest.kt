// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose dependency play-services-ads-api no registry here
// serves: an Ad Manager request with its custom targeting (a Bundle of key to value).
package com.google.android.gms.ads.admanager

import android.os.Bundle

class AdManagerAdRequest private constructor(val customTargeting: Bundle) {

    class Builder {
        private val customTargeting = Bundle()

        fun addCustomTargeting(key: String, value: String) = apply { customTargeting.putString(key, value) }

        fun build() = AdManagerAdRequest(Bundle(customTargeting))
    }
}
