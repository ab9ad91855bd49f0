/*
 * A no-argument callback that does nothing, for places that require a lambda.
 */
package com.dramebex.hole19.ui.performance.shared.charts

internal class HistoricalChartEmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
