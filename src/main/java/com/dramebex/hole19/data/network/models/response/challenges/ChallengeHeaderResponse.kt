/*
 * Describes one challenge in a list: its id, title and title flag, goal, start and end times, two
 * banner URLs, current_user data, premium flag, terms URLs and join form. Only owner, both terms
 * URLs and joinForm may be null, and owner alone defaults to null when built in code, so every
 * other field must be passed.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class ChallengeHeaderResponse(
        @SerializedName("public_id") val publicId: String,
        @SerializedName("title") val title: String,
        @SerializedName("show_title") val showTitle: Boolean,
        @SerializedName("goal") val goal: String,
        @SerializedName("started_at") val startedAt: OffsetDateTime,
        @SerializedName("ended_at") val endedAt: OffsetDateTime,
        @SerializedName("banner_url") val bannerUrl: String,
        @SerializedName("small_banner_url") val smallBannerUrl: String,
        @SerializedName("current_user") val currentUser: ChallengeResponse.CurrentUserChallengeResponse,
    @SerializedName("owner") val owner: ChallengeOwnerResponse? = null,
    @SerializedName("premium_only") val premiumOnly: Boolean,
    @SerializedName("terms_and_conditions_url") val termsAndConditionsUrl: String?,
    @SerializedName("brand_terms_and_conditions_url") val partnerTermsAndConditionsUrl: String?,
    @SerializedName("join_form") val joinForm: ChallengeJoinFormResponse?
)
