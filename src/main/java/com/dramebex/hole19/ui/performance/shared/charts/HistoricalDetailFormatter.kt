/*
 * Turns a selected historical data point into the two text lines shown for it: a main value and a
 * subtitle. Each chart kind uses one HistoricalDetailFormatter subclass. Its getValue mostly
 * delegates to defaultValue with a percentage or one-decimal format, and its getSubtitle combines
 * a stat-specific total with roundInfo. A Round detail describes a single round (course, score,
 * played holes, totals), while an Aggregated detail carries a nullable average and a round count.
 * Labels come from Android string and plural resources, so every subclass except Default takes a
 * Resources.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import android.content.res.Resources
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail
import hole19.core.extensions.toPercentageString
import hole19.core.extensions.withOneDecimalPlace
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import kotlin.math.roundToInt

/**
 * Separator placed between subtitle parts, such as a stat total, the course name and the score.
 */
const val DIVIDER = " • "

/**
 * Formats the main figure: a Round's value directly, or an Aggregated detail's average. Percentage
 * goes through toPercentageString and OneDecimal through withOneDecimalPlace. Both whens are
 * exhaustive, so a new format or detail type must be handled here.
 */
fun defaultValue(detail: HistoricalDataPointDetail, format: DetailValueFormat): String {
    return when (detail) {
        is HistoricalDataPointDetail.Round -> when (format) {
            DetailValueFormat.Percentage -> detail.value.toPercentageString()
            DetailValueFormat.OneDecimal -> detail.value.withOneDecimalPlace()
        }

        is HistoricalDataPointDetail.Aggregated -> {
            // The average is nullable, unlike Round.value, so each format falls back to a dash
            // when it is missing.
            val average = detail.average
            when (format) {
                DetailValueFormat.Percentage -> average?.toPercentageString() ?: "-"
                DetailValueFormat.OneDecimal -> average?.withOneDecimalPlace() ?: "-"
            }
        }
    }
}

/**
 * Builds a description of the data point. For a Round, it joins the course name and the localized
 * score label by DIVIDER, for example "Oak Hills • <score label>". For an Aggregated detail, it
 * gives a pluralized round count and ignores withLeadingDivider.
 */
fun HistoricalDataPointDetail.roundInfo(
    resources: Resources,
    withLeadingDivider: Boolean = true
): String {
    return when (val detail = this) {
        is HistoricalDataPointDetail.Round -> {
            val scoreString = resources.getString(
                R.string.colon_separated_string,
                resources.getString(R.string.golf_score),
                detail.score.toString()
            )
            // The leading divider lets this text be appended after a stat total. The formatters
            // that show roundInfo on its own pass false.
            val prefix = if (withLeadingDivider) DIVIDER else ""
            "$prefix${detail.courseName}$DIVIDER$scoreString"
        }
        is HistoricalDataPointDetail.Aggregated -> {
            // numberOfRounds both selects the plural form and fills the number placeholder.
            resources.getQuantityString(
                R.plurals.number_of_rounds,
                detail.numberOfRounds,
                detail.numberOfRounds
            )
        }
    }
}

/**
 * One subclass per stat, each pairing a value style with a subtitle style. Subclasses are data
 * classes, so two formatters built with the same Resources instance compare equal.
 */
sealed class HistoricalDetailFormatter {
    /**
     * The subtitle is roundInfo alone. A Round's value is the differential to one decimal followed
     * by the abbreviation label.
     */
    data class HandicapDetails(private val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            return detail.roundInfo(resources, false)
        }

