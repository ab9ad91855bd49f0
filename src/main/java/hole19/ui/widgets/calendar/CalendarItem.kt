/*
 * One day cell's date plus the flags the calendar adapter reads.
 */
package hole19.ui.widgets.calendar

import java.time.LocalDate

data class CalendarItem(
    val date: LocalDate,
    val hasImportantDates: Boolean,
    val shownOnCalendar: Boolean,
    val isEnabled: Boolean,
    var belongsToCurrentMonth: Boolean,
)
