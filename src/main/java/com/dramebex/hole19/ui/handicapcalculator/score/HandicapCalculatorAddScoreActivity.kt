/*
 * A screen for entering a past round's date, course, starting tee and adjusted gross score, with
 * the state kept in HandicapCalculatorAddScoreViewModel. Click and text listeners pass input to
 * the view model. Coroutines collect its flows (course-picker state and events, loading flag,
 * field validity and screen side effects) and apply them to the views. Choosing a course starts
 * with a facility search through an activity-result contract, and its result goes back to the view
 * model. The chosen round date is stored both in the view model and in the date cell's tag, so the
 * picker can reopen on it.
 */
package com.dramebex.hole19.ui.handicapcalculator.score

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.extensions.localizedDate
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityHandicapCalculatorAddScoreBinding
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerBottomSheetFragment
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.handicapcalculator.score.adjustedgrossscoreinfo.AdjustedGrossScoreInfoBottomSheet
import com.dramebex.hole19.ui.handicapcalculator.score.tees.CourseTeesBottomSheetFragment
import com.dramebex.hole19.uilegacy.courses.search.manual.FacilitySearchResultContract
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.TAG
import hole19.core.extensions.dimen
import hole19.core.utils.DateUtils
import hole19.ui.extensions.toGone
import hole19.ui.extensions.updateMargins
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HandicapCalculatorAddScoreActivity: Hilt_HandicapCalculatorAddScoreActivity<ActivityHandicapCalculatorAddScoreBinding>() {
    companion object {
        /**
         * Sets how many years back from today the date picker reaches; showDatePicker subtracts it
         * from the current calendar.
         */
        const val MAX_YEARS = 100

        /**
         * The extras bundle is empty, so the screen takes no input arguments.
         */
        fun buildIntent(context: Context): Intent =
            Intent(context, HandicapCalculatorAddScoreActivity::class.java).putExtras(
                bundleOf()
            )
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityHandicapCalculatorAddScoreBinding =
        ActivityHandicapCalculatorAddScoreBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)

        // The bottom margin is the activity vertical margin plus the system bar's bottom inset.
        // For example, a 16 px margin and a 48 px inset give 64 px.
        onSystemBarsInsets {
            binding.addScoreButton.updateMargins(bottom = dimen(R.dimen.activity_vertical_margin) + it.bottom)
        }

        // The tag is null until a date is picked; showDatePicker then stores the chosen Date
        // there, and the picker opens preselected on it.
        binding.cellRoundDate.setOnClickListener {
            showDatePicker(binding.cellRoundDate.tag as Date?)
        }
        // This cell does not open a course list directly. It runs the facility search, and the
        // result reaches the view model through onFacilitySearched.
        binding.cellCourse.setOnClickListener { openSearchFacility() }
        binding.cellStartingTee.setOnClickListener {
            viewModel.onStartingTeeClick()
        }
        binding.addScoreButton.setOnClickListener {
            viewModel.addScore()
        }
        binding.adjustedGrossScoreInfoImage.setOnClickListener {
            AdjustedGrossScoreInfoBottomSheet().show(supportFragmentManager)
        }
        binding.adjustedGrossScore.addOnTextChangeListener {
            viewModel.onAdjustedGrossScoreInput(it)
        }

        // These collectors use CREATED, so they keep running while the activity is stopped. Only
        // the screen side effects below are limited to STARTED. collectLatest cancels an
        // unfinished handler when a newer value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePickerUiDelegate.state.collectLatest { handlePickCourseUiState(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePickerUiDelegate.sideEffects.collectLatest { handlePickCourseSideEffect(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isLoading.collectLatest { showLoader(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffects.collectLatest { handleSideEffects(it) }
            }
        }
        // The add button is hidden, not disabled, until the view model reports that every field is
        // valid.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.areFieldsValid.collectLatest {
                    binding.addScoreButton.isVisible = it
                }
            }
        }
    }

    /**
     * The selectable range runs from the same day MAX_YEARS years ago up to now.
     * DateValidatorPointBackward.now() also blocks any day after today.
     */
    fun showDatePicker(date: Date?) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -MAX_YEARS)

        val builder = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.handicapCalculator_roundDate)
                .setCalendarConstraints(
                        CalendarConstraints.Builder()
                                .setStart(calendar.time.time)
                                .setEnd(DateUtils.now().time)
                                .setValidator(DateValidatorPointBackward.now())
                                .build()
                )
        // A date picked earlier is preselected. With null, the picker opens with no selection.
        date?.let {
            builder.setSelection(it.time)
        }
        val dialog = builder.build()

        dialog.addOnPositiveButtonClickListener {
            // The picker returns epoch milliseconds, which DateUtils.getDate turns into a Date.
            // The view model, the cell text and the cell tag are all updated from that same value.
            val newDate = DateUtils.getDate(it!!)
            viewModel.setRoundDate(newDate)
            binding.cellRoundDate.setCellSelectedText(newDate.localizedDate())
            binding.cellRoundDate.tag = newDate
        }

        dialog.show(supportFragmentManager, TAG)
    }

    fun handleSideEffects(sideEffect: HandicapCalculatorAddScoreSideEffect) {
        when (sideEffect) {
            HandicapCalculatorAddScoreSideEffect.OpenSearchFacility -> openSearchFacility()
            is HandicapCalculatorAddScoreSideEffect.SetCourseName -> setCourseName(sideEffect.fullName)
            HandicapCalculatorAddScoreSideEffect.ResetTeeField -> resetTeeField()
            is HandicapCalculatorAddScoreSideEffect.SetRatingAndSlope -> setRatingAndSlope(sideEffect.courseRating, sideEffect.slopeRating)
            is HandicapCalculatorAddScoreSideEffect.SetScoreDifferential -> setScoreDifferential(sideEffect.scoreDifferential)
            is HandicapCalculatorAddScoreSideEffect.ShowCourseTees -> showCourseTees(sideEffect.tees)
            HandicapCalculatorAddScoreSideEffect.Finish -> finish()
            HandicapCalculatorAddScoreSideEffect.ShowCourseTeesError -> showCourseTeesError()
            is HandicapCalculatorAddScoreSideEffect.ShowError -> showError(sideEffect.message)
            // This reuses the shared loading layout with a generic message. The layout stays until
            // isLoading emits false or a course-picker state or event hides it.
            HandicapCalculatorAddScoreSideEffect.TeesLoading -> showTeesLoader()
        }
    }

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    val viewModel: HandicapCalculatorAddScoreViewModel by viewModels()

    /**
     * A null value hides the text and clears it. Otherwise the Float is shown through toString, so
     * 12.5f appears as "12.5".
     */
    fun setScoreDifferential(scoreDifferential: Float?) {
        binding.scoreDifferentialValueText.isVisible = scoreDifferential != null
        binding.scoreDifferentialValueText.text = scoreDifferential?.toString() ?: ""
    }

    /**
     * Both values are shown raw through toString. For example, 72.1f and 130 appear as "72.1" and
     * "130".
     */
    fun setRatingAndSlope(courseRating: Float, slopeRating: Int) {
        binding.cellCourseRating.setCellSelectedText(courseRating.toString())
        binding.cellCourseSlope.setCellSelectedText(slopeRating.toString())
    }

    /**
     * The rating and slope cells are cleared together with the tee cell, so no old rating or slope
     * stays beside an empty tee.
     */
    fun resetTeeField() {
        binding.cellStartingTee.resetCell()
        binding.cellCourseRating.resetCell()
        binding.cellCourseSlope.resetCell()
    }

    /**
     * Unlike the other cells, the course name goes in the cell subtitle, and the selected text is
     * hidden.
     */
    fun setCourseName(courseName: String?) {
        binding.cellCourse.hideSelectedText()
        binding.cellCourse.setCellSubtitle(courseName)
    }


    /**
     * When a tee is picked, its name fills the cell at once and the tee is passed to the view
     * model. The sheet is shown under a fixed tag string.
     */
    fun showCourseTees(tees: List<HandicapCalculatorTee>) {
        CourseTeesBottomSheetFragment.newInstance(tees).also {
            it.setOnItemClickListener { courseTee ->
                binding.cellStartingTee.setCellSelectedText(courseTee.name)
                viewModel.setTee(courseTee)
            }
        }
            .show(supportFragmentManager, "HandicapCalculatorAddScoreActivity")
    }

    fun showCourseTeesError() {
        ToastUtils.showLongToast(getString(R.string.handicapCalculator_teesFailedError))
    }

    fun showTeesLoader() {
        binding.loadingMessage.text = getString(R.string.general_loading)
        showLoader(true)
    }

    /**
     * The loading layout is shared with showLoader and the course-picker events, so whichever
     * update comes last decides whether it shows.
     */
    fun handlePickCourseUiState(state: CoursePickerUiState) {
        binding.loadingLayout.isVisible = state is CoursePickerUiState.Loading
    }

    /**
     * Every course-picker event first hides the loader. Both a sheet pick and a direct
     * CoursePicked end in viewModel.setCourse.
     */
    fun handlePickCourseSideEffect(sideEffect: CoursePickerSideEffect) {
        binding.loadingLayout.toGone()
        when (sideEffect) {
            is CoursePickerSideEffect.OpenCoursePicker -> openCoursePicker(sideEffect.courses, sideEffect.selectedCourseId) { viewModel.setCourse(it) }
            is CoursePickerSideEffect.ShowError -> showError(sideEffect.message.asString(resources))
            is CoursePickerSideEffect.CoursePicked -> viewModel.setCourse(sideEffect.course)
        }
    }

    private fun openCoursePicker(
            courses: List<CoursePickUi>,
            selectedCourseId: String?,
            onPicked: (CoursePickUi) -> Unit
    ) {
        CoursePickerBottomSheetFragment.show(this, courses, selectedCourseId, onPicked)
    }

    /**
     * A null message falls back to the generic error string.
     */
    private fun showError(message: String?) {
        ToastUtils.showLongToast(message ?: getString(R.string.general_genericError))
    }

    fun showLoader(loading: Boolean) {
        binding.loadingLayout.isVisible = loading
    }

    /**
     * The launcher is registered as a property initializer, at construction. The Activity Result
     * API requires this to happen before the activity is started.
     */
    val manualCoursesResult = registerForActivityResult(
            FacilitySearchResultContract()
    ) {
        viewModel.onFacilitySearched(it)
    }

    /**
     * The search is launched with HANDICAP_CALCULATOR as the screen it came from.
     */
    fun openSearchFacility() {
        manualCoursesResult.launch(FacilitySearchResultContract.FacilitySearchInput(SearchFromScreen.HANDICAP_CALCULATOR))
    }
}
