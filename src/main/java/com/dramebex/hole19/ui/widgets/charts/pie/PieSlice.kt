/*
 * Pie chart element whose label must be non-null, because the constructor applies !! and throws
 * otherwise.
 */
package com.dramebex.hole19.ui.widgets.charts.pie

import androidx.annotation.ColorInt
import com.dramebex.hole19.ui.widgets.charts.ChartElement

class PieSlice(
    value: Float, label: String?, @ColorInt color: Int, extraValue: Int?
) : ChartElement(value, label!!, color, extraValue)
