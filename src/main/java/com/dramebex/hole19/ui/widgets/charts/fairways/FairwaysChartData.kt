/*
 * Stores the four fairway outcomes as percentage pie slices, indexed by the ordinal of their
 * GolfConstants.Fairways value, with one getter per outcome.
 */
package com.dramebex.hole19.ui.widgets.charts.fairways

import com.dramebex.hole19.ui.widgets.charts.AbstractChartData
import com.dramebex.hole19.ui.widgets.charts.ChartElement
import com.dramebex.hole19.ui.widgets.charts.pie.PieSlice
import hole19.sharedLegacy.consts.GolfConstants

class FairwaysChartData : AbstractChartData() {

    override fun isInPercentage(): Boolean = true

    init {
        chartElements = ArrayList(GolfConstants.Fairways.values().size)
    }

    fun addElement(value: Float, label: String?, color: Int, fairway: GolfConstants.Fairways, times: Int? = null) {
        // add(index) inserts rather than replaces, so elements must be added in ascending ordinal
        // order from 0, or the call throws IndexOutOfBoundsException.
        chartElements.add(fairway.ordinal, PieSlice(value, label, color, times))
    }

    val FWHitElement: ChartElement? get() = getElement(GolfConstants.Fairways.HIT.ordinal)
    val FWLeftElement: ChartElement? get() = getElement(GolfConstants.Fairways.LEFT.ordinal)
    val FWOtherElement: ChartElement? get() = getElement(GolfConstants.Fairways.OTHER.ordinal)
    val FWRightElement: ChartElement? get() = getElement(GolfConstants.Fairways.RIGHT.ordinal)
}
