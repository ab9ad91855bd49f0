/*
 * Outcome of a round update: nothing changed, a hole's simple input was updated, or a tracked shot
 * was added.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import hole19.shared.domain.models.TrackedShot

interface UpdateResult {
    data object None : UpdateResult
    data class SimpleInputUpdated(val input: HoleSimpleInput) : UpdateResult
    data class TrackedShotAdded(val shot: TrackedShot) : UpdateResult
}
