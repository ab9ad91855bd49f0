package com.dramebex.hole19.ui.performance.shared.charts

import android.content.res.Resources

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail

import hole19.core.extensions.toPercentageString
import hole19.core.extensions.withOneDecimalPlace

/**
 * Separator placed between parts of the subtitle text, such as course name and score.
 */
const val DIVIDER = " • "

fun defaultValue(detail: HistoricalDataPointDetail, format: DetailValueFormat): String {
    return when (detail) {
        is HistoricalDataPointDetail.Round -> when (format) {
            DetailValueFormat.Percentage -> detail.value.toPercentageString()
            DetailValueFormat.OneDecimal -> detail.value.withOneDecimalPlace()
        }

        is HistoricalDataPointDetail.Aggregated -> {
            val average = detail.average
            when (format) {
                // An aggregate with no average shows a dash instead of a number.
                DetailValueFormat.Percentage -> average?.toPercentageString() ?: "-"
                DetailValueFormat.OneDecimal -> average?.withOneDecimalPlace() ?: "-"
            }
        }
    }
}

fun roundInfo(
    detail: HistoricalDataPointDetail,
    resources: Resources,
    withLeadingDivider: Boolean = true
): String {
    return when (detail) {
        is HistoricalDataPointDetail.Round -> {
            val scoreString = resources.getString(
                R.string.colon_separated_string,
                resources.getString(R.string.golf_score),
                detail.score.toString()
            )
            // With the divider the text reads " • <course> • <score text>"; pass false when it
            // starts a line.
            val prefix = if (withLeadingDivider) DIVIDER else ""
            "$prefix${detail.courseName}$DIVIDER$scoreString"
        }
        is HistoricalDataPointDetail.Aggregated -> {
            // numberOfRounds serves both as the plural selector and as the format argument.
            resources.getQuantityString(
                R.plurals.number_of_rounds,
                detail.numberOfRounds,
                detail.numberOfRounds
            )
        }
    }
}
