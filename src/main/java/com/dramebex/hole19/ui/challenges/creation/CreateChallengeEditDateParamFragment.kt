/*
 * Lets the user pick a challenge's start and end dates, either when creating a challenge or when
 * editing one. Tapping a date cell shows or hides its calendar, and each picked date goes to the
 * fragment's view model. That view model emits a validation state, which this fragment collects to
 * refill the cells, switch the toolbar save action on or off, or mark errors. Saving passes the
 * view model's newChallengeParams to the activity-scoped view model. The host activity must be
 * CreateChallengeEditParamsActivity, because the toolbar is taken from it by a cast.
 */
package com.dramebex.hole19.ui.challenges.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.FragmentCreateChallengeEditDateParamBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toggleVisibility
import hole19.ui.widgets.H19ToolbarLayout
import hole19.ui.widgets.calendar.SingleDateSelector
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateChallengeEditDateParamFragment :
    Hilt_CreateChallengeEditDateParamFragment<FragmentCreateChallengeEditDateParamBinding>() {

    companion object {
        const val EXTRA_IS_EDIT_CHALLENGE = "extra_isEditChallenge"

        /**
         * The edit flag stored here is read back in fillCells, where it decides when the start
         * date cell gets locked.
         */
        fun newInstance(isEditChallenge: Boolean): CreateChallengeEditDateParamFragment {
            return CreateChallengeEditDateParamFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_EDIT_CHALLENGE, isEditChallenge)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so the save request is handled there rather than in this
     * fragment's own view model.
     */
    private val editParamsViewModel: CreateChallengeEditParamsViewModel by activityViewModels()

    val viewModel: CreateChallengeEditDateParamViewModel by viewModels()

    /**
     * Resolved on first use, which is in onViewCreated; hosting this fragment in another activity
     * makes the cast throw.
     */
    private val toolbarLayout: H19ToolbarLayout by lazy {
        (requireActivity() as CreateChallengeEditParamsActivity).toolbarLayout
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateChallengeEditDateParamBinding {
        return FragmentCreateChallengeEditDateParamBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends the current params with the string resource for the confirmation message.
        toolbarLayout.addTextActionListener {
            editParamsViewModel.saveChallenge(
                viewModel.newChallengeParams,
                R.string.challenges_createChallenge_dateSaved
            )
        }

        with(binding) {
            // Each cell rotates its icon and shows or hides the calendar below it.
            startDateCellView.setOnClickListener {
                startDateCellView.rotateSelectIcon()
                startDateCalendarView.toggleVisibility()
            }

            endDateCellView.setOnClickListener {
                endDateCellView.rotateSelectIcon()
                endDateCalendarView.toggleVisibility()
            }

            // Picks only reach the view model here; the cells update later, when the resulting
            // validation state comes back through the flow.
            startDateCalendarView.Builder(
                SingleDateSelector(requireContext()) {
                    viewModel.onStartDateSelected(it)
                }
            ).build()

            endDateCalendarView.Builder(
                SingleDateSelector(requireContext()) {
                    viewModel.onEndDateSelected(it)
                }
            ).build()
        }

        val dateValidatorUiState = viewModel.dateValidatorUiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED, and collectLatest drops handling
            // of an older state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                dateValidatorUiState.collectLatest {
                    handleDateValidationUiState(it)
                }
            }
        }

        // Fills the cells from the existing params, so an edited challenge shows its stored dates;
        // a null date leaves its cell untouched.
        viewModel.newChallengeParams.run {
            fillCells(startDate?.toLocalDate(), endDate?.toLocalDate())
        }
    }

    fun handleDateValidationUiState(validationUiState: CreateChallengeDateValidatorUiState) {
        with(binding) {
            when (validationUiState) {
                is CreateChallengeDateValidatorUiState.Valid -> {
                    fillCells(validationUiState.startDate, validationUiState.endDate)

                    // Save is enabled only when both dates are present; a start date with a null
                    // end date keeps it disabled.
                    val isSaveButtonEnabled =
                        (validationUiState.startDate != null) && (validationUiState.endDate != null)

                    toolbarLayout.enableTextAction(isSaveButtonEnabled)

                    //reset previously set error state
                    if (validationUiState.startDate != null) {
                        startDateCellView.resetCell()
                    }
                    if (validationUiState.endDate != null) {
                        endDateCellView.resetCell()
                    }
                }

                is CreateChallengeDateValidatorUiState.Invalid -> {
                    // Only the flagged cells are highlighted, so one or both cells may show an
                    // error together with the snackbar.
                    toolbarLayout.enableTextAction(false)

                    if (validationUiState.isStartDateInvalid) {
                        startDateCellView.highlightAsError()
                    }
                    if (validationUiState.isEndDateInvalid) {
                        endDateCellView.highlightAsError()
                    }
                    SnackbarUtils.longShow(root, validationUiState.message.asString(resources))
                }

                CreateChallengeDateValidatorUiState.Initial -> {
                    //no-op
                }
            }
        }
    }

    fun fillCells(startDate: LocalDate?, endDate: LocalDate?) {
        // Missing arguments count as creating, not editing.
        val isEditChallenge = arguments?.getBoolean(EXTRA_IS_EDIT_CHALLENGE) ?: false

        if (startDate != null) {
            with(binding) {
                // When editing, a start date of today or earlier locks the cell; when creating,
                // only a strictly past date does. For example, with start equal to today, editing
                // locks the cell and creating leaves it open. In both locked cases the date is
                // recorded as selectedStartDate. This method never re-enables the cell.
                if (isEditChallenge && !startDate.isAfter(LocalDate.now())) {
                    startDateCellView.isEnabled = false
                    viewModel.selectedStartDate = startDate
                } else if (startDate.isBefore(LocalDate.now())) {
                    startDateCellView.isEnabled = false
                    viewModel.selectedStartDate = startDate
                }
                
                val startDateString = startDate.formatDate()
                startDateCellView.apply {
                    // The same text is used for both the selected and default states, so the cell
                    // shows the date either way.
                    setCellSelectedText(startDateString)
                    setCellDefaultText(startDateString)
                }

                // The calendar opens on the given date.
                startDateCalendarView.setInitialValue(startDate)
            }
        }

        if (endDate != null) {
            val endDateString = endDate.formatDate()
            with(binding) {
                endDateCellView.apply {
                    setCellSelectedText(endDateString)
                    setCellDefaultText(endDateString)
                }

                endDateCalendarView.setInitialValue(endDate)
            }
        }
    }

    /**
     * Uses the shared CreateChallengeUi.formatter, so dates here match the rest of the challenge
     * creation screens.
     */
    fun LocalDate.formatDate(): String {
        return format(CreateChallengeUi.formatter)
    }
}
