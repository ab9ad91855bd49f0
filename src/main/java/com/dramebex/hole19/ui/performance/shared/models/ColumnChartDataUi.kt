/*
 * Holds one column's value, display text and colour, labelled by a string resource or plain text.
 */
package com.dramebex.hole19.ui.performance.shared.models

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class ColumnChartDataUi(
    val value: Float?,
    val displayValue: String?,
    val color: Color,
    @param:StringRes val labelResId: Int? = null,
    val label: String? = null,
    val tooltipLabel: String? = null,
)
