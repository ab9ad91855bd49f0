/*
 * A URL together with an optional name/value header pair to send with it.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

data class ExternalSubscriptionUrl(
    val url: String,
    val header: Pair<String, String>?,
)
