package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

/**
 * The user's premium subscription as the server records it; dates are ISO-8601 strings.
 */
data class UserPremiumSubscriptionResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("store") val store: String? = null,
    @SerializedName("plan") val plan: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("trial_end") val trialEnd: String? = null,
    @SerializedName("grace_period_end") val gracePeriodEnd: String? = null,
    @SerializedName("cancel_at_period_end") val cancelAtPeriodEnd: Boolean? = null,
    @SerializedName("features") val features: List<String>? = null,
)
