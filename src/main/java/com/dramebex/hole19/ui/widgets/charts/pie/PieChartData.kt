/*
 * Pie chart data that always reports its values as percentages; addSlice wraps the inputs in a
 * PieSlice and appends it.
 */
package com.dramebex.hole19.ui.widgets.charts.pie

import androidx.annotation.ColorInt
import com.dramebex.hole19.ui.widgets.charts.AbstractChartData

class PieChartData: AbstractChartData() {
    override fun isInPercentage(): Boolean = true

    fun addSlice(value: Float, label: String?, @ColorInt color: Int, extraValue: Int? = null) {
        addElement(PieSlice(value, label, color, extraValue))
    }
}
