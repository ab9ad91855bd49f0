/*
 * Gson model of a user's public profile: identity, social counts, golf statistics, premium state,
 * home course and referral, with nested types read from their own JSON objects.
 */
package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

open class PublicUserProfileResponse {

    /**
     * Stays -1 when the JSON has no id key.
     */
    @SerializedName("id")
    var id: Long = -1L

    @SerializedName("public_id")
    var publicId: String = ""

    @SerializedName("first_name")
    var firstName: String = ""

    @SerializedName("last_name")
    var lastName: String = ""

    @SerializedName("avatar_url")
    var avatarUrl: String? = null

    @SerializedName("bio")
    var bio: String? = null

    /**
     * The JSON key is location, but the value is stored as countryCode.
     */
    @SerializedName(value = "location")
    var countryCode: String? = null

    @SerializedName(value = "nationality")
    var nationality: String? = null

    @SerializedName("followers_count")
    var followersCount: Int = 0

    @SerializedName("following_count")
    var followingCount: Int = 0

    @SerializedName("rounds_played")
    var roundsPlayed: Int = 0

    @SerializedName("courses_followed_count")
    var coursesFollowedCount: Int = 0

    @SerializedName("private_profile")
    var isPrivate: Boolean = false

    @SerializedName("email_confirmed")
    var emailConfirmed: Boolean = false

    @SerializedName("avatar_fingerprint")
    var avatarFingerprint: String? = null

    /**
     * Nullable, so a missing handicap stays distinct from zero, unlike averageScore, which falls
     * back to 0.
     */
    @SerializedName("handicap")
    var handicap: Float? = null

    /**
     * Null when the key is absent, leaving handedness unknown instead of defaulting to one side.
     */
    @SerializedName("left_handed")
    var leftHanded: Boolean? = null

    @SerializedName("avg_score")
    var averageScore: Float = 0f

    @SerializedName("avg_score_rolling_12mo")
    var averageScoreRolling12mo: Float? = null

    /**
     * Declared as val; the Golfer default applies when the JSON omits category.
     */
    @SerializedName("category")
    val category: UserCategoryResponse = UserCategoryResponse.Golfer

    @SerializedName("premium")
    var isPremium: Boolean = false

    @SerializedName("premium_subscription")
    var premiumSubscription: UserPremiumSubscriptionResponse? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("home_course_identity")
    var homeCourseIdentityResponse: HomeCourseIdentityResponse? = null

    @SerializedName("show_highlights")
    var showHighlights: Boolean = false

    @SerializedName("referral")
    var referral: UserReferralResponse? = null

    /**
     * Nested home course reference holding its id and name, both as strings.
     */
    data class HomeCourseIdentityResponse(
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
    )
}
