// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: the start settings.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig private constructor(val applicationId: String) {

    class Builder(private val applicationId: String) {
        fun build() = InitializationConfig(applicationId)
    }
}
