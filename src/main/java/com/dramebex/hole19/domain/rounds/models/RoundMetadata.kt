/*
 * Holds one round's metadata as an immutable value. The scoring mode is derived once from the
 * Stableford flag, and the handicap and WHS checks hand their fields to RoundUtils. The nested
 * score type keeps the stroke totals and match play result together.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

/**
 * Represents rounds metadata.
 */
data class RoundMetadata(
    val serverId: Long,
    val localRoundId: Long,
    val publicId: String,
    val coursePublicId: String,
    val courseVersionPublicId: String,
    val facilityId: String?,
    val courseName: String,
    val deleted: Boolean,
    val startedAt: Date?,
    val userServerId: Long,
    val isSyncedToServer: Boolean,
    val hasLocalRound: Boolean,
    val inputMode: InputMode,
    val isMultiplayer: Boolean,
    val isStableford: Boolean,
    val handicap: Float?,
    val playingHandicap: Int,
    val stablefordNetScore: Int,
    val diffScoreToPar: Int,
    val scoreDifferential: Float?,
    val scoreDifferentialAdjustedGrossScore: Int?,
    val isHcp: Boolean,
    val isMatchPlay: Boolean,
    val excludeFromStats: Boolean,
    val roundGameMode: RoundGameMode?,
    val roundState: RoundState,
    val roundScore: RoundScore,
    val numberOfPlayedHoles: Int,
    val updatedAt: String?,
    val creatorPublicId: String?,
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy ignore it,
     * though each copy derives it again from isStableford.
     */
    val scoringMode = ScoringMode.getScoringMode(isStableford)
    fun isEligibleForHandicap() =
        RoundUtils.isEligibleForHandicap(
            scoreDifferential,
            excludeFromStats
        )

    // -1 marks a round without a server id
    fun hasServerId() = serverId != -1L

    /**
     * Unlike isEligibleForHandicap, this check also passes isHcp.
     */
    fun isValidForWHS() =
        RoundUtils.isValidForWHS(
            scoreDifferential,
            excludeFromStats,
            isHcp
        )

    /**
     * Throws IllegalArgumentException with this message when startedAt is null, so call it only
     * once the round is known to have started.
     */
    fun requireStartedAt(): Date =
        requireNotNull(startedAt) { "Round has not started yet" }

    /**
     * Only totalStrokes is non-null; the team, custom and match play values may be null.
     */
    data class RoundScore(
        val gameMode: RoundGameMode?,
        val teamTotalStrokes: Int?,
        val matchPlayScore: MatchplayScore?,
        val customTotalStrokes: Int?,
        val totalStrokes: Int
    )
}
