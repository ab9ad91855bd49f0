/*
 * Carries the publisher and Google IDs plus optional debug, test-ad and app-open settings that
 * CIMobileAds.initialise reads; the nested Builder collects the same values through chained
 * setters and passes itself to a private constructor.
 */
package com.evtedex.mobilesdk

class CIMobileAdsConfiguration(
    val publisherId: String,
    val googleId: String,
    val enableDebugFeature: Boolean,
    val enableTestAds: Boolean? = null,
    val appOpenPlacementID: String? = null,
) {
    private constructor(builder: Builder) : this(
        builder.publisherId,
        builder.googleId,
        builder.enableDebugFeature,
        builder.enableTestAds,
        builder.appOpenPlacementID
    )

    class Builder(
        val publisherId: String,
        val googleId: String
    ) {

        // The builder defaults this to on, while the primary constructor requires it explicitly.
        var enableDebugFeature: Boolean = true
            private set
        // Null means no override, so initialise falls back to the stored test-ads setting.
        var enableTestAds: Boolean? = null
            private set
        var appOpenPlacementID: String? = null
            private set

        fun setDebugFeature(enabled: Boolean) = apply { enableDebugFeature = enabled }
        fun setTestAds(enabled: Boolean) = apply { enableTestAds = enabled }
        fun enableAppOpen(appOpenPlacementID: String) = apply { this.appOpenPlacementID = appOpenPlacementID }

        fun build() = CIMobileAdsConfiguration(this)
    }

}
