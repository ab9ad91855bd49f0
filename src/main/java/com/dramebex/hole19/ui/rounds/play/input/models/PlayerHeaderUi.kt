/*
 * Carries one player's round id, display name and optional avatar URL.
 */
package com.dramebex.hole19.ui.rounds.play.input.models

import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId

data class PlayerHeaderUi(
    val roundId: RoundId,
    val name: String,
    val avatarUrl: String?,
)
