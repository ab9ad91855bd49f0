/*
 * Gson maps a posted general-play scorecard's JSON onto these nested data classes: per-hole
 * scores, the tee, and optional legacy matchplay results. The top-level fields are nullable and
 * stay null when the JSON leaves them out.
 */
package com.dramebex.hole19.domain.social.models

import com.google.gson.annotations.SerializedName

data class PostGeneralPlayScorecardData(
    @SerializedName("hole_scores")
    val holeScores: List<HoleScoreModel>? = null,

    @SerializedName("tee")
    val tee: Tee? = null,

    @SerializedName("matchplay_scores")
    val matchplayScores: MatchplayLegacyScoresModel? = null

): PostScorecardData {

    /**
     * The nullable fields may be absent per hole. The non-null Int fields become 0 if their keys
     * are missing, because Gson does not enforce Kotlin nullability.
     */
    data class HoleScoreModel(
        @SerializedName("sequence") val sequence: Int,
        @SerializedName("par") val par: Int,
        @SerializedName("stroke_index") val strokeIndex: Int,
        @SerializedName("total_of_strokes") val totalOfStrokes: Int?,
        @SerializedName("net_score") val netScore: Int?,
        @SerializedName("scratched") val scratched: Boolean?,
        @SerializedName("extra_strokes") val extraStrokes: Int
    )

    /**
     * Pairs the overall matchplay result with a list of per-hole results, both using the same
     * score model.
     */
    data class MatchplayLegacyScoresModel(
        @SerializedName("final") val `final`: MatchplayLegacyScoreModel,
        @SerializedName("hole_scores") val holeScores: List<MatchplayLegacyScoreModel>
    )

    /**
     * The score is kept as raw text, and the winner may be null.
     */
    data class MatchplayLegacyScoreModel(
        @SerializedName("score") val score: String,
        @SerializedName("winner") val winner: WinnerLegacyModel?
    ) {
        data class WinnerLegacyModel(
            @SerializedName("color") val color: String,
            @SerializedName("name") val name: String
        )
    }
}
