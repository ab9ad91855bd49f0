/*
 * Classifies a user's stat against a benchmark, treating gaps under 0.05 as equal and letting the
 * caller choose which direction counts as better.
 */
package com.dramebex.hole19.ui.performance.home.models

import kotlin.math.abs

sealed class BenchmarkComparison {
     companion object {
         const val EQUAL_THRESHOLD = 0.05F

         fun from(userValue: Float?, benchmarkValue: Float?, higherIsBetter: Boolean): BenchmarkComparison {
             return if (userValue != null && benchmarkValue != null) {
                 val delta = userValue - benchmarkValue
                 // For example, user 2.3 against benchmark 2.0 gives a delta of 0.3; with
                 // higherIsBetter false, (0.3 > 0) does not equal false, so the result is Worse.
                 when {
                     abs(delta) < EQUAL_THRESHOLD -> Equal
                     (delta > 0) == higherIsBetter -> Better
                     else -> Worse
                 }
             } else {
                 Unavailable
             }
         }
     }

    data object Worse : BenchmarkComparison()
    data object Equal : BenchmarkComparison()
    data object Better : BenchmarkComparison()
    data object Unavailable : BenchmarkComparison()
}
