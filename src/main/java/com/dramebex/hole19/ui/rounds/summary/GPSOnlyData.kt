/*
 * Holds the summary's round state: whether play is in progress, the hole count, optional total
 * strokes, the par totals and an aggregate-score flag.
 */
package com.dramebex.hole19.ui.rounds.summary

data class GPSOnlyData(
    val inRound: Boolean,
    val totalHoles: Int,
    val totalStrokes: Int?,
    val categoriesPar: CustomCategoriesParUi,
    val hasAggregateScore: Boolean,
)
