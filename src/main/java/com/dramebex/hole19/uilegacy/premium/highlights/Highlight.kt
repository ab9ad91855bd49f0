package com.dramebex.hole19.uilegacy.premium.highlights

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * Whether a highlight belongs to a course (a facility card) or to a round (a round card).
 */
enum class HighlightType {
    COURSE_IDENTITY,
    ROUND,
}

/**
 * How a highlight's value reads: a percentage gets a "%" suffix, the others show as they come.
 */
enum class ValueType {
    INTEGER,
    PERCENTAGE,
    METERS,
    MINUTES,
    TEXT,
}

/**
 * The user highlights the backend reports, keyed by their category (type). The entry order is the
 * order of the placeholders shown for highlights the user doesn't have yet.
 */
enum class Highlight(
    val type: String,
    val highlightType: HighlightType,
    val valueType: ValueType,
    @StringRes val prettyType: Int,
    @DrawableRes val icon: Int,
) {
    MOST_PLAYED_COURSE_IDENTITY("most_played_course_identity", HighlightType.COURSE_IDENTITY, ValueType.INTEGER, R.string.userHighlights_mostPlayedCourse, R.drawable.ic_ds19_flag_with_background),
    BEST_GROSS_SCORE("best_gross_score", HighlightType.ROUND, ValueType.INTEGER, R.string.userHighlights_bestGrossScore, R.drawable.ic_ds19_scorecard),
    BEST_NET_SCORE("best_net_score", HighlightType.ROUND, ValueType.INTEGER, R.string.userHighlights_bestNetScore, R.drawable.ic_ds19_scorecard),
    BEST_HOLE_EVER("best_hole_ever", HighlightType.ROUND, ValueType.TEXT, R.string.userHighlights_bestHoleEver, R.drawable.ic_ds19_flag_tiny),
    LOWEST_PUTT_SCORE("lowest_putt_score", HighlightType.ROUND, ValueType.INTEGER, R.string.userHighlights_lowestPuttScore, R.drawable.ic_putting_ds19),
    GIR("gir", HighlightType.ROUND, ValueType.PERCENTAGE, R.string.userHighlights_gir, R.drawable.ic_ds19_scorecard_gir),
    FAIRWAY_HIT("fairway_hit", HighlightType.ROUND, ValueType.PERCENTAGE, R.string.userHighlights_fairwayHit, R.drawable.ic_ds19_scorecard_fairway_hit),
    BEST_SCRAMBLING_RATE("best_scrambling_rate", HighlightType.ROUND, ValueType.PERCENTAGE, R.string.userHighlights_bestScramblingRate, R.drawable.ic_ds19_green),
    BEST_UP_AND_DOWN("best_up_and_down", HighlightType.ROUND, ValueType.PERCENTAGE, R.string.userHighlights_bestUpAndDown, R.drawable.ic_ds19_green),
    BEST_STREAK("best_streak", HighlightType.ROUND, ValueType.INTEGER, R.string.userHighlights_bestStreak, R.drawable.ic_ds19_scorecard),
    LONGEST_DRIVE("longest_drive", HighlightType.ROUND, ValueType.METERS, R.string.userHighlights_longestDrive, R.drawable.ic_driving_accuracy_ds19),
    LONGEST_DISTANCE("longest_distance", HighlightType.ROUND, ValueType.METERS, R.string.userHighlights_longestDistance, R.drawable.ic_driving_accuracy_ds19),
    SHORTEST_ROUND("shortest_round", HighlightType.ROUND, ValueType.MINUTES, R.string.userHighlights_shortestRound, R.drawable.ic_ds19_flag_tiny);

    companion object {
        /**
         * The highlight of a backend category; throws NoSuchElementException for a category this
         * app doesn't know.
         */
        fun fromType(type: String): Highlight = entries.first { it.type == type }
    }
}
