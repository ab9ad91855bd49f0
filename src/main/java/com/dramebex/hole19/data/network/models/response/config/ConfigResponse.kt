/*
 * Gson maps a JSON config object into nested data classes: challenge goals under "challenges", and
 * social-round polling and sync intervals under "social_round_settings".
 */
package com.dramebex.hole19.data.network.models.response.config

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("challenges") val challenges: ChallengeGoalsResponse,
    @SerializedName("social_round_settings") val socialRoundSettings: SocialRoundSettingsResponse
) {
    /**
     * The empty-list default for goals applies when Kotlin code builds this class; a "goals" value
     * in the JSON replaces it.
     */
    data class ChallengeGoalsResponse(
        @SerializedName("goals") val goals: List<ChallengeGoalResponse> = listOf()
    )

    data class ChallengeGoalResponse(
        @SerializedName("slug") val slug: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String
    )

    /**
     * The property names carry a Seconds suffix that their JSON keys don't have.
     */
    data class SocialRoundSettingsResponse(
        @SerializedName("invite_polling_frequency") val invitePollingFrequencySeconds: Int,
        @SerializedName("group_polling_frequency") val groupPollingFrequencySeconds: Int,
        @SerializedName("round_sync_frequency") val roundSyncFrequencySeconds: Int
    )
}
