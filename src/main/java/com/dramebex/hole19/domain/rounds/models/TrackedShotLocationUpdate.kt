/*
 * Carries one shot's new coordinate and optional lie, and flags whether dragging has finished.
 */
package com.dramebex.hole19.domain.rounds.models

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie

data class TrackedShotLocationUpdate(
    val shotId: String,
    val coordinate: Coordinate,
    val lie: Lie?,
    val isDragFinished: Boolean,
)
