package com.dramebex.hole19.common.util

import com.dramebex.hole19.common.app.TimeProvider
import java.util.Calendar
import java.util.Date

class DateHelper {

    /**
     * Returns null for a null date; otherwise whole years, minus one when today's month and day
     * come before the birth month and day.
     */
    fun calculateAge(date: Date?, timeProvider: TimeProvider): Int? {
        date ?: return null
        val birthCal = Calendar.getInstance()
        birthCal.time = date
        val today = Calendar.getInstance()
        today.time = timeProvider.getCurrentDate()
        val diff = today.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
        return if (today.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))
        ) {
            diff - 1
        } else {
            diff
        }
    }
}
