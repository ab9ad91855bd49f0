/*
 * Describes one challenge as it arrives in a JSON response, for Gson to fill in. Each
 * @SerializedName ties a snake_case key to a Kotlin property. The nested
 * CurrentUserChallengeResponse holds the requesting user's own standing. Turning started_at and
 * ended_at into OffsetDateTime depends on the Gson instance being able to read that type.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * The key brand_terms_and_conditions_url fills partnerTermsAndConditionsUrl, so searches by key
 * and by property name give different results. Only the three banner URLs are var and can be
 * reassigned after parsing. Goal threshold and score arrive as strings, not numbers.
 */
data class ChallengeResponse(
    @SerializedName("public_id") val publicId: String,
    @SerializedName("banner_url") var bannerUrl: String,
    @SerializedName("brand_banner_url") var brandBannerUrl: String,
    @SerializedName("small_banner_url") var smallBannerUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("show_title") val showTitle: Boolean,
    @SerializedName("description") val description: String?,
    @SerializedName("goal") val goal: String,
    @SerializedName("goal_description") val goalDescription: String?,
    @SerializedName("goal_subject") val goalSubject: String?,
    @SerializedName("metric") val metric: String,
    @SerializedName("total_participants") val totalParticipants: Int,
    @SerializedName("started_at") val startedAt: OffsetDateTime,
    @SerializedName("ended_at") val endedAt: OffsetDateTime,
    @SerializedName("goal_threshold_value") val goalThresholdValue: String?,
    @SerializedName("current_user") val currentUser: CurrentUserChallengeResponse,
    @SerializedName("terms_and_conditions_url") val termsAndConditionsUrl: String?,
    @SerializedName("brand_terms_and_conditions_url") val partnerTermsAndConditionsUrl: String?,
    @SerializedName("join_form") val joinForm: ChallengeJoinFormResponse?,
    @SerializedName("owner") val owner: ChallengeOwnerResponse? = null,
    @SerializedName("promoted_description") val promotedDescription: String? = null,
    @SerializedName("premium_only") val premiumOnly: Boolean,
    @SerializedName("share_link") val shareLink: String? = null,
) {
    // hasJoined is the only non-nullable field here, so a user who has not joined can come with no
    // progress, rank or score.
    data class CurrentUserChallengeResponse(
        @SerializedName("has_joined") val hasJoined: Boolean,
        @SerializedName("progress") val progress: Float?,
        @SerializedName("rank") val rank: Int?,
        @SerializedName("score") val score: String?
    )
}
