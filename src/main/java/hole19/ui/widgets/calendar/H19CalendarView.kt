/*
 * A FrameLayout month calendar that inflates its own layout, builds one page of CalendarItem cells
 * per month and hands them to a CalendarAdapter on calendarGrid. setCalendar is the central step:
 * arrow clicks, the today button, setImportantDates, setSelectedRange and Builder.build all route
 * through it. Besides the items, it refreshes the title, the arrows and the today button.
 * selectedCalendar holds the month on screen, and importantDates holds yyyyMMdd keys that
 * setCalendar matches against each cell. The adapter is lateinit, so Builder.build or bindAdapter
 * has to run before anything reaches setCalendar or the adapter.
 */
package hole19.ui.widgets.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewCalendarBinding
import hole19.core.extensions.capitalize
import hole19.core.utils.DateUtils
import hole19.core.utils.LocalDateUtils
import hole19.core.utils.Week
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class H19CalendarView(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding: ViewCalendarBinding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Builds a new Calendar on every read, so each use sees the current moment rather than a
     * stored value.
     */
    private val calendar: Calendar
        get() = Calendar.getInstance(Locale.getDefault())

    private var disableFutureDates = false
    private var disablePastDates = false
    private var selectedCalendar: Calendar = calendar
    /**
     * Cell dates and important dates are formatted with this same UTC formatter, so matching a pin
     * is a plain string lookup in importantDates.
     */
    private val dateFormatter by lazy {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf
    }
    private var importantDates: MutableSet<String> = mutableSetOf()

    private lateinit var adapter: CalendarAdapter

    init {
        withTypedArray(attributeSet, R.styleable.H19CalendarView) {
            disableFutureDates =
                it.getBoolean(R.styleable.H19CalendarView_disableFutureDates, false)
            disablePastDates =
                it.getBoolean(R.styleable.H19CalendarView_disablePastDates, false)
        }

        setWeekDays()
        refreshArrows()

        binding.calendarLeftArrow.setOnClickListener {
            // Clones before moving a month, so the Calendar last handed to the adapter is not
            // changed in place.
            selectedCalendar = (selectedCalendar.clone() as Calendar).apply {
                add(Calendar.MONTH, -1)
            }
            setCalendar(selectedCalendar)
        }

        binding.calendarRightArrow.setOnClickListener {
            selectedCalendar = (selectedCalendar.clone() as Calendar).apply {
                add(Calendar.MONTH, 1)
            }
            setCalendar(selectedCalendar)
        }

        binding.calendarShowTodayButton.setOnClickListener {
            // Skips the rebuild when the current month is already on screen.
            if (!DateUtils.isCurrentMonth(selectedCalendar)) {
                selectedCalendar = calendar
                setCalendar(selectedCalendar)
            }
        }
    }

    fun bindAdapter(
        initialCalendar: Calendar,
        dateSelector: DateSelector
    ) {

        this.adapter = CalendarAdapter(context, initialCalendar, dateSelector)
        binding.calendarGrid.adapter = adapter
    }

    fun clearSelection() {

        adapter.clearDateSelection()
    }

    private fun setCalendar(date: Calendar) {

        selectedCalendar = date
        val month = date.get(Calendar.MONTH) + 1
        // Moves back to the Sunday that starts the week containing the 1st. DAY_OF_WEEK runs from
        // Sunday=1 to Saturday=7, so a 1st falling on a Wednesday (4) goes back 3 days.
        val calendar = (date.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DATE, -(get(Calendar.DAY_OF_WEEK) - 1))
        }
        // Each leading day from the previous month raises max below, so those days do not use up
        // the count. For example, with a count of 30 and a 1st on a Wednesday, the loop produces 3
        // + 30 = 33 cells.
        var max = DateUtils.getNumberOfDaysPerMonth(date, disableFutureDates)
        val items = mutableListOf<CalendarItem>()
        while (items.size < max) {

            val isPinned = importantDates.contains(dateFormatter.format(calendar.time))
            val day = LocalDateUtils.of(calendar)
            // Compares only the month field, not the year.
            val isCurrentMonth =
                (calendar.get(Calendar.MONTH)) == this.selectedCalendar.get(Calendar.MONTH)

            items.add(
                CalendarItem(
                    date = day,
                    hasImportantDates = importantDates.isNotEmpty(),
                    shownOnCalendar = isPinned,
                    isEnabled = !disablePastDates || !isCurrentMonth || !day.isBefore(LocalDate.now()),
                    belongsToCurrentMonth = isCurrentMonth
                )
            )

            if (calendar.get(Calendar.MONTH) + 1 != month) {
                max++
            }
            calendar.add(Calendar.DATE, 1)
        }

        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        binding.calendarTitle.text = dateFormat.format(date.time).capitalize()

        adapter.setItems(items, selectedCalendar)
        refreshArrows()
        binding.calendarShowTodayButton.visibility =
            if (DateUtils.isCurrentMonth(selectedCalendar)) View.GONE else View.VISIBLE
    }

    private fun setTodayButton(text: String) {

        binding.calendarShowTodayButton.text = text
        binding.calendarShowTodayButton.toVisible()
    }

    fun refreshArrows() {

        // INVISIBLE keeps the arrow's space in the layout. When a flag is off, its arrow's
        // visibility is never changed here.
        if (disableFutureDates) {
            binding.calendarRightArrow.visibility =
                if (DateUtils.isCurrentMonth(selectedCalendar)) View.INVISIBLE else View.VISIBLE
        }

        if (disablePastDates) {
            binding.calendarLeftArrow.visibility =
                if (DateUtils.isCurrentMonth(selectedCalendar)) View.INVISIBLE else View.VISIBLE
        }
    }

    fun setImportantDates(importantDates: Set<Date>) {

        // Replaces the whole key set rather than adding to it, then rebuilds the shown month so
        // the pins update.
        this.importantDates.clear()
        importantDates.forEach {
            this.importantDates.add(dateFormatter.format(it))
        }
        setCalendar(selectedCalendar)
    }

    fun setInitialValue(date: LocalDate) {

        // Marks the date in the adapter only; the month on screen does not move.
        this.adapter.setSelected(date)
    }

    fun setSelectedRange(startDate: LocalDate, endDate: LocalDate) {

        adapter.setSelectedRange(startDate, endDate)
        // The day is set to 1 before the month, so a current day such as the 31st cannot roll a
        // 30-day month into the next one. The view then shows endDate's month.
        val tempCalendar = (calendar.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, endDate.monthValue - 1)
            set(Calendar.YEAR, endDate.year)
        }
        setCalendar(tempCalendar)
    }

    fun setWeekDays() {

        // The header starts on Sunday to match the grid, because setCalendar always begins a page
        // on a Sunday.
        binding.calendarSundayText.text = Week.Sunday.shortText
        binding.calendarMondayText.text = Week.Monday.shortText
        binding.calendarTuesdayText.text = Week.Tuesday.shortText
        binding.calendarWedText.text = Week.Wednesday.shortText
        binding.calendarThursdayText.text = Week.Thursday.shortText
        binding.calendarFridayText.text = Week.Friday.shortText
        binding.calendarSaturdayText.text = Week.Saturday.shortText
    }

    // region Builder

    inner class Builder(private val dateSelector: DateSelector) {

        /**
         * Assigned only by showTodayButton, and read in build only when that flag is set.
         */
        lateinit var todayButtonText: String
        private var initialCalendar: Calendar? = null
        private var showTodayButton = false
        private var importantDates: Set<Date> = mutableSetOf()

        fun initialCalendar(initialCalendar: Calendar): Builder {
            this.initialCalendar = initialCalendar
            return this
        }

        fun showTodayButton(text: String): Builder {
            this.showTodayButton = true
            this.todayButtonText = text
            return this
        }

        fun importantDates(dates: Set<Date>): Builder {
            this.importantDates = dates
            return this
        }

        fun build() {

            // Without an initial calendar, the month from construction time is shown.
            val initialCalendar = initialCalendar ?: selectedCalendar

            // Must run first, because setImportantDates and setCalendar both use the adapter.
            bindAdapter(initialCalendar, dateSelector)

            if (showTodayButton) {
                setTodayButton(todayButtonText)
            }

            if (importantDates.isNotEmpty()) {
                // This call rebuilds selectedCalendar's month. The setCalendar call after it then
                // redraws the chosen initial month.
                setImportantDates(importantDates)
            }

            setCalendar(initialCalendar)
        }
    }

    // endregion
}
