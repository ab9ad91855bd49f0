/*
 * A FrameLayout that draws a hole's flyover map with overlay buttons and acts as the passive View
 * for RoundFlyoverPresenter. Button taps are forwarded to the presenter, which calls back into the
 * View interface to update button state or to launch another screen through an intent. `setup`
 * must run first: it inflates the layout and wires listeners, then hands itself and the hole id to
 * the presenter. Attaching to and detaching from the window starts and stops the presenter.
 * Premium-only features show a teaser through PreemptivePromptDelegate instead of running for
 * non-premium users.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.NotesFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundPlayersFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.databinding.ViewRoundFlyoverBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersActivity
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUiModel
import com.dramebex.hole19.ui.rounds.play.notes.NotesActivity
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity
import com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsActivity
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialManagerListener
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.domain.models.InputMode
import hole19.ui.extensions.fragmentActivity
import hole19.ui.extensions.requireActivity
import javax.inject.Inject

@AndroidEntryPoint
class RoundFlyoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_RoundFlyoverView(context, attrs), RoundFlyoverPresenter.View {

    /**
     * Assigned only in `setup`; any member that touches `binding` before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewRoundFlyoverBinding

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    @Inject
    lateinit var presenter: RoundFlyoverPresenter

    @Inject
    lateinit var qaPreferences: QAPreferences

    /**
     * Stored by `setup` and called only when a premium user taps the shot tracker button; if it is
     * null, that tap does nothing.
     */
    private var onShotTrackerButtonClick: (() -> Unit)? = null

    /**
     * `holeNumber` is the hole's sequence, taken from the HoleId in `setup`.
     */
    private fun setupViews(holeNumber: Int) {
        binding.flyoverMapView.setup(holeNumber)
        binding.leaderboardButton.setOnClickListener { presenter.openLeaderboard() }
        binding.settingsButton.setOnClickListener { presenter.openSettings() }
        binding.scorecardButton.setOnClickListener { presenter.openScorecard() }
        binding.managePlayersButton.setOnClickListener { presenter.openManagePlayers() }
    }

    override fun displayFlyover(flyoverHole: FlyoverHoleUiModel) {
        binding.flyoverMapView.setupHole(flyoverHole)
    }

    /**
     * `setup` assigns `presenter.view` and `presenter.holeId`, so it must run before the view is
     * attached for `start` to see them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    /**
     * Right-handed players get the button column on the end edge and left-handed players get it on
     * the start edge. Reassigning the layout params makes the new gravity take effect, and the
     * container is shown only after that.
     */
    override fun onLeftHandedModeChanged(isLeftHanded: Boolean) {
        val gravity = if (isLeftHanded) Gravity.START else Gravity.END
        val params = binding.flyoverButtonsContainer.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        binding.flyoverButtonsContainer.layoutParams = params
        binding.flyoverButtonsContainer.visibility = View.VISIBLE
    }

    /**
     * The note is fetched again each time the window regains focus, such as after returning from
     * NotesActivity, so the notes button reflects any edits made there.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            presenter.fetchNote()
        }
    }

    override fun openLeaderboard(currentRoundId: Long, holeNumber: Int) {
        context.startActivity(
            LeaderboardActivity.buildIntent(
                context = context,
                leaderboardsFromScreen = LeaderboardsFromScreen.IN_ROUND,
                outboundShareFromScreen = OutboundShareFromScreen.FLYOVER,
                roundId = currentRoundId,
                holeToScrollToNumber = holeNumber
            )
        )
    }

    /**
     * The round must have a game mode and a handicap percentage, because the non-null assertions
     * below throw if either is null.
     */
    override fun openManagePlayers(round: RoundRealm, teeBoxIndex: Int) {
        context.startActivity(
            ManageRoundPlayersActivity.buildIntent(
                context,
                ManageRoundPlayersActivity.Args(
                    isSocialRound = round.isSocialRound,
                    gameMode = round.getRoundGameMode()!!,
                    handicapPercentage = round.handicapPercentage!!,
                    coursePublicId = round.coursePublicId,
                    courseVersionPublicId = round.courseVersionPublicId,
                    inputMode = round.getInputMode(),
                    fromScreen = RoundPlayersFromScreen.FLYOVER,
                    isInProgress = round.isInProgress
                )
            )
        )
    }

    override fun openNotes(
        coursePublicId: String,
        holeId: HoleId,
        fromScreen: NotesFromScreen
    ) {
        context.startActivity(NotesActivity.buildStartIntent(
            context,
            coursePublicId,
            holeId,
            fromScreen
        ))
    }

    override fun openScorecard(currentRoundId: Long) {
        context.startActivity(
            ScorecardActivity.buildIntent(
                context,
                currentRoundId,
                startSource = ScorecardActivity.StartSource.InRoundFlyoverButton
            )
        )
    }

    fun registerTutorialListener(tutorialManagerListener: TutorialManagerListener?) {
        binding.flyoverMapView.tutorialManagerListener = tutorialManagerListener
    }

    /**
     * Each call replaces the click listener, and the listener captures `userPremium` from that
     * call. For a premium user, the tap sends the opposite of the button's current activated
     * state: if arcs are showing (activated true), the presenter receives false. A non-premium
     * user sees the premium badge, and a tap opens the distance-arcs teaser instead.
     */
    override fun setDistanceArcs(userPremium: Boolean, showArcs: Boolean, initialDistance: Int?) {
        binding.flyoverMapView.setDistanceArcs(userPremium, initialDistance)
        binding.flyoverMapView.showDistanceArcsView(showArcs)
        binding.distanceArcsButton.setPremiumBadgeVisible(!userPremium)
        binding.distanceArcsButton.isActivated = showArcs
        binding.distanceArcsButton.setOnClickListener { button ->
            if (userPremium) {
                presenter.onDistanceArcsButtonClick(!button.isActivated)
            } else {
                preemptivePromptDelegate.showPremiumTeaser(
                    requireActivity(),
                    PremiumFeature.DISTANCE_ARCS,
                    PremiumFromScreen.DISTANCE_ARCS
                )
            }
        }
    }

    fun setIsSimpleInput(simpleMode: Boolean) {
        binding.flyoverMapView.setIsSimpleInput(simpleMode)
    }

    override fun setLeaderboardButtonVisibility(isVisible: Boolean) {
        binding.leaderboardButton.isVisible = isVisible
    }

    override fun setManagePlayersButtonVisibility(isVisible: Boolean) {
        binding.managePlayersButton.isVisible = isVisible
    }

    /**
     * The notes button has no listener until this method or `setupNoteSneakPeek` runs. Both
     * replace the listener, so whichever runs last decides what a tap does.
     */
    override fun setNoteAsFilled(noteFilled: Boolean) {
        binding.notesButton.setNoteFilled(noteFilled)
        binding.notesButton.setOnClickListener { presenter.openNotes() }
    }

    override fun setNotesPremiumBadgeVisibility(isVisible: Boolean) {
        binding.notesButton.setPremiumBadgeVisible(isVisible)
    }

    fun setScorecardButtonVisibility(isVisible: Boolean) {
        binding.scorecardButton.isVisible = isVisible
    }

    /**
     * As with distance arcs, premium status is captured when this method is called. A premium tap
     * runs the callback given to `setup`, and a non-premium tap shows the shot-tracker teaser.
     */
    override fun setShotTracker(isPremium: Boolean) {
        binding.shotTrackerButton.setPremiumBadgeVisible(!isPremium)
        binding.shotTrackerButton.setOnClickListener {
            if (isPremium) {
                onShotTrackerButtonClick?.invoke()
            } else {
                preemptivePromptDelegate.showPremiumTeaser(
                    requireActivity(),
                    PremiumFeature.SHOT_TRACKER,
                    PremiumFromScreen.FLYOVER_MID_ROUND
                )
            }
        }
    }

    fun setShotTrackerButtonVisibility(isVisible: Boolean) {
        binding.shotTrackerButton.isVisible = isVisible
    }

    /**
     * The layout is inflated first, and `attachToRoot` adds it as this FrameLayout's child,
     * because every later step reads `binding`. The green-flag callback passes on whether the zoom
     * was triggered from a tooltip. The presenter gets its view and hole id last, after the
     * listeners that call it exist.
     */
    fun setup(holeId: HoleId, onShotTrackerButtonClick: (() -> Unit)? = null) {
        binding = ViewRoundFlyoverBinding.inflate(LayoutInflater.from(context), this, true)
        setupViews(holeId.sequence)
        this.onShotTrackerButtonClick = onShotTrackerButtonClick
        binding.flyoverMapView.setupGreenFlagButton(binding.greenFlagButton) {
            presenter.trackZoomToGreenTapped(invokedViaTooltip = it)
        }
        presenter.view = this
        presenter.holeId = holeId
    }

    /**
     * Non-premium path for notes: a tap shows the course-notes teaser instead of opening notes. It
     * needs the view to be hosted in a FragmentActivity, because the assertion throws otherwise.
     */
    override fun setupNoteSneakPeek() {
        binding.notesButton.setOnClickListener {
            preemptivePromptDelegate.showPremiumTeaser(
                fragmentActivity()!!,
                PremiumFeature.COURSE_NOTES,
                PremiumFromScreen.NOTES
            )
        }
    }

    /**
     * This updates only the button's activated state and the arc overlay. The listener set in
     * `setDistanceArcs` reads that activated state on the next tap, so each toggle flips from it.
     */
    override fun showDistanceArcs(show: Boolean) {
        binding.distanceArcsButton.isActivated = show
        binding.flyoverMapView.showDistanceArcsView(show)
    }

    override fun showSettings(inputMode: InputMode, simpleInput: Boolean, isInProgress: Boolean) {
        context.startActivity(
            RoundSettingsActivity.buildIntent(
                context,
                RoundSettingsActivity.Args(
                    inputMode,
                    simpleInput,
                    isInProgress
                )
            )
        )
    }

    /**
     * Clears the listener set by `registerTutorialListener`, so `setup` must already have run.
     */
    fun unregisterTutorialListener() {
        binding.flyoverMapView.tutorialManagerListener = null
    }
}
