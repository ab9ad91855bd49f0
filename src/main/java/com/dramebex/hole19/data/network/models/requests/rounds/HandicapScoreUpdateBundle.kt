/*
 * Request body for a round given only as a custom score differential and adjusted gross score,
 * with course version, tee, start and end times, handicap system and input mode.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.user.models.HandicapSystem

data class HandicapScoreUpdateBundle(
    @SerializedName("creation_token") val creationToken: String,
    @SerializedName("course_version_id") val courseVersionId: Long,
    @SerializedName("started_at") val startDate: String,
    @SerializedName("ended_at") val endDate: String,
    @SerializedName("tee_name") val teeName: String,
    @SerializedName("custom_score_differential") val scoreDifferential: Float,
    @SerializedName("custom_adjusted_gross_score") val adjustedGrossScore: Int,
    @SerializedName("handicap_system") val handicapSystem: HandicapSystem,
    @SerializedName("hcp_round") val hcpRound: Boolean,
    @SerializedName("input_mode") val inputMode: String
) {
    /**
     * Declared in the class body rather than the constructor, so it is always the Stableford key
     * and callers cannot set it. It is left out of the data class equals, hashCode and copy, but
     * Gson still writes it.
     */
    @SerializedName("scoring_mode")
    val scoringMode: String = ScoringMode.STABLEFORD.key
}
