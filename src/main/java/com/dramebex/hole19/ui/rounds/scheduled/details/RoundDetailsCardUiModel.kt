/*
 * Holds what a scheduled round's details card shows, from game and scoring modes to course name
 * and image.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.sharedLegacy.domain.models.RoundGameMode

internal data class RoundDetailsCardUiModel(
    val gameMode: RoundGameMode,
    val scoringMode: ScoringMode,
    val handicapPercentage: Int,
    val courseName: String,
    val courseImage: String?,
    val scheduledTo: String? = null,
    val roundGroupName: String? = null,
    val creator: RoundCreatorUiModel? = null,
)
