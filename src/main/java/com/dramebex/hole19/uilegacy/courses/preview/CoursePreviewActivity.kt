/*
 * Opens a course preview from the Args in its intent and keeps the screen in step with
 * CoursePreviewViewModel. onCreate wires the bottom sheet's buttons and hole list to the view
 * model and pager, then starts one collector per view model stream, each active only while the
 * activity is at least STARTED. A successful preview state rebuilds the pager with its flyover
 * pages, and handleLoaders uses the isFlyoverReady map to decide whether the progress bar and
 * loading map cover them. Tees arrive through setCourseTees and are kept so the tee picker can
 * open with them.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.databinding.ActivityCoursePreviewBinding
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.ui.rounds.common.adapters.RoundPager2Delegate
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.ui.rounds.setup.RoundTeePickerBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import com.dramebex.hole19.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Previews a course hole by hole before playing: a flyover page per hole, the hole and tee in the
 * bottom sheet and the hole statistics in the top sheet. Images are downloaded first when the
 * course needs them.
 */
@AndroidEntryPoint
class CoursePreviewActivity : Hilt_CoursePreviewActivity<ActivityCoursePreviewBinding>() {

    /**
     * Resolved on first access from this activity's own store, factory and creation extras
     * providers.
     */
    val viewModel: CoursePreviewViewModel by ViewModelLazy(
        CoursePreviewViewModel::class,
        CoursePreviewActivityViewModelStoreProvider(this),
        CoursePreviewActivityViewModelFactoryProvider(this),
        CoursePreviewActivityCreationExtrasProvider(null, this),
    )

    /**
     * Made on first use around binding.pager and shared by paging, hole clicks and the loaders.
     */
    private val roundPagerDelegate by lazy { RoundPager2Delegate(binding.pager) }

    /**
     * Latest tees from the view model; null until the first value arrives.
     */
    private var courseTees: CourseTees? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityCoursePreviewBinding =
        ActivityCoursePreviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sheet's actions call the view model for scheduling and exiting, and this activity
        // for paging and hole clicks.
        binding.coursePreviewBottomSheet.create(
            fromScreen = getArgs(intent).fromScreen,
            onScheduleRound = ScheduleRoundAction(viewModel),
            onExitPreview = ExitAction(viewModel),
            nextPage = NextPageAction(this),
            previousPage = PreviousPageAction(this),
            onHoleClick = HoleClickAction(this),
            scrimView = binding.scrimView,
        )
        // Opening the sheet is reported to the view model.
        binding.coursePreviewBottomSheet.setOnStateChanges(onExpanded = viewModel::onBottomSheetOpened)
        binding.coursePreviewBottomSheet.setupTeeClickListener(::showTeePicker)
        // The pages and the loading map sit above the collapsed sheet.
        binding.coursePreviewBottomSheet.onPeekHeight { height ->
            binding.pager.setPadding(0, 0, 0, height)
            binding.loadingBackgroundMap.setPadding(0, 0, 0, height)
        }

        // A tee picked in RoundTeePickerBottomSheet comes back as a fragment result; a result
        // without a tee is ignored.
        supportFragmentManager.setFragmentResultListener(RoundTeePickerBottomSheet.RESULT_SELECTED_TEE, this) { _, result ->
            RoundTeePickerBottomSheet.getSelectedTee(result)?.let { tee -> viewModel.setSelectedTee(tee) }
        }

