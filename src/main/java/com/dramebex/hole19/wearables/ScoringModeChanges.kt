/*
 * Forwards a new scoring mode to the interactors through actOnInteractors, unchanged.
 */
package com.dramebex.hole19.wearables

import com.dramebex.hole19.domain.rounds.models.ScoringMode

internal suspend fun RoundWearablesController.observeScoringModeChanges(mode: ScoringMode) {
    actOnInteractors { it.updateScoringMode(mode) }
}
