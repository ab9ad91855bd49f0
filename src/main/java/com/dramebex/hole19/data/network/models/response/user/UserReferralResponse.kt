/*
 * Gson model for a user's referral: the referrer id, an optional campaign id, and whether the
 * referral converted.
 */
package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

data class UserReferralResponse(
    @SerializedName("referrer_id")
    val referrerId: String,
    @SerializedName("campaign_id")
    val campaignId: String? = null,
    @SerializedName("converted")
    val converted: Boolean,
)
