/*
 * Holds column elements, the y range [minY, maxY] and optional y-axis labels for ColumnChart;
 * getCenterY gives the range midpoint, e.g. 2–6 gives 4.
 */
package com.dramebex.hole19.ui.widgets.charts.column

import com.dramebex.hole19.ui.widgets.charts.AbstractChartData
import com.dramebex.hole19.ui.widgets.charts.YAxisLabel

open class ColumnChartData(var minY: Float, var maxY: Float) : AbstractChartData() {
    private var isInPercentage = false
    var yLabels: List<YAxisLabel> = ArrayList()

    fun addColumn(value: Float, color: Int, label: String, integer: Int? = null) {
        addElement(Column(value, label, color, integer))
    }

    fun getCenterY(): Float = (maxY - minY) / 2 + minY

    override fun isInPercentage(): Boolean = isInPercentage
}
