/*
 * Holds one strokes-gained entry with a title, numeric value and optional subtitles.
 */
package com.dramebex.hole19.ui.rounds.summary

data class StrokesGainedContent(
    val title: String,
    val value: Double,
    val subtitle: String? = null,
    val valueSubtitle: String? = null
)
