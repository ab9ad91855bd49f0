/*
 * Pairs an analytics event with an untyped payload that defaults to null.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearAnalyticsDTO(
    @SerializedName("event")
    val event: WearAnalyticEventDTO,
    @SerializedName("data")
    val `data`: Any? = null
)
