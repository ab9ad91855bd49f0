/*
 * Gson-mapped public summary of a user, open so other social responses can extend it. Every field
 * is mutable and has a default, and Gson builds it through the no-argument constructor, so any key
 * missing from the JSON keeps that default.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.user.UserPremiumSubscriptionResponse

open class UserPreviewResponse {

    /**
     * Stays -1 when the JSON carries no id.
     */
    @SerializedName("id")
    var id: Long = -1

    @SerializedName("public_id")
    var publicId: String = ""

    @SerializedName("full_name")
    var fullName: String = ""

    @SerializedName("avatar_url")
    var avatarUrl: String? = null

    @SerializedName("handicap")
    var handicap: Float? = null

    @SerializedName("country")
    var country: String = ""

    @SerializedName("premium")
    var isPremium: Boolean = false

    @SerializedName("premium_subscription")
    var premiumSubscription: UserPremiumSubscriptionResponse? = null

    @SerializedName("private_profile")
    var isPrivate: Boolean = false
}
