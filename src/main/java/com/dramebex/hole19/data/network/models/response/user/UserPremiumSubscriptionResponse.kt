/*
 * Gson fills this subscription record from JSON, matching each field to the key in its annotation;
 * a key missing from the payload leaves its field null.
 */
package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

/**
 * The "premium_subscription" object of a user response. Dates are ISO strings.
 */
class UserPremiumSubscriptionResponse {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("store")
    var store: String? = null

    @SerializedName("plan")
    var plan: String? = null

    @SerializedName("start")
    var start: String? = null

    @SerializedName("end")
    var end: String? = null

    @SerializedName("trial_end")
    var trialEnd: String? = null

    @SerializedName("grace_period_end")
    var gracePeriodEnd: String? = null

    /**
     * Nullable, so a missing flag stays null rather than reading as false.
     */
    @SerializedName("cancel_at_period_end")
    var cancelAtPeriodEnd: Boolean? = null

    @SerializedName("features")
    var features: List<String>? = null
}
