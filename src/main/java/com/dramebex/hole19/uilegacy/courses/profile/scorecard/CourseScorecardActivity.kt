/*
 * Shows a course's scorecard for one tee: a list of holes plus a header with course rating, slope
 * rating, par, SSS and the tee name. The course name comes from the launching intent, and the data
 * comes from the view model's scorecardData flow. Errors arrive on its sideEffects flow and are
 * shown as snackbars. A tee picked in the dialog goes to the view model and is kept locally as
 * selectedTeeIndex, so the dialog reopens on it. The header stays hidden until the first data
 * arrives.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.toShortDistanceLabel
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.StringsHelper
import com.dramebex.hole19.databinding.ActivityCourseScorecardBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.capitalize
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CourseScorecardActivity : Hilt_CourseScorecardActivity<ActivityCourseScorecardBinding>() {

    val viewModel: CourseScorecardViewModel by viewModels()

    lateinit var adapter: CourseProfileScorecardAdapter

    private var scorecardTeeDialog: ScorecardTeeDialog? = null
    /**
     * Starts at 0 and changes only in the listener below. It is not written to the saved-state
     * bundle.
     */
    private var selectedTeeIndex: Int = 0

    /**
     * The view model is told first, then the local index is stored, then the dialog closes.
     * dismissAllowingStateLoss lets the close go ahead even after the activity's state has been
     * saved.
     */
    val teeSelectedListener = object : TeeListener {
        override fun onTeeSelected(selectedTeeIndex: Int) {
            viewModel.changeTee(selectedTeeIndex)
            this@CourseScorecardActivity.selectedTeeIndex = selectedTeeIndex

            scorecardTeeDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is absent, courseName stays null and the toolbar subtitle is left unset.
        val courseName = intent
            ?.extras
            ?.takeIf { it.containsKey(COURSE_NAME) }
            ?.getString(COURSE_NAME)
        setToolbarLayout(binding.toolbarLayout)
        courseName?.let { binding.toolbarLayout.setSubtitle(courseName) }
        adapter = CourseProfileScorecardAdapter()
        binding.pullingRv.setAdapter(adapter)
        binding.pullingRv.setRefreshable(false)
        // It stays hidden until setScorecardData makes it visible.
        binding.scorecardTopContainer.toGone()
        // A tee dialog restored with the activity is kept, so that a selection still closes it.
        scorecardTeeDialog = supportFragmentManager.findFragmentByTag(ScorecardTeeDialog::class.java.simpleName) as? ScorecardTeeDialog
        binding.teeLayout.teeContainer.setOnClickListener {
            // Each tap builds a fresh dialog from the current tee names and index, replacing the
            // reference that the listener dismisses.
            scorecardTeeDialog =
                ScorecardTeeDialog.instanceOf(viewModel.teeNames(), selectedTeeIndex)
            scorecardTeeDialog?.launch(supportFragmentManager)
        }

        lifecycleScope.launch {
            // Collection runs from creation until destruction. collectLatest drops work on an
            // older value as soon as a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) { // Consider Lifecycle.State.STARTED
                viewModel.scorecardData.collectLatest {
                    setScorecardData(it.data, it.distanceUnit)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { // Consider Lifecycle.State.STARTED
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is CourseProfileScorecardSideEffect.ShowError -> {
                            // A lost connection gets the offline message; every other error gets
                            // the generic text.
                            if (sideEffect.isNoConnection) {
                                SnackbarUtils.shortShow(
                                    binding.coordinatorLayout,
                                    R.string.general_connectionOfflineMessage,
                                )
                            } else {
                                SnackbarUtils.shortShow(
                                    binding.coordinatorLayout,
                                    StringsHelper.genericErrorString(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /* ---- Menu Options ---- */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's up button closes the activity, and returning true marks the item as
            // handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the call repeats each time the activity comes back to the
        // foreground.
        viewModel.getScorecardSubscription()
    }

    fun setScorecardData(ui: CourseProfileScorecardTeeUi, distanceUnit: DistanceUnit?) {
        binding.scorecardTopContainer.toVisible()

        adapter.setScorecard(ui.holes, ui.inOUtValue)
        binding.teeLayout.crValue.text = ui.courseRating.toString()
        binding.teeLayout.srValue.text = ui.slopeRating.toString()
        binding.teeLayout.courseParValue.text = ui.par.toString()

        // A non-positive SSS, such as 0, hides the whole SSS row instead of showing a zero.
        if (ui.sss > 0) {
            binding.teeLayout.sssContainer.toVisible()
            binding.teeLayout.courseSssValue.text = ui.sss.toString()
        } else {
            binding.teeLayout.sssContainer.toGone()
        }

        // For example, distance 5800 gives the capitalized name, then "(5800 ", the unit's short
        // label, ")" and a trailing space.
        binding.teeLayout.layoutTeeName.text =
            "${ui.name.capitalize()} (${ui.distance} ${distanceUnit?.toShortDistanceLabel(resources)}) "
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCourseScorecardBinding {
        return ActivityCourseScorecardBinding.inflate(inflater)
    }

    companion object {
        const val COURSE_PUBLIC_ID = "coursePublicId"
        const val COURSE_NAME = "courseName"

        fun getCoursePublicId(savedStateHandle: SavedStateHandle): String {
            // A missing id throws a NullPointerException. Intents made by buildIntent always carry
            // it.
            return savedStateHandle[COURSE_PUBLIC_ID]!!
        }

        fun buildIntent(
            context: Context,
            coursePublicId: String,
            courseName: String,
        ): Intent {
            // Both extras go into one bundle, under the same keys that onCreate and
            // getCoursePublicId read.
            return Intent(context, CourseScorecardActivity::class.java)
                .putExtras(bundleOf(COURSE_PUBLIC_ID to coursePublicId, COURSE_NAME to courseName))
        }
    }

    /**
     * A callback that receives the position of the tee chosen in the dialog.
     */
    interface TeeListener {
        fun onTeeSelected(selectedTeeIndex: Int)
    }
}
