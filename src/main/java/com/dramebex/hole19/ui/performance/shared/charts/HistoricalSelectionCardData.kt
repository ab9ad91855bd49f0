/*
 * The screen position, preformatted value and optional subtitle for a selection card.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.ui.geometry.Offset

data class HistoricalSelectionCardData(
    val point: Offset,
    val value: String,
    val subtitle: String?,
)
