/*
 * Shows one hole's flyover map during a round and connects it to RoundFlyoverViewModel.
 * onViewCreated first configures the buttons and map from the launch arguments, starts the map
 * presenter, then binds the view model's flows to map setters. The UI state and side-effect flows
 * are handed to bindUiStateOnCreate and collectSideEffects with this fragment as receiver. Button
 * taps go to the view model, except taps on premium-locked features, which open the paywall
 * directly. The presenter started in onViewCreated is stopped in onDestroyView.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.MoveTeeContext
import com.dramebex.hole19.analytics.NotesFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.databinding.FragmentRoundFlyoverBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.usecases.PlaysLikeState
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersActivity
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.play.notes.NotesActivity
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity
import com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsActivity
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialManagerListener
import com.dramebex.hole19.ui.rounds.shottracker.save.SaveTrackedShotActivity
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.core.extensions.bindOnCreate
import hole19.ui.extensions.onClickPreventMultiTaps
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoundFlyoverFragment : Hilt_RoundFlyoverFragment<FragmentRoundFlyoverBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes while the fragment stays alive.
     */
    val viewModel: RoundFlyoverViewModel by viewModels()

    /**
     * Read lazily because arguments are only available once attached; requireArguments throws if
     * the fragment was built without them, and newInstance is the shown path that sets them.
     */
    private val args: RoundFlyoverArgs by lazy { RoundFlyoverArgs.fromBundle(requireArguments()) }

    /**
     * Inflated with attachToParent false; the fragment framework adds the returned root to the
     * container itself.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRoundFlyoverBinding.inflate(inflater, container, false)

    /**
     * Stops the presenter that onViewCreated started, before super runs and while the binding is
     * still reachable.
     */
    override fun onDestroyView() {
        binding.flyoverMapView.stopPresenter()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so a note edited in NotesActivity, opened from openNotes,
        // shows when the user returns.
        viewModel.fetchNote()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the presenter starts and before any flow is bound, so the hole sequence,
        // input mode and listeners are set before data arrives.
        setupViews(args)

        binding.flyoverMapView.startPresenter()

        binding.flyoverMapView.onFlyoverReady = {
            viewModel.onFlyoverReady()
        }

        // Null emissions are dropped, so setupHole only ever receives a loaded hole.
        bindOnCreate(viewModel.flyoverHole.filterNotNull()) {
            binding.flyoverMapView.setupHole(it)
        }

        bindOnCreate(viewModel.autoTarget) {
            binding.flyoverMapView.autoTarget = it
        }

        // Each emission replaces the whole shot list on the map, together with new click and drag
        // callbacks.
        bindOnCreate(viewModel.trackedShots) {
            setTrackedShots(it)
        }

        bindOnCreate(viewModel.shotTrackerState.filterNotNull()) {
            setShotTrackerState(it)
        }

        bindOnCreate(viewModel.distanceToHazards) {
            binding.flyoverMapView.showHazardMarkers(it)
        }

        bindOnCreate(viewModel.smartTrailData.filterNotNull()) {
            binding.flyoverMapView.setSmartTrailData(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The fragment is passed as both lifecycle owner and receiver, with collection tied to
            // the CREATED state.
            bindUiStateOnCreate(this@RoundFlyoverFragment, Lifecycle.State.CREATED, viewModel.viewsState, this@RoundFlyoverFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts collection whenever the view lifecycle reaches CREATED
            // again and cancels it when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectSideEffects(viewModel.sideEffects, this@RoundFlyoverFragment)
            }
        }
    }

    fun openLeaderboard(roundId: Long) {
        startActivity(LeaderboardActivity.buildIntent(
            context = requireContext(),
            leaderboardsFromScreen = LeaderboardsFromScreen.IN_ROUND,
            localRoundId = roundId,
        ))
    }

    fun openManagePlayers(args: ManageRoundPlayersActivity.Args) {
        startActivity(ManageRoundPlayersActivity.buildIntent(requireContext(), args))
    }

    /**
     * The hole comes from this fragment's own arguments, not from the view model, so notes open on
     * the hole this page shows.
     */
    fun openNotes(coursePublicId: String) {
        startActivity(NotesActivity.buildStartIntent(
            requireContext(),
            coursePublicId = coursePublicId,
            sourceScreen = NotesFromScreen.MAIN_APP,
            holeId = args.holeId
        ))
    }

    fun openScorecard(roundId: Long) {
        startActivity(
            ScorecardActivity.buildIntent(
                requireContext(),
                roundId,
                ScorecardActivity.StartSource.InRoundFlyoverButton
            )
        )
    }

    /**
     * One-time wiring from the launch arguments; state that changes during the round is applied
     * later by the set* methods.
     */
    fun setupViews(args: RoundFlyoverArgs) = with(binding) {
        leaderboardButton.setOnClickListener { viewModel.openLeaderboard() }
        settingsButton.setOnClickListener { viewModel.openSettings() }
        scorecardButton.setOnClickListener { viewModel.openScorecard() }
        managePlayersButton.setOnClickListener { viewModel.openManagePlayers() }
        flyoverMapView.setup(args.holeId.sequence)
        // Simple input is the inverse of advanced input, so any non-advanced mode, including no
        // scoring, counts as simple.
        flyoverMapView.setIsSimpleInput(!args.inputMode.isAdvancedInput())
        flyoverMapView.onTargetPositionChangedListener = viewModel::onTargetPositionChanged
        flyoverMapView.setupGreen(
            greenFlagButton = binding.greenFlagButton,
            onButtonClicked = { viewModel.trackZoomToGreenClick(it) },
            onMarkerClicked = { viewModel.trackGreenClick() }
        )
        // A dragged tee is always reported with the DRAG context, which keeps drags apart from
        // edits made through the tee dialog.
        flyoverMapView.onTeeDragListener = { teePosition ->
            viewModel.onTeeMoved(teePosition, MoveTeeContext.DRAG)

        }

        flyoverMapView.setOnTeeMarkerClick {
            // Runs in the view lifecycle scope, so the dialog coroutine is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                showEditTeeDialog()
            }
        }

        flyoverMapView.setOnPredictedShotClick { shotData ->
            viewModel.trackPredictedShot(shotData)
        }

        // Shot tracking is hidden in review rounds, advanced input and team-based shared play
        shotTrackerButton.isVisible =
            (args.isReviewRound
                    || args.inputMode.isAdvancedInput()
                    || args.gameMode.isTeamBasedSharedPlay)
                    .not()
        // The scorecard button is hidden only when the input mode reports no scoring.
        scorecardButton.isVisible = (args.inputMode.isNoScoring()).not()

        if (args.inputMode.isAdvancedInput()) {
            // The cast throws ClassCastException if the host activity does not implement
            // TutorialManagerListener; it is only needed in advanced input.
            flyoverMapView.tutorialManagerListener = requireActivity() as TutorialManagerListener
        }

        notesButton.setOnClickListener {
            // Reads the state value at tap time, so the check follows the latest premium badge
            // state, not the state when setup ran.
            if (viewModel.viewsState.value.notesState.isPremiumBadgeVisible) {
                openProPaywall(requireContext(), PremiumFeature.COURSE_NOTES, PremiumFromScreen.NOTES)
            } else {
                viewModel.openNotes()
            }
        }
    }

    /**
     * Mirrors the layout for handedness and requires both views to sit in a FrameLayout, since
     * their layout params are cast to FrameLayout.LayoutParams.
     */
    fun setLeftHandedMode(isLeftHandedMode: Boolean) {
        binding.flyoverButtonsContainer.run {
            // The params are assigned back so the view requests a new layout with the changed
            // gravity.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).also {
                it.gravity = if (isLeftHandedMode) Gravity.START else Gravity.END
            }
            // The buttons container is made visible here, so it appears only once handedness has
            // been applied.
            toVisible()
        }
        binding.shotTrackerButton.run {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).also {
                // For example, left-handed puts the buttons at START and the shot tracker at
                // BOTTOM or END; right-handed gives END and BOTTOM or START.
                it.gravity = Gravity.BOTTOM or
                        if (isLeftHandedMode) {
                            // Left handed mode should be the mirror
                            // of what is done for right handed.
                            Gravity.END
                        } else {
                            Gravity.START
                        }
            }
        }
    }

    /**
     * Called again whenever arc settings change; each call replaces the click listener, so the
     * captured hasFeatureAccess is always the latest.
     */
    fun setDistanceArcs(
        hasFeatureAccess: Boolean,
        isArcsActive: Boolean,
        distanceArcsStep: Int
    ) {
        binding.flyoverMapView.setDistanceArcs(hasFeatureAccess, distanceArcsStep)
        binding.flyoverMapView.showDistanceArcsView(isArcsActive)

        binding.distanceArcsButton.setPremiumBadgeVisible(hasFeatureAccess.not())
        binding.distanceArcsButton.isActivated = isArcsActive

        binding.distanceArcsButton.setOnClickListener {
            if (hasFeatureAccess) {
                // Sends the inverse of the current activated state, e.g. active true sends false;
                // the button's own state changes only when this method runs again.
                viewModel.onDistanceArcsButtonClick(it.isActivated.not())
            } else {
                openProPaywall(
                    requireContext(),
                    PremiumFeature.DISTANCE_ARCS,
                    PremiumFromScreen.DISTANCE_ARCS
                )
            }
        }
    }

    /**
     * Applies a new plays-like state, replacing the click listener each time, as setDistanceArcs
     * does.
     */
    fun setPlaysLike(playsLikeState: PlaysLikeState) {
        binding.playsLikeStateView.run {
            isVisible = playsLikeState.showPlaysLike
            showPremiumBadge(!playsLikeState.hasFeatureAccess)
            setOnClickListener {
                if (playsLikeState.hasFeatureAccess) {
                    viewModel.onPlaysLikeChange()
                } else {
                    openProPaywall(
                        requireContext(),
                        PremiumFeature.PLAYS_LIKE,
                        PremiumFromScreen.PLAYS_LIKE
                    )
                }
            }
            // "active" view state requires both feature access and being active
            // but "inactive" view state doesn't depends on feature access
            setPlaysLikeState(playsLikeState.isActive && playsLikeState.hasFeatureAccess)
            // While plays-like is shown, the bottom edge of its view becomes the top limit for the
            // map's distance display, keeping distances from being drawn under it.
            if (playsLikeState.showPlaysLike) {
                // The bottom value is only reliable after a finished layout; otherwise the limit
                // waits for the next layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    binding.flyoverMapView.setDistanceDisplayTopLimit(bottom)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed on its first call, so the limit is set once for this state
                            // even if the view lays out again.
                            v?.removeOnLayoutChangeListener(this)
                            binding.flyoverMapView.setDistanceDisplayTopLimit(this@run.bottom)
                        }
                    })
                }
            } else {
                // Null clears the limit while plays-like is hidden.
                binding.flyoverMapView.setDistanceDisplayTopLimit(null)
            }
        }
    }

    fun setShotTrackerState(shotTrackerState: ShotTrackerUiState) {
        binding.shotTrackerButton.setState(shotTrackerState)

        // PremiumLocked is the only state that blocks shot tracking; every other state counts as
        // access.
        val hasAccess = shotTrackerState !is ShotTrackerUiState.PremiumLocked
        // Multi-tap prevention drops rapid repeated taps, so one press records one shot.
        binding.shotTrackerButton.onClickPreventMultiTaps { _ ->
            if (hasAccess) {
                // The map's current target coordinate is used as the shot position.
                viewModel.trackShot(binding.flyoverMapView.targetCoordinate)
            } else {
                openProPaywall(
                    requireContext(),
                    PremiumFeature.SHOT_TRACKER,
                    PremiumFromScreen.SHOT_TRACKER
                )
            }
        }
        binding.flyoverMapView.setHasShotTrackerAccess(hasAccess)

        // While the hole is finishing, the target and distances are hidden, and the distance arcs
        // too; this method never turns the arcs back on.
        val isFinishingHole = shotTrackerState.isFinishingHole()
        binding.flyoverMapView.showTargetAndDistances(!isFinishingHole)

        if (isFinishingHole) {
            binding.flyoverMapView.showDistanceArcsView(false)
        }
    }

    /**
     * Map callbacks send a selected shot or its moved location back to the view model.
     */
    fun setTrackedShots(trackedShots: List<TrackedShot>) {
        binding.flyoverMapView.setTrackedShots(
            trackedShots = trackedShots,
            onShotClick = { viewModel.onTrackedShotSelected(it) },
            onShotLocationUpdate = { viewModel.onTrackedShotLocationUpdate(it) }
        )
    }

    /**
     * Shared by every premium-locked tap in this fragment; only the feature and source screen
     * differ.
     */
    private fun openProPaywall(
        context: Context,
        feature: PremiumFeature,
        screen: PremiumFromScreen
    ) {
        val intent = ProPaywallActivity.buildIntent(context, feature, screen)
        startActivity(intent)
    }

    /**
     * isNewShot is passed through, so the save screen can tell a shot just tracked from an
     * existing one picked on the map.
     */
    fun showSaveShotConfirmation(trackedShotUi: TrackedShotUi, isNewShot: Boolean) {
        val intent = SaveTrackedShotActivity.buildStartIntent(
            context = requireContext(),
            bundle = trackedShotUi,
            isNewShot = isNewShot
        )
        startActivity(intent)
    }

    /**
     * Input mode comes from the launch arguments, while admin status and game mode come from the
     * caller; the ignored-GIR option is used except in review rounds.
     */
    fun showSettings(roundId: Long, isAdmin: Boolean, gameMode: RoundGameMode) {
        startActivity(
            RoundSettingsActivity.buildIntent(
                context = requireContext(),
                args = RoundSettingsActivity.Args(
                    roundId = roundId,
                    inputMode = args.inputMode,
                    isAdmin = isAdmin,
                    gameMode = gameMode,
                    useIgnoredGir = !args.isReviewRound
                )
            )
        )
    }

    companion object {
        /**
         * Builds the arguments bundle that the lazy args property reads back, so fragments created
         * here always have arguments.
         */
        fun newInstance(
            holeId: HoleId,
            isReviewRound: Boolean,
            inputMode: InputMode,
            gameMode: RoundGameMode
        ): RoundFlyoverFragment {
            val args = RoundFlyoverArgs(
                holeId = holeId,
                isReviewRound = isReviewRound,
                inputMode = inputMode,
                gameMode = gameMode
            )
            return RoundFlyoverFragment().apply {
                arguments = args.toBundle()
            }
        }
    }

}
