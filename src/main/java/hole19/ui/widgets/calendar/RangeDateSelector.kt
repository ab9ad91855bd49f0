/*
 * Tracks a start and end date picked by successive taps on calendar cells, and draws each cell as
 * start, end, in-between or plain. select() moves the two dates and fires the start or end
 * callback. setSelectedRange() and clear() set the dates without any callback. onBindViewHolder()
 * reads the dates each time a cell is bound, so cells must be rebound after any change for the
 * highlight to follow.
 */
package hole19.ui.widgets.calendar

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewCalendarCellBinding
import hole19.core.extensions.isToday
import hole19.ui.extensions.cardBackgroundColor
import hole19.ui.extensions.toVisible
import java.time.LocalDate

class RangeDateSelector(
    val context: Context,
    val onStartDateSelected: (LocalDate) -> Unit,
    val onEndDateSelected: (LocalDate) -> Unit,
    @ColorInt val inBetweenColor: Int? = null
) : DateSelector {

    /**
     * Both null means nothing is chosen, and only a start means the end is still awaited; select()
     * only sets an end that lies after the start.
     */
    private var selectedStartDate: LocalDate? = null
    private var selectedEndDate: LocalDate? = null

    /**
     * Shows both connecting halves and makes the card transparent, so the cell reads as part of
     * one continuous band.
     */
    fun fillInBetweenCell(binding: ViewCalendarCellBinding) {
        binding.run {
            calendarLeftBackgroundView.toVisible()
            calendarRightBackgroundView.toVisible()
            calendarCellCardLayout.cardBackgroundColor(R.color.ui_transparent)
        }
    }

    fun fillCellConnection(view: View) {
        view.toVisible()
    }

    override fun onBindViewHolder(binding: ViewCalendarCellBinding, item: CalendarItem) {
        // The colour goes on both halves of every bound cell before branching, so only their
        // visibility decides where it shows.
        if (inBetweenColor != null) {
            binding.calendarLeftBackgroundView.setBackgroundColor(inBetweenColor)
            binding.calendarRightBackgroundView.setBackgroundColor(inBetweenColor)

        }
        val isStarted = selectedStartDate == item.date
        val isCompleted = selectedEndDate == item.date
        val startDate = selectedStartDate
        val endDate = selectedEndDate

        when {
            isStarted || isCompleted -> {
                // Clears range halves left by an earlier binding, e.g. an in-between cell tapped as the new end.
                super.setAsOriginalCell(context, binding, item.date.isToday())
                // Cells from other months keep the plain look even when their date is an endpoint.
                if (item.belongsToCurrentMonth) {
                    super.fillAsSelectedCell(context, binding)
                    // Shows the half that faces the other endpoint, joining this endpoint to the
                    // in-between cells.
                    if (isStarted && endDate != null) {
                        fillCellConnection(binding.calendarRightBackgroundView)
                    } else if (isCompleted && startDate != null) {
                        fillCellConnection(binding.calendarLeftBackgroundView)
                    }
                }

            }

            startDate != null && endDate != null -> {
                // Cells strictly inside the selected range
                if (item.date.isAfter(startDate) && item.date.isBefore(endDate)) {
                    fillInBetweenCell(binding)
                } else {
                    super.setAsOriginalCell(context, binding, item.date.isToday())
                }
            }

            else -> {
                super.setAsOriginalCell(context, binding, item.date.isToday())
            }
        }
    }

    override fun setSelected(item: CalendarItem) {
        super.setSelected(item)
    }

    override fun setSelectedRange(start: LocalDate, end: LocalDate) {
        selectedStartDate = start
        selectedEndDate = end
    }

    override fun clear() {
        selectedStartDate = null
        selectedEndDate = null
    }

    override fun select(selection: CalendarItem) {
        when {
            selectedStartDate == null && selectedEndDate == null -> {
                selectedStartDate = selection.date
                onStartDateSelected.invoke(selectedStartDate!!)
            }

            selectedStartDate != null -> {
                // A later date becomes the end and replaces any earlier end, while an equal or
                // earlier date becomes the new start and the end stays. With start 10 and end 15,
                // tapping 20 gives 10–20 and tapping 5 gives 5–15.
                if (selection.date.isAfter(selectedStartDate!!)) {
                    selectedEndDate = selection.date
                    onEndDateSelected.invoke(selectedEndDate!!)
                } else {
                    selectedStartDate = selection.date
                    onStartDateSelected.invoke(selectedStartDate!!)
                }
            }
        }
    }

    override fun setAsOriginalCell(
        context: Context,
        binding: ViewCalendarCellBinding,
        isToday: Boolean
    ) {
        super.setAsOriginalCell(context, binding, isToday)
    }

    override fun fillAsSelectedCell(context: Context, binding: ViewCalendarCellBinding) {
        super.fillAsSelectedCell(context, binding)
    }
}
