/*
 * Holds up to two optional footnote metrics, each defaulting to null.
 */
package com.dramebex.hole19.ui.performance.shared.components

data class AggregationalMetrics(
    val primary: FootnoteMetric? = null,
    val secondary: FootnoteMetric? = null
)
