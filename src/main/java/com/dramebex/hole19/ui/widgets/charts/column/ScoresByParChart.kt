/*
 * Shifts each value by its par, with column index 0 as par 3, then adds the range centre, so a
 * value equal to par sits mid-axis before clamping.
 */
package com.dramebex.hole19.ui.widgets.charts.column

import android.content.Context
import android.util.AttributeSet

class ScoresByParChart(context: Context, attributes: AttributeSet? = null): ColumnChart(context, attributes) {

    companion object { const val MIN_PAR = 3}

    override fun getValueInBoundaries(value: Float, index: Int): Float {
        return super.getValueInBoundaries(value - (index + MIN_PAR) + _data!!.getCenterY(), index)
    }

}
