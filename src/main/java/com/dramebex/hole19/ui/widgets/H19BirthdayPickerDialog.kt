/*
 * Shows a modal birthday picker built from day, month and year number wheels. The wheels start
 * from a "year-month-day" argument, or from today's date when there is none, and the chosen date
 * goes to a registered listener on save. onViewCreated fills the wheels through setupDatePicker.
 * The month and year scroll listeners then recompute the day range after each scroll settles.
 * verifyDateLimit caps the month and day ranges at today's date whenever the current year is
 * selected, and restores them once another year is chosen; dateLimitSet records which of the two
 * states the wheels are in.
 */
package com.dramebex.hole19.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.dramebex.hole19.databinding.PickerBirthdayBinding
import hole19.core.utils.DateUtils
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class H19BirthdayPickerDialog : H19ModalDialogFragment<PickerBirthdayBinding>() {
    private lateinit var date: H19Date
    private var listener: DatePickerListener? = null

    @Volatile
    private var dateLimitSet: Boolean = false

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> PickerBirthdayBinding =
        PickerBirthdayBinding::inflate

    override var dialogOpacity: DialogOpacity = DialogOpacity.Low

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        date = initialDate

        setupDatePicker(date)

        /*
        We needs since we don't want permit the user the select a future
        date to this birthday. The maxValue unfortunately does not solve that since it needs
        only to be applied when we have the current year of today.
         */
        binding.month.setOnScrollListener { view, scrollState ->
            when (scrollState) {
                NumberPicker.OnScrollListener.SCROLL_STATE_FLING -> Unit
                NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> Unit
                NumberPicker.OnScrollListener.SCROLL_STATE_IDLE -> {
                    view.postDelayed({
                        // Runs 300 ms after the wheel stops and reads the other wheels at that
                        // moment. The day maximum becomes the length of the chosen month, e.g.
                        // year 2023 with month 2 gives 28, and the picker pulls any higher day
                        // down to it.
                        val wheelDate = H19Date(pickerYear, view.value, pickerDay)
                        val dayMaxValue = wheelDate.dayInMonths
                        binding.day.maxValue = dayMaxValue
                        verifyDateLimit(wheelDate)
                    }, 300)
                }
            }
        }

        /*
        We needs since we don't want permit the user the select a future
        date to this birthday. The maxValue unfortunately does not solve that since it needs
        only to be applied when we have the current year of today.
         */
        binding.year.setOnScrollListener { view, scrollState ->
            when (scrollState) {
                NumberPicker.OnScrollListener.SCROLL_STATE_FLING -> Unit
                NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> Unit
                NumberPicker.OnScrollListener.SCROLL_STATE_IDLE -> {
                    view.postDelayed({
                        // Does the same work keyed on the new year, which changes February: 2024
                        // gives 29 days and 2023 gives 28.
                        val wheelDate = H19Date(view.value, pickerMonth, pickerDay)
                        val dayMaxValue = wheelDate.dayInMonths
                        binding.day.maxValue = dayMaxValue
                        verifyDateLimit(wheelDate)
                    }, 300)
                }
            }
        }

        binding.save.setOnClickListener {
            // Sends the date without zero padding, e.g. 2024-3-5, and the dialog closes even when
            // no listener is set.
            listener?.onDatePicked(H19Date(pickerYear, pickerMonth, pickerDay).format())
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    fun setOnDatePickerListener(datePickerListener: DatePickerListener) {
        listener = datePickerListener
    }

    private fun setupDatePicker(h19Date: H19Date) {
        binding.day.apply {
            minValue = MIN_DATE_NUMBER
            maxValue = h19Date.dayInMonths
            value = h19Date.day
        }

        binding.month.apply {
            minValue = MIN_DATE_NUMBER
            maxValue = MAX_MONTH
            displayedValues = getMonthNames()
            value = h19Date.month
        }

        val currentYear = DateUtils.currentYear
        binding.year.apply {
            // Years run from 150 years back up to this year without wrapping, so scrolling past
            // either end stops instead of jumping to the other end.
            minValue = currentYear - MAX_YEAR
            maxValue = currentYear
            value = h19Date.year
            setWrapSelectorWheel(false)
        }
        // Applies the cap at once when the starting date falls in the current year.
        verifyDateLimit(h19Date)
    }

    private fun verifyDateLimit(wheelDate: H19Date) {
        if (wheelDate.year == DateUtils.currentYear) {
            val calendar = DateUtils.todayCalendar()

            // Calendar months are 0-based, so adding 1 matches the wheel's 1 to 12 range.
            val maxValueMonth = calendar.get(Calendar.MONTH) + 1
            // maxValue is lowered before the shorter name array is set, and on restore the full
            // array is set before maxValue is raised, so the labels cover the whole range at every
            // step.
            binding.month.maxValue = maxValueMonth
            binding.month.displayedValues = getMonthNames(maxValueMonth)

            // pickerMonth is read after the cap, so a later month that was pulled back counts as
            // the current one; e.g. today 20 May with August picked gives month 5 and a day
            // maximum of 20.
            if (pickerMonth == maxValueMonth) {
                val maxValue = calendar.get(Calendar.DAY_OF_MONTH)
                binding.day.maxValue = maxValue
            } else {
                val dayMaxValue = wheelDate.dayInMonths
                binding.day.maxValue = dayMaxValue
            }
            dateLimitSet = true
        } else {
            if (dateLimitSet) {
                binding.month.displayedValues = getMonthNames()
                binding.month.maxValue = MAX_MONTH
                dateLimitSet = false
            }
        }
    }

    /**
     * Returns short month names in the default locale for the first maxValue months, e.g. maxValue
     * 3 gives the names for January to March.
     */
    private fun getMonthNames(maxValue: Int = MAX_MONTH): Array<String> {
        val monthNames = ArrayList<String>()
        for (i in 0 until maxValue) {
            val calendar = Calendar.getInstance()
            // Day 1 is set before the month so that short months do not roll over into the next
            // one, as setting February on the 31st would.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val sdf: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())
            calendar.set(Calendar.MONTH, i)
            val item = sdf.format(calendar.time)
            monthNames.add(item)
        }
        return monthNames.toTypedArray()
    }

    private val pickerDay: Int
        get() = binding.day.value
    private val pickerMonth: Int
        get() = binding.month.value
    private val pickerYear: Int
        get() = binding.year.value

    private val initialDate: H19Date
        get() {
            // A stored argument must be three dash-separated integers in year-month-day order;
            // anything else makes parseInt or the index lookup throw.
            val strDate = getArguments()?.getString(PICKER_DATE)
            return if (strDate == null) {
                val calendar = DateUtils.todayCalendar()
                H19Date(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            } else {
                strDate.split("-").let {
                    H19Date(Integer.parseInt(it[0]), Integer.parseInt(it[1]), Integer.parseInt(it[2]))
                }
            }
        }

    inner class H19Date(
        val year: Int, val month: Int, val day: Int
    ) {
        /**
         * Built on the first of the month with a 0-based month, so dayInMonths gives the month's
         * real length, e.g. 2024 and 2 gives 29.
         */
        private var calendar = GregorianCalendar(year, month - 1, 1)

        fun format(): String {
            return "$year-$month-$day"
        }

        val dayInMonths: Int
            get() = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    interface DatePickerListener {
        fun onDatePicked(dateFormatted: String)
    }

    companion object {
        const val PICKER_DATE = "picker_date"
        private const val MIN_DATE_NUMBER = 1
        private const val MAX_MONTH = 12
        private const val MAX_YEAR = 150

        /**
         * With a null date no arguments are set, and the picker opens on today.
         */
        fun newInstance(selectedDate: String?): H19BirthdayPickerDialog {
            return H19BirthdayPickerDialog().apply {
                if (selectedDate != null) {
                    val args = Bundle()
                    args.putString(PICKER_DATE, selectedDate)
                    arguments = args
                }
            }
        }
    }
}
