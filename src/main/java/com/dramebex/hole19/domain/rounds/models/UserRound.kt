/*
 * Holds one user's golf round as an immutable value that combines server and local ids, sync
 * flags, scoring results and statistics, and offers checks on whether the round counts toward a
 * handicap.
 */
package com.dramebex.hole19.domain.rounds.models

import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

data class UserRound(
    val serverId: Long,
    val localRoundId: Long,
    val shareId: String?,
    val coursePublicId: String,
    val courseVersionPublicId: String,
    val courseName: String,
    val deleted: Boolean,
    val startedAt: Date,
    val updatedAt: String?,
    val userServerId: Long,
    val isSyncedToServer: Boolean,
    val hasLocalRound: Boolean,
    val inputMode: InputMode,
    val isMultiplayer: Boolean,
    val isStableford: Boolean,
    val handicap: Float?,
    val playingHandicap: Int,
    val score: String,
    val stablefordNetScore: Int,
    val diffScoreToPar: Int,
    val scoreDifferential: Float?,
    val scoreDifferentialAdjustedGrossScore: Int?,
    val isHcp: Boolean,
    val isMatchPlay: Boolean,
    val customTotalStrokes: Int?,
    val matchPlayScore: Int,
    val matchPlayHolesToGo: Int,
    val excludeFromStats: Boolean,
    val roundGameMode: RoundGameMode?,
    val roundStatistics: RoundStatistics
) {
    /**
     * Ignores isHcp, so a round with a differential of 12.3, isHcp false and not excluded from
     * stats is eligible here but fails both checks below.
     */
    fun isEligibleForHandicap(): Boolean = 
        scoreDifferential != null && !excludeFromStats
    
    fun isValidForWHS(): Boolean = 
        isHcp && scoreDifferential != null && !excludeFromStats
    
    /**
     * Tests the same three conditions as isValidForWHS, so the two always return the same result.
     */
    fun shouldCountForHandicap(): Boolean = 
        isEligibleForHandicap() && isHcp
}
