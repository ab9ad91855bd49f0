/*
 * Card insight text, marked as either default or highlighted, with both variants exposing the same
 * text property.
 */
package com.dramebex.hole19.ui.performance.shared.components

sealed interface StatisticsCardInsight {
    val text: String

    data class Default(override val text: String) : StatisticsCardInsight
    data class Highlighted(override val text: String) : StatisticsCardInsight
}
