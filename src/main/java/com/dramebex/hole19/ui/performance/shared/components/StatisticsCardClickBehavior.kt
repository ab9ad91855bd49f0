/*
 * Chooses which part of a statistics card reacts to taps: nothing, the whole card, or only its
 * header.
 */
package com.dramebex.hole19.ui.performance.shared.components

sealed interface StatisticsCardClickBehavior {
    data object None : StatisticsCardClickBehavior

    data class Card(val onClick: () -> Unit) : StatisticsCardClickBehavior

    data class Header(val onClick: () -> Unit) : StatisticsCardClickBehavior
}
