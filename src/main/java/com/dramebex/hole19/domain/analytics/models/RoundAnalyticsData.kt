/*
 * Carries a round's setup, scoring and outcome fields as one immutable value for analytics, plus
 * one derived flag saying whether the round is still running.
 */
package com.dramebex.hole19.domain.analytics.models

import com.dramebex.hole19.analytics.InputMode
import com.dramebex.hole19.analytics.MultiplayerGameMode
import com.dramebex.hole19.analytics.RoundStartType
import com.dramebex.hole19.analytics.ScoringMode

/**
 * Timestamps stay as nullable strings and are not parsed here; equals, hashCode and copy cover
 * every constructor field.
 */
data class RoundAnalyticsData(
    val courseId: String,
    val courseVersionId: String,
    val distanceArcsVisible: Boolean,
    val inputMode: InputMode,
    val scoringMode: ScoringMode,
    val roundCreationToken: String,
    val roundGroupCreationToken: String,
    val roundFormationData: RoundFormationAnalyticsData?,
    val gameMode: MultiplayerGameMode?,
    val isMatchplay: Boolean,
    val endedAt: String?,
    val numberOfStrokes: Int,
    val startedAt: String?,
    val isMultiplayer: Boolean,
    val durationInMinutes: Long?,
    val isHcp: Boolean,
    val hasCustomStrokes: Boolean,
    val aggregateScore: Int?,
    val serverId: Long,
    val handicap: Double?,
    val playingHandicap: Int,
    val sgBetterBallCount: Int,
    val sgInGroupCount: Int,
    val privateMode: Boolean,
    val batteryUsage: Float?,
    val numberOfPlayedHoles: Int,
    val postCreationToken: String,
    val startType: RoundStartType,
    val teeName: String,
    val scheduledTo: String?,
    val excludedFromStats: Boolean
) {
    /**
     * Computed on each read and not stored, so equals ignores it. Set startedAt with null endedAt
     * gives true; a null startedAt always gives false.
     */
    val isInProgress: Boolean
        get() = startedAt != null && endedAt == null
}
