/*
 * Keeps one selected calendar item, highlights the cell bound to it and resets every other cell.
 * select() stores the tapped item and reports its date. setSelected() and clear() change the item
 * without a callback, and range calls go to the DateSelector default.
 */
package hole19.ui.widgets.calendar

import android.content.Context
import com.dramebex.hole19.ui.databinding.ViewCalendarCellBinding
import hole19.core.extensions.isToday
import java.time.LocalDate

class SingleDateSelector(
    val context: Context,
    val onDateSelected: (LocalDate) -> Unit
) : DateSelector {

    private var  selectedItem: CalendarItem? = null

    override fun onBindViewHolder(binding: ViewCalendarCellBinding, item: CalendarItem) {
        // Compared with ==, so CalendarItem's equals decides which cell is highlighted, not the
        // date alone.
        if(selectedItem == item){
            super.fillAsSelectedCell(context, binding)
        } else {
            super.setAsOriginalCell(context, binding, item.date.isToday())
        }
    }

    override fun setSelected(item: CalendarItem) {
        selectedItem = item
    }

    override fun clear() {
        selectedItem = null
    }

    override fun setSelectedRange(start: LocalDate, end: LocalDate) {
        super.setSelectedRange(start, end)
    }

    override fun select(selection: CalendarItem) {
        // Replaces any previous item; cells must be rebound before the old highlight is reset.
        selectedItem = selection
        onDateSelected.invoke(selection.date)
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
