package com.dramebex.hole19.ui.performance.home.models

/**
 * The points of a small trend line: the user's own values, or a fixed placeholder shape drawn
 * while there are fewer than two values.
 */
sealed interface TrendData {
    val values: List<Float>

    data class Actual(override val values: List<Float>) : TrendData

    sealed class Placeholder(override val values: List<Float>) : TrendData {
        data object Handicap : Placeholder(listOf(18f, 17.4f, 17.8f, 16.9f, 16.5f, 16.8f, 16.1f, 15.7f, 15.9f, 15.2f))

        data object Scoring : Placeholder(listOf(96f, 94f, 95f, 92f, 93f, 90f, 91f, 89f, 90f, 88f))
    }
}
