/*
 * Hands each user statistics value to the fragment's setter unchanged.
 */
package com.dramebex.hole19.ui.home.performance

internal fun handleUserStatistics(fragment: PerformanceFragment, statistics: UserStatistics) {
    fragment.setUserStatistics(statistics)
}
