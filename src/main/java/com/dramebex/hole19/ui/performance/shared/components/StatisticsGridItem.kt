/*
 * Holds what one statistics grid cell shows: its title, optional value and text lines, value
 * style, click action, comparison row and two display flags.
 */
package com.dramebex.hole19.ui.performance.shared.components

import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi

data class StatisticsGridItem(
    val title: String,
    val value: String?,
    val subtitle: String? = null,
    val caption: String? = null,
    val valueStyle: StatValueStyle = StatValueStyle.DEFAULT,
    val onClick: (() -> Unit)? = null,
    val comparisonRow: HandicapComparisonRowUi? = null,
    val showFocusAreaIndicator: Boolean = false,
    val blurWhenPartialAccess: Boolean = false,
)
