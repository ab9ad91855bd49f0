/*
 * Immutable value types carrying a round's share content: course identity and display text, an
 * optional image, the main player's result, other players' results, and three scoring-format
 * flags.
 */
package com.dramebex.hole19.domain.rounds.models

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel

data class RoundShareData(
    val localRoundId: Long,
    val roundGroupId: String?,
    val coursePublicId: String,
    val courseFullName: String,
    val courseLocation: String?,
    val imageUrl: String?,
    val mainPlayerScore: MainPlayerScore,
    val otherPlayerScores: List<MultiplayerScore>,
    val isScoringMode: Boolean,
    val isStableford: Boolean,
    val isMatchplay: Boolean,
) {
    data class MainPlayerScore(
        val firstName: String,
        val score: Int?,
        val strokes: Int,
        val customTotalStrokes: Int?,
    )

    /**
     * Unlike MainPlayerScore, score here is never null, and each player carries a
     * MatchplayPlayerLabel.
     */
    data class MultiplayerScore(
        val firstName: String,
        val score: Int,
        val strokes: Int,
        val matchplayPlayerLabel: MatchplayPlayerLabel,
    )
}
