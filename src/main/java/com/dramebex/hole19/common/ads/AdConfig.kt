/*
 * Decides whether ads are served and whether a remove-ads prompt shows: Serve turns ads on with
 * optional targeting and a chosen prompt flag, while NoAds turns both off.
 */
package com.dramebex.hole19.common.ads

sealed interface AdConfig {
    val servesAds: Boolean
        get() = this is Serve

    val showRemoveAdsCta: Boolean
        get() = false

    data class Serve(
        val customTargeting: Map<String, List<String>>? = null,
        override val showRemoveAdsCta: Boolean = false
    ) : AdConfig {
        override val servesAds: Boolean
            get() = true
    }

    data object NoAds : AdConfig {
        override val servesAds: Boolean
            get() = false
        override val showRemoveAdsCta: Boolean
            get() = false
    }

}
