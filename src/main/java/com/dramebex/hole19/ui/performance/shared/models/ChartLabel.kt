/*
 * Pairs an axis value with the text shown for it.
 */
package com.dramebex.hole19.ui.performance.shared.models

data class ChartLabel(
    val value: Int,
    val text: String,
)