        override fun getValue(detail: HistoricalDataPointDetail): String {
            // defaultValue's exhaustive when shows there are only Round and Aggregated, so this
            // else only ever receives Aggregated.
            return when (detail) {
                is HistoricalDataPointDetail.Round ->
                    "${detail.value.withOneDecimalPlace()} ${resources.getString(R.string.performance_scoreDifferentialAbbreviation)}"
                else -> defaultValue(detail, DetailValueFormat.OneDecimal)
            }
        }
    }

    /**
     * Needs no Resources: both lines are built from numbers and the course name only, and the
     * value is a percentage.
     */
    data object Default : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            // Only a Round carries totals; both must be non-null, for example total 7 and
            // totalPossible 14 give "7/14".
            val score = if (detail is HistoricalDataPointDetail.Round)
                detail.let { if (it.total != null && it.totalPossible != null) "${it.total}/${it.totalPossible}" else null }
            else null

            // An Aggregated detail shows its round count as a bare number, with no plural label,
            // unlike in roundInfo.
            val rounds = when (detail) {
                is HistoricalDataPointDetail.Round -> detail.courseName
                is HistoricalDataPointDetail.Aggregated -> detail.numberOfRounds.toString()
            }

            // Score and name are joined with the divider. When either total is null, only the
            // course name or the round count is shown.
            return "${score?.let { it + DIVIDER } ?: ""}$rounds"
        }

        /**
         * Both detail kinds are shown as percentages.
         */
        override fun getValue(detail: HistoricalDataPointDetail): String {
            return defaultValue(detail, DetailValueFormat.Percentage)
        }
    }

    /**
     * The subtitle is roundInfo alone, and the value is expressed relative to par.
     */
    data class Scoring(private val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            return detail.roundInfo(resources, false)
        }

        override fun getValue(detail: HistoricalDataPointDetail): String {
            return when (detail) {
                is HistoricalDataPointDetail.Round -> {
                    // The value is rounded to the nearest whole stroke before to-par formatting,
                    // for example 3.6 becomes 4.
                    val par = GolfUtils.toReadableToPar(detail.value.roundToInt())
                    val toPar = resources.getString(R.string.round_toPar)
                    // 18 holes counts as a full round. Any other count, such as 9, appends "(9
                    // <holes label>)" after the to-par text.
                    val holes = if (detail.playedHoles != 18) {
                        val number = detail.playedHoles
                        " ($number ${resources.getString(R.string.golf_holes)})"
                    } else ""
                    "$par $toPar$holes"
                }
                is HistoricalDataPointDetail.Aggregated -> {
                    // Passes a possibly null rounded average, so toReadableToPar accepts null. The
                    // to-par label and the hole count are not shown for aggregates.
                    GolfUtils.toReadableToPar(detail.average?.roundToInt())
                }
            }
        }
    }

    /**
     * A Round shows a whole number of putts; an Aggregated detail shows one decimal.
     */
    data class Putting(private val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            return detail.roundInfo(resources, false)
        }

        /**
         * toInt truncates toward zero, so a value of 32.0 reads "32 <putts label>".
         */
        override fun getValue(detail: HistoricalDataPointDetail): String {
            return when (detail) {
                is HistoricalDataPointDetail.Round ->
                    "${detail.value.toInt()} ${resources.getString(R.string.round_putts)}"
                else -> defaultValue(detail, DetailValueFormat.OneDecimal)
            }
        }
    }

    /**
     * The subtitle puts the fairway count before roundInfo, for example "7/14 <fwh label> • Oak
     * Hills • <score>". The value is a percentage.
     */
    data class FairwayHits(val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            // The count appears only for a Round with both totals set; otherwise it becomes an
            // empty prefix.
            val score = if (detail is HistoricalDataPointDetail.Round)
                detail.let {
                    if (it.total != null && it.totalPossible != null) {
                        val fwh = resources.getString(R.string.golf_fwh)
                        "${it.total}/${it.totalPossible} $fwh"
                    } else null
                }
            else null
            // roundInfo keeps its leading divider here so it reads as a continuation after the
            // fairway count.
            return "${score ?: ""}${detail.roundInfo(resources)}"
        }

        override fun getValue(detail: HistoricalDataPointDetail): String {
            return defaultValue(detail, DetailValueFormat.Percentage)
        }
    }

    /**
     * Same shape as FairwayHits, but the count text comes from a formatted resource string rather
     * than from concatenation.
     */
    data class GreensInRegulation(private val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            val score = if (detail is HistoricalDataPointDetail.Round)
                detail.let {
                    if (it.total != null && it.totalPossible != null) {
                        // total is converted with toInt for the format argument, while
                        // totalPossible is passed as it is; the resource decides their placement.
                        resources.getString(R.string.performance_gameBreakdown_girLabel, it.total.toInt(), it.totalPossible)
                    } else null
                }
            else null
            return "${score ?: ""}${detail.roundInfo(resources)}"
        }

        override fun getValue(detail: HistoricalDataPointDetail): String {
            return defaultValue(detail, DetailValueFormat.Percentage)
        }
    }

    /**
     * Same shape as GreensInRegulation, using the up-and-down label resource for the count.
     */
    data class UpAndDown(private val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            val score = if (detail is HistoricalDataPointDetail.Round)
                detail.let {
                    if (it.total != null && it.totalPossible != null) {
                        // The format arguments are the integer total and then totalPossible.
                        resources.getString(R.string.performance_gameBreakdown_upAndDownLabel, it.total.toInt(), it.totalPossible)
                    } else null
                }
            else null
            return "${score ?: ""}${detail.roundInfo(resources)}"
        }

        override fun getValue(detail: HistoricalDataPointDetail): String {
            return defaultValue(detail, DetailValueFormat.Percentage)
        }
    }

    /**
     * Same shape as GreensInRegulation, using the scrambling label resource for the count.
     */
    data class Scrambling(private val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            val score = if (detail is HistoricalDataPointDetail.Round)
                detail.let {
                    if (it.total != null && it.totalPossible != null) {
                        // The format arguments are the integer total and then totalPossible.
                        resources.getString(R.string.performance_gameBreakdown_scramblingLabel, it.total.toInt(), it.totalPossible)
                    } else null
                }
            else null
            return "${score ?: ""}${detail.roundInfo(resources)}"
        }

        override fun getValue(detail: HistoricalDataPointDetail): String {
            return defaultValue(detail, DetailValueFormat.Percentage)
        }
    }

    /**
     * The subtitle is roundInfo alone. The value is a pluralized penalty count for a round and one
     * decimal for an aggregate.
     */
    data class Penalties(private val resources: Resources) : HistoricalDetailFormatter() {
        override fun getSubtitle(detail: HistoricalDataPointDetail): String {
            return detail.roundInfo(resources, false)
        }

        override fun getValue(detail: HistoricalDataPointDetail): String {
            return when (detail) {
                is HistoricalDataPointDetail.Round -> {
                    // A null total counts as 0 penalties, and the same number picks the plural
                    // form. For example, total 2 with 9 played holes gives "2 <penalties> (9
                    // <holes>)".
                    resources.getQuantityString(
                        R.plurals.number_of_penalties,
                        (detail.total ?: 0).toInt(),
                        (detail.total ?: 0).toInt()
                    ) + if (detail.playedHoles != 18) {
                        " (" + resources.getQuantityString(
                            R.plurals.number_of_holes,
                            detail.playedHoles,
                            detail.playedHoles
                        ) + ")"
                    } else ""
                }
                is HistoricalDataPointDetail.Aggregated ->
                    defaultValue(detail, DetailValueFormat.OneDecimal)
            }
        }
    }

    /**
     * The secondary line shown beneath the value for the selected point.
     */
    abstract fun getSubtitle(detail: HistoricalDataPointDetail): String
    /**
     * The main figure shown for the selected point.
     */
    abstract fun getValue(detail: HistoricalDataPointDetail): String
}
