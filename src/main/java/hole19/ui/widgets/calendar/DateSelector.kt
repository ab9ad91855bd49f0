/*
 * Defines how calendar cells are selected, cleared and bound, and supplies shared default styling
 * for a cell's ViewCalendarCellBinding. Implementations can call setAsOriginalCell or
 * fillAsSelectedCell from onBindViewHolder to paint a cell. setSelectedRange and setSelected do
 * nothing by default, so an implementer overrides only the selection modes it supports.
 */
package hole19.ui.widgets.calendar

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewCalendarCellBinding
import hole19.ui.extensions.cardBackgroundColor
import hole19.ui.extensions.toGone
import hole19.ui.utils.FontUtils
import java.time.LocalDate

interface DateSelector {

    fun select(calendarItem: CalendarItem)

    fun clear()

    /**
     * Restores a cell to its unselected look by hiding both range background halves, making the
     * card transparent and using a medium typeface. The enabled flag changes only which text
     * colour list is applied.
     */
    fun setAsOriginalCell(context: Context, holder: ViewCalendarCellBinding, enabled: Boolean) {

        holder.calendarLeftBackgroundView.toGone()
        holder.calendarRightBackgroundView.toGone()
        holder.calendarCellCardLayout.cardBackgroundColor(R.color.ui_transparent)
        holder.calendarItemMark.setCircleColor(R.color.ui_blue)
        holder.calendarCellText.typeface = FontUtils.mediumTypeface(context)
        holder.calendarCellText.setTextColor(
            if (enabled)
                ResourcesCompat.getColorStateList(context.resources, R.color.ui_blue_2, context.theme)
            else
                ResourcesCompat.getColorStateList(context.resources, R.color.selectable_calendar_text_color, context.theme)
        )
    }

    /**
     * Reverses setAsOriginalCell's card colour, text colour, mark colour and typeface to give the
     * highlighted look. It leaves the left and right range background views unchanged.
     */
    fun fillAsSelectedCell(context: Context, holder: ViewCalendarCellBinding) {

        holder.calendarCellCardLayout.cardBackgroundColor(R.color.ui_blue_2)
        holder.calendarCellText.setTextColor(context.getColor(R.color.ui_white))
        holder.calendarItemMark.setCircleColor(R.color.ui_white)
        holder.calendarCellText.typeface = FontUtils.boldTypeface(context)
    }

    fun setSelectedRange(startDate: LocalDate, endDate: LocalDate) {
    }

    fun setSelected(calendarItem: CalendarItem) {
    }

    fun onBindViewHolder(holder: ViewCalendarCellBinding, calendarItem: CalendarItem)
}
