package com.dramebex.hole19.common.util

import com.dramebex.hole19.common.app.TimeProvider
import java.util.Calendar
import java.util.Date

class DateHelper {

    /**
     * Returns null for a null date; otherwise whole years, minus one when today's day of year
     * comes before the birth day of year.
     */
    fun calculateAge(date: Date?, timeProvider: TimeProvider): Int? {
        date ?: return null
        val birthCal = Calendar.getInstance()
        birthCal.time = date
        val today = Calendar.getInstance()
        today.time = timeProvider.getCurrentDate()
        val diff = today.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
        return if (today.get(Calendar.DAY_OF_YEAR) < birthCal.get(Calendar.DAY_OF_YEAR)) {
            diff - 1
        } else {
            diff
        }
    }
}
