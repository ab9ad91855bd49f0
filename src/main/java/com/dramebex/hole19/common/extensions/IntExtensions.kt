package com.dramebex.hole19.common.extensions

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.core.extensions.validOrNull

/**
 * Shows "-" after the abbreviation when the readable handicap is null or rejected by validOrNull.
 */
fun Int?.asPlayingHandicapString(context: Context) =
    context.getString(
        R.string.colon_separated_string,
        context.getString(R.string.golf_playingHandicapAbbreviation),
        GolfUtils.toUserReadablePlayingHandicap(this).validOrNull() ?: "-"
    )

/**
 * Checks if a number is between two given values exclusive of those values. E.g. 3 is between 2 & 4
 *
 * @param lower the lower value
 * @param upper the higher value
 */
fun Int.exclusiveBetween(
    lower: Int,
    upper: Int
) = this > lower && this < upper
