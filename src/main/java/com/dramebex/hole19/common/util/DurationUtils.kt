/*
 * Turns the year, week and day parts of an ISO-8601 period into a day count, and converts Kotlin
 * Durations to fractional seconds.
 */
package com.dramebex.hole19.common.util

import java.util.regex.Pattern
import kotlin.time.Duration
import kotlin.time.DurationUnit

object DurationUtils {

    const val ISO8601_REGEX = "^P((\\d*)Y)?((\\d*)W)?((\\d*)D)?"

    fun iso8601ToNumberOfDays(duration: String): Int {
        val pattern = Pattern.compile(ISO8601_REGEX)
        val matcher = pattern.matcher(duration)
        var days = 0
        // Years count as 365 days and weeks as 7, so "P1Y2W3D" gives 365 + 14 + 3 = 382. Anything
        // after the day part, such as a time section, is ignored.
        while (matcher.find()) {
            // Years
            if (matcher.group(1) != null) {
                days += Integer.valueOf(matcher.group(2)) * 365
            }
            // Weeks
            if (matcher.group(3) != null) {
                days += Integer.valueOf(matcher.group(4)) * 7
            }
            // Days
            if (matcher.group(5) != null) {
                days += Integer.valueOf(matcher.group(6))
            }
        }
        return days
    }

    /**
     * Converts kotlin [Duration] into [Float] decimal seconds value.
     */
    fun Duration.toDecimalSeconds(): Float {
        return toDouble(DurationUnit.SECONDS).toFloat()
    }
}
