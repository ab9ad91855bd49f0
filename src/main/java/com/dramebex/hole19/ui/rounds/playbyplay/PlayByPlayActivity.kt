/*
 * Shows a finished round hole by hole, with a ViewPager2 of per-hole pages and a bottom sheet for
 * moving between holes. onCreate sets up the bottom sheet and starts five flow collectors on the
 * view model. The first Success state builds the pager, and later Success states leave it as it
 * is. RoundPager2Delegate reports each page change with its index and how it was made; the
 * listener turns that into a 1-based hole and a PagerMethod for the view model, then updates the
 * bottom sheet and the loading overlay. previousPagerPosition links the listener to
 * resolvePagerMethod, so the first change reported carries no method.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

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
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PagerMethod
import com.dramebex.hole19.analytics.ScreenshotAtScreen
import com.dramebex.hole19.analytics.screenshot.ScreenshotTrackable
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityPlayByPlayBinding
import com.dramebex.hole19.ui.rounds.common.adapters.HoleChangeType
import com.dramebex.hole19.ui.rounds.common.adapters.RoundPager2Delegate
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setSystemBarsTheme
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayByPlayActivity : Hilt_PlayByPlayActivity<ActivityPlayByPlayBinding>(),
    ScreenshotTrackable {

    companion object {
        const val EXTRA_ARGS = "extra_play_by_play_args"

        /**
         * Packs every argument into one PlayByPlayActivityArgs under EXTRA_ARGS, with courseId
         * stored as teeId; startHole defaults to 1.
         */
        fun buildIntent(
            context: Context,
            roundId: Long,
            courseVersionPublicId: String,
            courseId: Long,
            distanceUnit: DistanceUnit,
            startHole: Int = 1,
        ): Intent {
            val args = PlayByPlayActivityArgs(
                localRoundId = roundId,
                courseVersionPublicId = courseVersionPublicId,
                teeId = courseId,
                distanceUnit = distanceUnit,
                startingHole = startHole,
            )
            return Intent(context, PlayByPlayActivity::class.java).putExtras(bundleOf(EXTRA_ARGS to args))
        }
    }

    override fun getScreenshotScreen() = ScreenshotAtScreen.HOLE_BY_HOLE_REVIEW

    private val viewModel: PlayByPlayViewModel by viewModels()

    /**
     * Lazy, so binding.pager is first read when a bottom sheet callback, setupPager or onDestroy
     * runs, not while the activity is being constructed.
     */
    private val roundPagerDelegate by lazy { RoundPager2Delegate(binding.pager) }

    /**
     * Stays null until the pager listener handles its first change, and then holds the 0-based
     * index of the last page reported.
     */
    private var previousPagerPosition: Int? = null

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityPlayByPlayBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsTheme(isLightStatusBar = false)
        setupBottomSheet()
        setupFlows()
    }

    override fun onDestroy() {
        roundPagerDelegate.unregisterOnHoleChangeListener()
        // isFinishing is false when the activity is only being recreated, for example on rotation,
        // so onDismissed runs only when the screen really closes.
        if (isFinishing) {
            viewModel.onDismissed()
        }
        super.onDestroy()
    }

    /**
     * The map is keyed by hole sequence. Until the adapter is set, hole 1 is checked. A missing
     * key counts as not ready, so with {1: true, 2: false} and hole 2 current, the progress bar
     * and map background stay visible.
     */
    private fun handleLoaders(isFlyoverReadyMap: Map<Int, Boolean>) {
        val isFlyoverReady = isFlyoverReadyMap.getOrDefault(
            key = if (binding.pager.adapter != null) roundPagerDelegate.currentHoleSequence else 1,
            defaultValue = false
        )
        binding.progressBar.isVisible = !isFlyoverReady
        binding.loadingBackgroundMap.isVisible = !isFlyoverReady
    }

    private fun resolvePagerMethod(
        newPosition: Int,
        changeType: HoleChangeType,
    ): PagerMethod? {
        // A local copy of the mutable property, so the null check smart-casts it for the
        // comparison below.
        val previousPagerPosition = previousPagerPosition
        return if (previousPagerPosition != null) {
            when (changeType) {
                HoleChangeType.Wear -> null
                HoleChangeType.Click -> PagerMethod.BUTTON
                // With a previous index of 3, a swipe to 4 gives SWIPE_RIGHT and a swipe to 2
                // gives SWIPE_LEFT; an equal index also falls to SWIPE_LEFT.
                HoleChangeType.Swipe -> if (newPosition > previousPagerPosition)
                    PagerMethod.SWIPE_RIGHT
                else
                    PagerMethod.SWIPE_LEFT
                HoleChangeType.HoleList -> PagerMethod.BUTTON
            }
        } else {
            // With no earlier position (the first change after setup), no method is reported,
            // whatever the change type.
            null
        }
    }

    private fun setupBottomSheet() {
        binding.bottomSheetView.create(
            nextPage = { roundPagerDelegate.moveToNextPage() },
            previousPage = { roundPagerDelegate.moveToPreviousPage() },
            onHoleClick = { roundPagerDelegate.moveToHole(it) },
            onFinishClick = ::finish,
            scrimView = binding.scrimView,
        )
        binding.bottomSheetView.setOnStateChanges { viewModel.onBottomSheetOpened(it) }
        // Pads the pager and the loading map by the sheet's peek height, so the collapsed sheet
        // does not cover their bottom edge.
        binding.bottomSheetView.onPeekHeight { height ->
            binding.pager.setPadding(0, 0, 0, height)
            binding.loadingBackgroundMap.setPadding(0, 0, 0, height)
        }
    }

    private fun setupFlows() {
        lifecycleScope.launch {
            // CREATED keeps these collectors running from onCreate until onDestroy, including
            // while the activity is stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collectLatest { uiState ->
                    when(uiState) {
                        PlayByPlayUiState.Loading -> { }
                        is PlayByPlayUiState.Success -> {
                            // Rebuilding the adapter on every Success would recreate the hole
                            // fragments and lose the current page, so only the first Success sets
                            // the pager up.
                            if (binding.pager.adapter != null) {
                                // Pager already set up
                            } else {
                                setupPager(uiState)
                            }
                        }
                        is PlayByPlayUiState.Error -> {
                            // Clears the loading overlay so the dialog is not shown over a
                            // spinner; confirming closes the screen.
                            binding.progressBar.toGone()
                            binding.loadingBackgroundMap.toGone()
                            H19AlertDialog.Builder().apply {
                                title(R.string.general_genericError)
                                message(uiState.exception.displayMessage().asString(resources))
                                positiveButton(R.string.general_ok) { finish() }
                                show(supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isFlyoverReady.collectLatest { isFlyoverReady ->
                    handleLoaders(isFlyoverReady)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each current hole value is passed as selectedHole, so pageIndex falls back to
                // hole - 1.
                viewModel.currentHole.collectLatest(::updateBottomSheet)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is PlayByPlaySideEffect.ShowDownloadOnCellularConfirmationDialog -> {
                            // Not cancelable, so the user must choose: OK starts the course
                            // download through the view model, Cancel closes the screen.
                            H19AlertDialog.Builder().apply {
                                message(R.string.coursePreview_downloadCourseImagesOnCellularPrompt)
                                positiveButton(R.string.general_ok) { viewModel.downloadCourse() }
                                negativeButton(R.string.general_cancel) { finish() }
                                cancelable(false)
                                show(supportFragmentManager)
                            }
                        }

                        is PlayByPlaySideEffect.OpenEditRound -> {
                            // Opens the round in review mode and finishes this activity, so Back
                            // does not return to the stale review.
                            val intent = RoundPlayActivity.buildStartIntent(
                                context = this@PlayByPlayActivity,
                                localRoundId = sideEffect.roundId,
                                isReviewRound = true,
                            )
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseDownloadUiState.collectLatest { courseDownloadUiState ->
                    if (courseDownloadUiState is CourseDownloadUiState.Error) {
                        binding.progressBar.toGone()
                        binding.pager.toVisible()
                        H19AlertDialog.Builder().apply {
                            title(courseDownloadUiState.exception.displayMessage().asString(resources))
                            positiveButton(R.string.general_ok) { finish() }
                            show(supportFragmentManager)
                        }
                    }
                }
            }
        }
    }

    private fun setupPager(
        uiState: PlayByPlayUiState.Success,
    ) {
        with(binding.bottomSheetView) {
            setHoles(uiState.bottomSheetHoles, uiState.playByPlayInfo.selectedHole)
            toVisible()
        }
        binding.pager.adapter = PlayByPlayAdapter(
            fragmentActivity = this,
            playByPlayInfo = uiState.playByPlayInfo,
            holeScores = uiState.holeScores,
        )
        // Keeps one page alive on each side of the visible hole.
        binding.pager.offscreenPageLimit = 1
        // Removes any earlier listener first, so a second setup cannot register duplicate
        // callbacks.
        roundPagerDelegate.unregisterOnHoleChangeListener()
        roundPagerDelegate.addOnHoleChangeListener { newPosition, changeType ->
            val hole = newPosition + 1
            // Page index 4 is hole 5. resolvePagerMethod must run before previousPagerPosition is
            // overwritten, or it would compare the new index with itself.
            viewModel.onHoleChanged(hole, resolvePagerMethod(newPosition, changeType))
            previousPagerPosition = newPosition
            // Passes pageIndex explicitly, because it is the real pager index rather than one
            // derived from the hole.
            updateBottomSheet(selectedHole = newPosition + 1, pageIndex = newPosition)
            handleLoaders(isFlyoverReadyMap = viewModel.isFlyoverReady.value)
        }
        // Moves to the hole selected in the state, then syncs the bottom sheet directly, as the
        // listener may not have reported that position.
        roundPagerDelegate.moveToHole(uiState.playByPlayInfo.selectedHole)
        updateBottomSheet(selectedHole = uiState.playByPlayInfo.selectedHole)
    }

    /**
     * Does nothing unless the state is Success and pageIndex is inside bottomSheetHoles; hole 0
     * gives index -1, which getOrNull turns into null.
     */
    private fun updateBottomSheet(selectedHole: Int, pageIndex: Int = selectedHole - 1) {
        (viewModel.uiState.value as? PlayByPlayUiState.Success)
            ?.bottomSheetHoles
            ?.getOrNull(pageIndex)
            ?.let { pagerSelectedHole ->
                binding.bottomSheetView.onHoleSelected(pagerSelectedHole)
                // pageCount is given roundPagerDelegate.lastIndex() as it stands.
                binding.bottomSheetView.onPageSelected(
                    position = pageIndex,
                    pageCount = roundPagerDelegate.lastIndex(),
                )
            }
    }
}
