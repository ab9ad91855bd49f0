/*
 * Summary of a finished round for a social post: stroke, putt, hole and player totals, scoring
 * labels, game mode and handicap before and after.
 */
package com.dramebex.hole19.domain.social.models

import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.time.LocalDateTime

/**
 * serverId falls back to -1 when no server value is supplied.
 */
data class PostRoundData(
    val startedAt: LocalDateTime?,
    val roundPublicId: String,
    val link: String,
    val totalPlayedHoles: Int,
    val totalPlayers: Int,
    val totalStrokes: Int,
    val totalPutts: Int,
    val inputMode: InputMode?,
    val labelScore: String,
    val scoringMode: String,
    val roundGameMode: RoundGameMode?,
    val newHcp: Float?,
    val previousHcp: Float?,
    val serverId: Long = -1,
    val roundGroupSlug: String?,
)
