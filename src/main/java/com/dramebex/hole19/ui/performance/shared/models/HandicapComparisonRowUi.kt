package com.dramebex.hole19.ui.performance.shared.models

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.home.models.BenchmarkComparison

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandicapComparisonRowUi(
    val type: StatisticsRowType,
    val roundValue: Float?,
    val myAverageValue: Float?,
    val benchmarkValue: Float?,
) : Parcelable {

    /**
     * For benchmark rows that indicate values equivalent to 1 round, this property ALWAYS returns the adjusted to 18 holes benchmark value.
     * Otherwise, it returns the raw benchmark value.
     */
    @IgnoredOnParcel
    val adjustedBenchmark = if (type.supportsAdjustedTo18Holes) {
        // Scales a per-hole benchmark to 18 holes, e.g. 1.8 becomes 32.4. Stays null when
        // benchmarkValue is null.
        benchmarkValue?.let { benchmarkValue * 18 }
    } else {
        benchmarkValue
    }

    /**
     * Not parcelled. It is rebuilt from the constructor fields whenever the object is recreated
     * from a Parcel.
     */
    @IgnoredOnParcel
    val comparison: BenchmarkComparison =
        BenchmarkComparison.from(roundValue, benchmarkValue, type.higherIsBetter)

    // Not the inverse, but inverted on "less is better" rows.
    @IgnoredOnParcel
    val invertedArrow: Boolean = !type.higherIsBetter

    /**
     * Returns an arbitrary score that be used to determine which benchmark comparison is "worse", compared to other comparison stats (positive means you're below the benchmark).
     */
    fun deficitScore(): Float? {
        // Returns null unless both the round value and the benchmark are present.
        val benchmark = benchmarkValue ?: return null
        val roundValue = roundValue ?: return null

        // Positive means worse than the benchmark. E.g. GIR benchmark 60 and round 45 give diff
        // 15, then 0.15.
        val diff =
            (if (type.higherIsBetter) benchmark - roundValue else roundValue - benchmark)
        val maxValue = if (type.isPercentage) {
            100f
        } else {
            1f
        }

        // Percentage stats are scaled down by 100 so their difference is a fraction.
        return diff / maxValue
    }

    /**
     * Returns null when the comparison is unavailable. The equal icon has no inverted variant.
     */
    @DrawableRes
    fun getArrowIconRes() = when (comparison) {
        is BenchmarkComparison.Unavailable -> null
        is BenchmarkComparison.Better -> if (invertedArrow) { R.drawable.ic_ds19_stats_positive_inverted } else { R.drawable.ic_ds19_stats_positive }
        is BenchmarkComparison.Worse -> if (invertedArrow) { R.drawable.ic_ds19_stats_negative_inverted } else { R.drawable.ic_ds19_stats_negative }
        is BenchmarkComparison.Equal -> R.drawable.ic_ds19_stats_equal
    }
}
