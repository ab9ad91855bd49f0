/*
 * Carries fitness values as ready-to-show text for steps, distance and calories, any of which may
 * be null. It also holds a show flag and the distance unit.
 */
package com.dramebex.hole19.ui.rounds.summary

import hole19.sharedLegacy.domain.models.DistanceUnit

data class FitnessData(
    val show: Boolean,
    val steps: String?,
    val distance: String?,
    val calories: String?,
    val distanceUnit: DistanceUnit,
)
