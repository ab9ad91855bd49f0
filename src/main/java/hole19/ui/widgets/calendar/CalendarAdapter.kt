/*
 * Renders day cells of a month grid in a RecyclerView. setItems replaces the days and the
 * displayed month together. All selection state lives in the DateSelector, which the adapter asks
 * to select, clear, set ranges and style each bound cell. After a selection change it redraws
 * either the single affected cell or the whole list. Cells outside the displayed month are hidden
 * with GONE. Disabled days get no click handler.
 */
package hole19.ui.widgets.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dramebex.hole19.ui.databinding.ViewCalendarCellBinding
import hole19.core.extensions.toMilliSeconds
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.utils.FontUtils
import java.time.LocalDate
import java.util.Calendar

internal class CalendarAdapter(
    val context: Context,
    currentCalendar: Calendar,
    private val dateSelector: DateSelector,
) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
    private val items = mutableListOf<CalendarItem>()
    /**
     * Only its MONTH field is compared with item dates, not the year.
     */
    private var currentCalendar = currentCalendar

    override fun getItemCount() = items.size

    /**
     * The given list's elements are copied into the internal list, then everything is redrawn
     * against the new month.
     */
    fun setItems(items: List<CalendarItem>, newCalendar: Calendar) {
        this.items.clear()
        this.items.addAll(items)
        currentCalendar = newCalendar
        notifyDataSetChanged()
    }

    fun clearDateSelection() {
        dateSelector.clear()
        notifyDataSetChanged()
    }

    /**
     * Uses the first item with an equal date; a date not in the current items changes nothing and
     * triggers no redraw.
     */
    fun setSelected(date: LocalDate) {
        val index = items.indexOfFirst { it.date == date }
        if (index != -1) {
            dateSelector.setSelected(items[index])
            notifyItemChanged(index)
        }
    }

    /**
     * A range can touch many cells, so the whole list is redrawn.
     */
    fun setSelectedRange(
        start: LocalDate,
        end: LocalDate,
    ) {
        dateSelector.setSelectedRange(start, end)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ViewCalendarCellBinding.inflate(parent.inflater(), parent, false))

    inner class ViewHolder internal constructor(val binding: ViewCalendarCellBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh Calendar per bind, set from the item's date, supplies its month and day of
        // month.
        val calendar = Calendar.getInstance()
        val calendarItem = items[position]
        calendar.timeInMillis = calendarItem.date.toMilliSeconds()
        val monthOfCurrentCalendarItem = calendar[Calendar.MONTH]
        val monthOfDisplayedCalendar = currentCalendar[Calendar.MONTH]
        // Example: an item in June while June is displayed shows; the same item while July is
        // displayed is GONE.
        val sameMonth = monthOfCurrentCalendarItem == monthOfDisplayedCalendar

        holder.binding.rootView.visibility = if (sameMonth) View.VISIBLE else View.GONE
        // Holders are recycled, so the listener is cleared explicitly for disabled days.
        if (!calendarItem.isEnabled) {
            holder.binding.calendarCellText.isEnabled = false
            holder.binding.rootView.setOnClickListener(null)
        } else {
            holder.binding.calendarCellText.isEnabled = true
            holder.binding.rootView.setOnClickListener {
                // If the selector rejects the tap with IllegalArgumentException, its message
                // appears in a Snackbar and no redraw happens.
                try {
                    dateSelector.select(calendarItem)
                    notifyDataSetChanged()
                } catch (error: IllegalArgumentException) {
                    Snackbar.make(holder.itemView, error.message!!, Snackbar.LENGTH_LONG).show()
                }
            }
        }
        holder.binding.calendarCellText.text = calendar[Calendar.DAY_OF_MONTH].toString()

        // Important dates not shown on the calendar keep the mark's space as INVISIBLE; days
        // without them drop it entirely.
        if (calendarItem.hasImportantDates) {
            holder.binding.calendarItemMark.visibility = if (calendarItem.shownOnCalendar) View.VISIBLE else View.INVISIBLE
        } else {
            holder.binding.calendarItemMark.toGone()
        }

        // Selection styling runs after text and mark are set, but before the typeface below.
        dateSelector.onBindViewHolder(holder.binding, calendarItem)

        if (calendarItem.shownOnCalendar) {
            holder.binding.calendarCellText.setTypeface(FontUtils.boldTypeface(context))
        } else {
            holder.binding.calendarCellText.setTypeface(FontUtils.mediumTypeface(context))
        }
    }
}
