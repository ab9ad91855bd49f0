/*
 * A dialog that lets the user pick a start date and time for a round and returns the choice to its
 * parent through a fragment result. Arguments seed roundStartsSettings and selectedDateTime, and
 * then the calendar callback and the time picker listener each rewrite selectedDateTime and call
 * updateUi. Save sends a Scheduled setting with that value, and clear sends Now. parseArguments
 * must run before setupViews, because roundStartsSettings is lateinit and is read there.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.DialogSelectScheduledDateBinding
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.isToday
import hole19.core.utils.DateTimeHelper
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.calendar.SingleDateSelector
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

@AndroidEntryPoint
class SelectScheduledDateDialog :
    Hilt_SelectScheduledDateDialog<DialogSelectScheduledDateBinding>() {

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogSelectScheduledDateBinding =
        DialogSelectScheduledDateBinding::inflate

    /**
     * Captured once, when the dialog is constructed, as one hour after that moment. It serves as
     * the earliest time allowed for today and as the marker for a time the user has not changed.
     */
    private val defaultDateTime = ZonedDateTime.now().plusHours(1)
    private val defaultNotTodayTime = LocalTime.of(9, 0)

    private lateinit var roundStartsSettings: RoundStartsSettings
    /**
     * Starts at the default and is replaced only when the argument is a Scheduled setting.
     */
    private var selectedDateTime: ZonedDateTime = defaultDateTime

    /**
     * Set only while updateTime writes the picker from code, so the change listener can ignore
     * those writes.
     */
    private var isUpdatingTimePicker = false
    private var isInEditMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupViews reads the parsed settings and edit flag, and the
        // calendar's initial date comes from selectedDateTime.
        parseArguments()
        setupViews()
        updateUi()
    }

    private fun setupViews() {
        setupCalendar()
        setupTimeSelector()

        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        // The clear option is hidden in edit mode, and also when the current setting is already
        // Now.
        binding.clearButtonGroup.isVisible =
            !isInEditMode && roundStartsSettings !is RoundStartsSettings.Now

        binding.clearButton.setOnClickListener {
            setResultAndDismiss(RoundStartsSettings.Now)
        }
        binding.saveButton.setOnClickListener {
            setResultAndDismiss(
                RoundStartsSettings.Scheduled(
                    startDate = selectedDateTime
                )
            )
        }
    }

    fun parseArguments() {
        arguments?.let { args ->
            BundleCompat.getParcelable(args, ARG_SELECTED_SETTING, RoundStartsSettings::class.java)
                ?.also { startsSettings ->
                    roundStartsSettings = startsSettings
                    // Any other setting keeps the one-hour-ahead default.
                    if (startsSettings is RoundStartsSettings.Scheduled) {
                        selectedDateTime = startsSettings.startDate
                    }
                }

            isInEditMode = args.getBoolean(ARG_IS_IN_EDIT_MODE, false)
        }
    }

    fun setResultAndDismiss(selected: RoundStartsSettings) {
        val result = bundleOf(RESULT_SELECTED_SETTING to selected)
        // The request key is the same string as the bundle key, so the parent must listen under
        // RESULT_SELECTED_SETTING to receive the value.
        parentFragmentManager.setFragmentResult(RESULT_SELECTED_SETTING, result)
        dismiss()
    }

    fun setupCalendar() {
        // true while the selected time still equals the initial default time
        fun isDefaultTime(): Boolean =
            selectedDateTime.hour == defaultDateTime.hour &&
                selectedDateTime.minute == defaultDateTime.minute

        binding.calendar.apply {
            Builder(
                dateSelector = SingleDateSelector(requireContext()) { newDate ->
                    val (hour, minute) = if (isDefaultTime() && !newDate.isToday()) {
                        defaultNotTodayTime.hour to defaultNotTodayTime.minute
                    } else {
                        selectedDateTime.hour to selectedDateTime.minute
                    }

                    // Seconds and nanos are zero here. The value is zoned in the system zone, like
                    // defaultDateTime, so isBefore below compares instants.
                    selectedDateTime = LocalDateTime.of(
                        newDate.year,
                        newDate.month,
                        newDate.dayOfMonth,
                        hour,
                        minute
                    )
                        .atZone(ZoneId.systemDefault())

                    // if today is selected, but time before default -> set time as default
                    if (newDate.isToday() && selectedDateTime.isBefore(defaultDateTime)) {
                        // If now is 14:10, the default is 15:10. Picking today while the time is
                        // 09:00 moves it to 15:10, and seconds stay zero.
                        selectedDateTime = selectedDateTime
                            .withHour(defaultDateTime.hour)
                            .withMinute(defaultDateTime.minute)
                    }

                    updateUi()
                },
            ).build()
            // Opens the calendar on the date of the incoming or default selection.
            setInitialValue(selectedDateTime.toLocalDate())
        }
    }

    fun setupTimeSelector() {
        binding.timePickerCard.toGone()
        binding.timePickerOverlay.toGone()

        binding.timePicker.setIs24HourView(is24HourFormat)
        // User edits change only the hour and minute, keeping the date that the calendar last
        // chose.
        binding.timePicker.setOnTimeChangedListener { _, hour, minute ->
            if (!isUpdatingTimePicker) {
                selectedDateTime = selectedDateTime
                    .withHour(hour)
                    .withMinute(minute)
                updateUi()
            }
        }

        binding.selectedTime.setOnClickListener {
            showTimePicker()
        }
        binding.timePickerOverlay.setOnClickListener {
            hideTimePicker()
        }
        // Giving the card a click listener makes it consume taps, so they do not fall through to
        // the overlay, whose click hides the picker.
        binding.timePickerCard.setOnClickListener {
            // no-op
        }
    }

    fun showTimePicker() {
        // Syncs the picker to the current selection under the guard before it becomes visible.
        updateTime(selectedDateTime.hour, selectedDateTime.minute)
        binding.timePickerOverlay.toVisible()
        binding.timePickerCard.toVisible()
        binding.timePickerCard.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.fold_in_to_right_bottom)
        )
    }

    fun hideTimePicker() {
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.fold_out_from_right_bottom)
                .apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        // The views are hidden only after the fold-out animation finishes, so the
                        // animation plays on visible views.
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.timePickerCard.toGone()
                            binding.timePickerOverlay.toGone()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }

        binding.timePickerCard.startAnimation(animation)
    }

    /**
     * The guard brackets both setters, because each one can fire the time-changed listener.
     */
    fun updateTime(hour: Int, minute: Int) {
        isUpdatingTimePicker = true
        binding.timePicker.hour = hour
        binding.timePicker.minute = minute
        isUpdatingTimePicker = false
    }

    /**
     * Read once, on first access, from the attached context's system setting.
     */
    val is24HourFormat: Boolean by lazy {
        DateFormat.is24HourFormat(requireContext())
    }

    /**
     * Writes only the time label, formatted by DateTimeHelper from the local time of
     * selectedDateTime.
     */
    fun updateUi() {
        binding.selectedTime.text =
            DateTimeHelper.formatTime(
                requireContext(),
                selectedDateTime.toLocalTime()
            )
    }

    companion object {

        const val RESULT_SELECTED_SETTING = "result_selected_setting"

        const val ARG_SELECTED_SETTING = "arg_selected_setting"
        const val ARG_IS_IN_EDIT_MODE = "arg_is_in_edit_mode"

        /**
         * Both arguments written here are the ones parseArguments reads. The setting must be
         * present, since roundStartsSettings is assigned only from it.
         */
        fun newInstance(
            currentStartsAt: RoundStartsSettings,
            isInEditMode: Boolean,
        ): SelectScheduledDateDialog = SelectScheduledDateDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SELECTED_SETTING, currentStartsAt)
                putBoolean(ARG_IS_IN_EDIT_MODE, isInEditMode)
            }
        }
    }
}
