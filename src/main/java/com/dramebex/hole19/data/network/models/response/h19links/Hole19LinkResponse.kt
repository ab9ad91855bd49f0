/*
 * Maps a link record from JSON through Gson, binding each property to its snake_case key; an
 * optional referrer holds a user profile, which may hold a subscription plan.
 */
package com.dramebex.hole19.data.network.models.response.h19links

import com.google.gson.annotations.SerializedName

/**
 * The linkable type and id stay raw strings; referrer is null when the JSON omits it.
 */
data class Hole19LinkResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("linkable_type")
    val linkableType: String,
    @SerializedName("linkable_id")
    val linkableId: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("referrer")
    val referrer: Referrer?
) {
    /**
     * Handicap, avatar, country and subscription are nullable.
     */
    data class Referrer(
        @SerializedName("public_id")
        val publicId: String,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("handicap")
        val handicap: Double?,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("private_profile")
        val privateProfile: Boolean,
        @SerializedName("country")
        val country: String?,
        @SerializedName("premium_subscription")
        val premiumSubscription: PremiumSubscription?
    )

    /**
     * Referrer uses it for the plan name only.
     */
    data class PremiumSubscription(
        @SerializedName("plan")
        val plan: String
    )
}
