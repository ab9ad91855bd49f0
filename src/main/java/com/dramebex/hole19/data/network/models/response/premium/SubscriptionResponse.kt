/*
 * Carries a subscription's uuid and its status string as read from JSON.
 */
package com.dramebex.hole19.data.network.models.response.premium

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("status")
    val status: String
)
