/*
 * Holds a round's fitness figures: the distance covered, calories and step count, none of them
 * nullable.
 */
package com.dramebex.hole19.domain.rounds.models.summary

import hole19.shared.domain.models.Distance

data class RoundSummaryFitnessData(
    val distance: Distance,
    val calories: Int,
    val steps: Int,
)
