package com.dramebex.hole19.ui.widgets.charts

import java.util.ArrayList

/**
 * Baseclass of ChartData.
 * Handles setup and access of a ChartElement list.
 */
abstract class AbstractChartData {

    /** Elements shown on the chart. */
    var chartElements: MutableList<ChartElement> = ArrayList()

    fun addElement(element: ChartElement) {
        chartElements.add(element)
    }

    fun getElement(i: Int): ChartElement? {
        // Out-of-range indexes, including negative ones, return null instead of throwing.
        if (i < 0 || i >= chartElements.size) {
            return null
        }
        return chartElements[i]
    }

    fun getNumElements(): Int {
        return chartElements.size
    }

    /** Called to update the data, will call down to all ChartElements. */
    fun update(progress: Float) {
        // Progress is passed unchanged to every element in insertion order; an empty list does
        // nothing.
        for (data in chartElements) data.update(progress)
    }

    /** Whether this data should be rendered as percentages. */
    abstract fun isInPercentage(): Boolean
}
