/*
 * Turns an integer axis value into label text. Percent appends a percent sign, Value prints the
 * bare number, and ToPar delegates to GolfUtils.toReadableToPar.
 */
package com.dramebex.hole19.ui.performance.shared.models

import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

sealed class ChartYLabelsFormatter {
    abstract fun format(value: Int): String

    data object Percent : ChartYLabelsFormatter() {
        override fun format(value: Int): String {
            return "$value%"
        }
    }

    data object ToPar : ChartYLabelsFormatter() {
        override fun format(value: Int): String {
            return GolfUtils.toReadableToPar(value)
        }
    }

    data object Value : ChartYLabelsFormatter() {
        override fun format(value: Int): String {
            return "$value"
        }
    }
}
