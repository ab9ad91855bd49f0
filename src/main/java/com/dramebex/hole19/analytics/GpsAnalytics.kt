/*
 * Accumulates GPS accuracy readings to report their rounded mean, and records whether the accuracy
 * banner was opened. reset clears the readings but leaves bannerOpened set.
 */
package com.dramebex.hole19.analytics

import androidx.annotation.VisibleForTesting
import hole19.core.extensions.toExactDouble
import javax.inject.Inject
import kotlin.math.roundToInt

class GpsAnalytics @Inject constructor() {
    companion object {
        @VisibleForTesting
        const val MAX_ACCURACY_VALUE = 75f
    }

    @Volatile
    @VisibleForTesting
    var accuracySum: Double = 0.0
        private set

    @Volatile
    @VisibleForTesting
    var accuracyUpdatesAmount: Int = 0
        private set

    @Volatile
    var bannerOpened: Boolean = false
        private set

    fun add(accuracy: Float) {
        if (accuracyUpdatesAmount >= Int.MAX_VALUE) return
        // Readings at or above 75 are dropped entirely and do not count toward the average.
        if (accuracy >= MAX_ACCURACY_VALUE) return
        if (accuracySum + accuracy >= Double.MAX_VALUE) return

        accuracySum += accuracy.toExactDouble()
        accuracyUpdatesAmount++
    }

    /**
     * Returns 0 with no readings, otherwise the rounded mean, e.g. readings 10 and 15.5 give 25.5
     * / 2 = 12.75, reported as 13.
     */
    fun avg(): Int = if (accuracyUpdatesAmount == 0) 0 else (accuracySum / accuracyUpdatesAmount).roundToInt()

    fun reset() {
        accuracySum = 0.0
        accuracyUpdatesAmount = 0
    }

    fun setAccuracyBannerOpened() {
        bannerOpened = true
    }
}
