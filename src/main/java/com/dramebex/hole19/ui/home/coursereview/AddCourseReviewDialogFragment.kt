/*
 * A dialog lets the user give a course a star rating with an optional description, hands the
 * rating to AddCourseReviewViewModel and closes itself on success or error. newInstance writes the
 * round, facility and source screen into the fragment arguments, and the companion getters read
 * them back from a SavedStateHandle under the same keys. The continue button's enabled state is
 * set by two input listeners and also by every UI state the view model emits.
 */
package com.dramebex.hole19.ui.home.coursereview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentAddCourseReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.H19EditCellView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCourseReviewDialogFragment :
    Hilt_AddCourseReviewDialogFragment<FragmentAddCourseReviewBinding>() {

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddCourseReviewBinding =
        FragmentAddCourseReviewBinding::inflate

    val viewModel: AddCourseReviewViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUserInputValidation()

        binding.continueButton.setOnClickListener {
            // A zero rating counts as skipping the review, so the dialog closes without calling
            // the view model.
            if (binding.ratingBar.rating == 0f) {
                dismiss()
            } else {
                // Sends the bar's integer progress: the layout's bar steps by whole stars, so it
                // is the number of stars given.
                viewModel.rateCourse(
                    rating = binding.ratingBar.progress,
                    description = binding.descriptionText.text,
                )
            }
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // The description field is given a grey background.
        binding.descriptionText.setColor(color = H19EditCellView.BackgroundColor.GREY)

        // Collect rating results while the view is at least CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED, so it continues after the dialog
            // stops and restarts if the view is created again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // After every state the button is disabled only while Loading, which replaces
                // whatever the input listeners had set.
                viewModel.onCourseRateResult.collectLatest { uiState ->
                    binding.continueButton.isEnabled = uiState !is AddCourseReviewUiState.Loading
                    when (uiState) {
                        AddCourseReviewUiState.Success -> {
                            // The result can arrive after the state has been saved, because
                            // collection continues past STOPPED, and a plain dismiss would throw
                            // then.
                            dismissAllowingStateLoss()
                        }

                        AddCourseReviewUiState.Error -> {
                            ToastUtils.showToast(R.string.courses_error_unexpectedError, Toast.LENGTH_LONG)
                            dismissAllowingStateLoss()
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    fun setUserInputValidation() = with(binding) {
        // With empty text the button stays enabled, since continuing then only dismisses. With
        // text but zero stars it is disabled, so the text is not lost by a silent dismiss.
        this.descriptionText.addOnTextChangeListener { text ->
            continueButton.isEnabled = text.isEmpty() || this.ratingBar.rating != 0f
        }
        this.ratingBar.setOnRatingBarChangeListener { _, _, fromUser ->
            if (fromUser) {
                // Only user changes enable the button. Rating changes made in code leave it as it
                // was.
                continueButton.isEnabled = true
            }
        }
    }

    companion object {
        /**
         * newInstance and the getters must use the same key constants, or a lookup returns null.
         */
        const val ARG_FROM_SCREEN = "fromScreen"
        const val ARG_FACILITY_ID = "facilityId"
        const val ARG_ROUND_ID = "RoundId"

        /**
         * Creates a new instance of this DialogFragment with the given arguments.
         * */
        fun newInstance(
            roundId: Long?,
            facilityId: String,
            fromScreen: CourseReviewSource,
        ): AddCourseReviewDialogFragment =
            AddCourseReviewDialogFragment().apply {
                // A null roundId is stored as a null entry, so getRoundId returns null for it.
                arguments = bundleOf(
                    ARG_FACILITY_ID to facilityId,
                    ARG_ROUND_ID to roundId,
                    ARG_FROM_SCREEN to fromScreen,
                )
            }

        /*
         * Returns the current fragments argument for [ARG_ROUND_ID].
         */
        fun getRoundId(savedStateHandle: SavedStateHandle): Long? = savedStateHandle.get<Long?>(
            key = ARG_ROUND_ID,
        )

        /*
         * Returns the current fragments argument for [ARG_FACILITY_ID].
         */
        fun getFacilityId(savedStateHandle: SavedStateHandle): String =
            savedStateHandle.get<String>(key = ARG_FACILITY_ID) ?: throw IllegalArgumentException("FacilityId not found")

        /*
         * Returns the current fragments argument for [ARG_FROM_SCREEN].
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): CourseReviewSource =
            savedStateHandle.get<CourseReviewSource>(key = ARG_FROM_SCREEN) ?: throw IllegalArgumentException("FromScreen not found")
    }
}
