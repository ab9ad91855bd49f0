/*
 * Event carrying the new distance unit for a round.
 */
package com.dramebex.hole19.ui.rounds.play

import hole19.sharedLegacy.domain.models.DistanceUnit

data class RoundDistanceUnitChangeEvent(val distanceUnit: DistanceUnit)