        // Each stream has its own coroutine so one collector never waits on another; all stop
        // below STARTED and start again on return.
        lifecycleScope.launch {
            bindCourseTees(this@CoursePreviewActivity, Lifecycle.State.STARTED, viewModel.courseTees, this@CoursePreviewActivity)
        }
        lifecycleScope.launch {
            bindCourseDownloadUiState(this@CoursePreviewActivity, Lifecycle.State.STARTED, viewModel.courseDownloadUiState, this@CoursePreviewActivity)
        }
        lifecycleScope.launch {
            CoursePreviewUiStateBinder(this@CoursePreviewActivity, Lifecycle.State.STARTED, viewModel.coursePreviewUiState, this@CoursePreviewActivity).bind()
        }
        lifecycleScope.launch {
            CoursePreviewSideEffectBinder(this@CoursePreviewActivity, Lifecycle.State.STARTED, viewModel.sideEffects, this@CoursePreviewActivity).bind()
        }
        lifecycleScope.launch {
            FlyoverHolesBinder(this@CoursePreviewActivity, Lifecycle.State.STARTED, viewModel.flyoverBottomSheetHolesUiState, this@CoursePreviewActivity).bind()
        }
        lifecycleScope.launch {
            HoleSelectionBinder(this@CoursePreviewActivity, Lifecycle.State.STARTED, viewModel.currentHole, binding.coursePreviewBottomSheet).bind()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any change in flyover readiness rechecks the loaders for the hole on screen.
                viewModel.isFlyoverReady.collectLatest(::handleLoaders)
            }
        }
        lifecycleScope.launch {
            // Made once outside repeatOnLifecycle, so the same handler is reused across each stop
            // and restart.
            val handler = HoleStatsStateHandler(this@CoursePreviewActivity)
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.holeStatsUiState.collect { handler.handle(it) }
            }
        }
    }

    override fun onDestroy() {
        // Removed first so pager callbacks stop reaching this activity as it is torn down.
        roundPagerDelegate.unregisterOnHoleChangeListener()
        super.onDestroy()
    }

    override fun onBackPressed(type: BackPressedEvent) {
        // Back presses don't finish the activity here; the view model's onExit decides what
        // follows.
        viewModel.onExit()
    }

    fun handleCoursePreviewUiState(state: CoursePreviewUiState) {
        // Loading passes an empty map, so every hole reads as not ready and both loaders show.
        when (state) {
            is CoursePreviewUiState.Loading -> handleLoaders(emptyMap())
            is CoursePreviewUiState.Success -> showFlyovers(state.coursePreviewFlyoverInfo)
            is CoursePreviewUiState.Error -> {
                // On error the loaders go away and a non-cancelable alert finishes the activity
                // when OK is pressed.
                binding.progressBar.isVisible = false
                binding.loadingBackgroundMap.isVisible = false
                H19AlertDialog.Builder()
                    .message(state.message)
                    .positiveButton(R.string.general_ok) { finish() }
                    .cancelable(false)
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * The map and progress stay over the pages until the current hole's flyover is ready; a hole
     * missing from the map counts as not ready.
     */
    private fun handleLoaders(isFlyoverReadyMap: Map<Int, Boolean>) {
        // Before any adapter is set the pager has no hole, so the view model's current hole
        // sequence is used.
        val holeSequence = if (binding.pager.adapter != null) roundPagerDelegate.currentHoleSequence else viewModel.currentHoleSequence
        // For example, with {1=true, 2=false} and hole 2 on screen this is false, so the progress
        // bar and map show.
        val isFlyoverReady = isFlyoverReadyMap.getOrDefault(holeSequence, false)
        binding.progressBar.isVisible = !isFlyoverReady
        binding.loadingBackgroundMap.isVisible = !isFlyoverReady
    }

    /**
     * A new tee means new flyovers, so the pages are rebuilt on the current hole.
     */
    private fun showFlyovers(info: CoursePreviewFlyoverInfo) {
        // Removing the old listener first leaves only one registered after each rebuild.
        roundPagerDelegate.unregisterOnHoleChangeListener()
        binding.pager.adapter = CoursePreviewAdapter(this, info)
        // One page is kept ready on each side of the current one.
        binding.pager.offscreenPageLimit = 1
        // On each change the view model gets the hole and change type, the sheet gets the position
        // and last index, and the loaders are rechecked.
        roundPagerDelegate.addOnHoleChangeListener { position, changeType ->
            viewModel.onHoleChanged(roundPagerDelegate.adapter.getHoleForPosition(position), changeType)
            binding.coursePreviewBottomSheet.onPageSelected(position, roundPagerDelegate.lastIndex())
            handleLoaders(viewModel.isFlyoverReady.value)
        }
        // Starts on the hole the flyover info selects; the sheet and loaders are then updated
        // directly as well.
        roundPagerDelegate.moveToHole(info.selectedHole)
        binding.coursePreviewBottomSheet.onPageSelected(roundPagerDelegate.currentItem, roundPagerDelegate.lastIndex())
        handleLoaders(viewModel.isFlyoverReady.value)
    }

    fun handleCourseDownloadUiState(state: CourseDownloadUiState) {
        // Only errors act here; other download states change nothing on this screen, and OK on the
        // alert finishes the activity.
        if (state is CourseDownloadUiState.Error) {
            binding.progressBar.isVisible = false
            H19AlertDialog.Builder()
                .title(state.exception.displayMessage().asString(resources))
                .positiveButton(R.string.general_ok) { finish() }
                .show(supportFragmentManager)
        }
    }

    fun handleFlyoverBottomSheetHolesUiState(uiState: FlyoverBottomSheetHolesUiState) {
        // An error leaves the sheet with no holes rather than stale ones.
        when (uiState) {
            is FlyoverBottomSheetHolesUiState.Success -> binding.coursePreviewBottomSheet.setHoles(uiState.holes)
            is FlyoverBottomSheetHolesUiState.Error -> binding.coursePreviewBottomSheet.setHoles(emptyList())
        }
    }

    fun handleHoleStatsUiState(uiState: HoleStatsUiState) {
        // Any state other than Success passes null to the top sheet.
        binding.topSheet.setupCourseStats((uiState as? HoleStatsUiState.Success)?.hole)
    }

    fun setCourseTees(courseTees: CourseTees) {
        // Kept so showTeePicker can list all tees together with the current one.
        this.courseTees = courseTees
        binding.coursePreviewBottomSheet.setupTee(courseTees.currentTee)
    }

    private fun showTeePicker() {
        // Does nothing while no tees have arrived.
        val tees = courseTees ?: return
        RoundTeePickerBottomSheet.newInstance(tees.courseTees, tees.currentTee)
            .show(supportFragmentManager)
    }

    fun onHoleClick(index: Int) {
        // Jumps the pager to the clicked index and collapses the sheet so the page is in view.
        roundPagerDelegate.moveToHole(index)
        binding.coursePreviewBottomSheet.collapse()
    }

    fun nextPage() = roundPagerDelegate.moveToNextPage()

    fun previousPage() = roundPagerDelegate.moveToPreviousPage()

    fun navigateToPlayRound(facilityId: String) {
        // Opens round setup for the facility with the PREVIEW launch context; this activity is not
        // finished here.
        startActivity(RoundSetupActivity.buildIntent(this, facilityId, RoundSetupLaunchContext.PREVIEW))
    }

    /**
     * What the preview opens on: the course, optionally a version of it, the hole and tee to start
     * at, and the screen it was opened from.
     */
    @Parcelize
    data class Args(
        val coursePublicId: String,
        val courseVersionPublicId: String?,
        val startingHoleSequence: Int,
        val startingTeeId: Long?,
        val fromScreen: CoursePreviewContext,
    ) : Parcelable

    companion object {
        private const val EXTRA_ARGS = "extra_args"

        /**
         * Without an explicit hole the preview starts at sequence 1; teeId and
         * courseVersionPublicId default to null.
         */
        fun buildIntent(
            context: Context,
            coursePublicId: String,
            startingHoleSequence: Int = 1,
            coursePreviewContext: CoursePreviewContext,
            teeId: Long? = null,
            courseVersionPublicId: String? = null,
        ): Intent = Intent(context, CoursePreviewActivity::class.java).putExtra(
            EXTRA_ARGS,
            Args(coursePublicId, courseVersionPublicId, startingHoleSequence, teeId, coursePreviewContext),
        )

        /**
         * The view model's SavedStateHandle holds the intent extras; a preview started without
         * buildIntent has no args and throws here.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): Args =
            requireNotNull(savedStateHandle.get<Args>(EXTRA_ARGS)) { "CoursePreviewActivity started without args" }

        /**
         * Throws IllegalArgumentException when the intent has no Args, for example an intent not
         * built by buildIntent.
         */
        private fun getArgs(intent: Intent): Args =
            requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_ARGS, Args::class.java)) {
                "CoursePreviewActivity started without args"
            }
    }
}
