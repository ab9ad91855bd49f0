/*
 * Presenter for the in-round hole flyover screen. It loads the current round once and shares it as
 * a deferred value, then starts separate coroutines that fill the view: note state, flyover model,
 * left-handed mode, leaderboard and manage-players buttons, shot tracker and distance arcs.
 * `setup` must run before `start`, because almost every path reads `holeId`. Button handlers await
 * the same round, and most of them also send an analytics event built from that round.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.analytics.FlyoverButtonType
import com.dramebex.hole19.analytics.NotesFromScreen
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.database.exceptions.NonPremiumUserException
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.usecases.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseVersionUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUiModel
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest

class RoundFlyoverPresenter @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val getRoundCourseVersionUseCase: GetRoundCourseVersionUseCase,
    private val getHoleNoteLocallyUseCase: GetHoleNoteLocallyUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    private val clubsRepository: ClubsRepository,
    private val roundRepository: RoundRepository
) : BaseViewPresenter<RoundFlyoverPresenter.View>() {

    /**
     * Screen callbacks. Several are called again whenever an observed flow emits, so
     * implementations must handle repeated calls.
     */
    interface View {
        fun displayFlyover(model: FlyoverHoleUiModel)
        fun onLeftHandedModeChanged(isLeftHanded: Boolean)
        fun openLeaderboard(roundId: Long, holeSequence: Int)
        fun openScorecard(roundId: Long)

        fun setupNoteSneakPeek()
        fun setNoteAsFilled(filled: Boolean)
        fun setNotesPremiumBadgeVisibility(visibility: Boolean)

        fun showSettings(inputMode: InputMode, isMatchPlay: Boolean, isRoundInProgress: Boolean)

        fun setLeaderboardButtonVisibility(visibility: Boolean)
        fun setManagePlayersButtonVisibility(visible: Boolean)
        fun setShotTracker(enabled: Boolean)

        fun openNotes(coursePublicId: String, hole: HoleId, from: NotesFromScreen)
        fun openManagePlayers(round: RoundRealm, currentHoleSequence: Int)
        fun setDistanceArcs(shown: Boolean, on: Boolean, maxDistanceInMeters: Int?)
        fun showDistanceArcs(enabled: Boolean)
    }

    /**
     * Set only by `setup`. Reading it before then throws, and `setupManagePlayers` reads it
     * synchronously inside `start`.
     */
    lateinit var holeId: HoleId

    override fun start() {
        Log.methodCall()
        fetchNote()
        displayFlyover()
        listenToChangedLeftHandedModeEvents()
        observeRoundHasLeaderboard()
        setupShotTracker()
        setupManagePlayers()
    }

    fun setup(holeId: HoleId) {
        this.holeId = holeId
    }

    private suspend fun localRoundId() = roundDeferred.await().localId
    /**
     * Starts when the presenter is constructed, so the round lookup runs only once and every
     * caller awaits the same result.
     */
    private val roundDeferred: Deferred<RoundRealm> = coroutineScope.async {
        roundRepository.find(roundInteractor.roundPreferences.getCurrentRoundId())
    }

    fun fetchNote() = launch {
        // Cancellation is rethrown; any other failure is handled below
        val noteResult = try {
            val version = getRoundCourseVersionUseCase(localRoundId())
            Result.success(getHoleNoteLocallyUseCase(holeId, version.coursePublicId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A note counts as filled only if its text is not blank. A note that is only spaces shows
        // as empty.
        noteResult.onSuccess { note ->
            view.setNoteAsFilled(note.text.isNotBlank())
            view.setNotesPremiumBadgeVisibility(false)
        }.onFailure {
            // Non-premium users get the sneak peek and the premium badge. Any other failure is
            // shown as an empty note with no badge.
            if (it is NonPremiumUserException) {
                view.setupNoteSneakPeek()
                view.setNotesPremiumBadgeVisibility(true)
            } else {
                view.setNoteAsFilled(false)
                view.setNotesPremiumBadgeVisibility(false)
            }
        }
    }

    /**
     * Distance arcs are set up only after the flyover model has been passed to the view. If the
     * round or the hole lookup fails, the arcs are never configured.
     */
    private fun displayFlyover() = launch {
        val round = roundDeferred.await()
        val hole = getFlyoverHoleUseCase(round.courseVersionPublicId, holeId.sequence, round.tee.id)
        view.displayFlyover(hole)
        setupDistanceArcs()
    }

    private fun listenToChangedLeftHandedModeEvents() = launch {
        // `collectLatest` keeps this coroutine running for as long as the presenter scope lives,
        // so each mode change reaches the view.
        roundInteractor.leftHandedModeEvents().collectLatest(view::onLeftHandedModeChanged)
    }

    fun openScorecard() = launch {
        view.openScorecard(localRoundId())
    }

    fun openNotes() = launch {
        trackFlyOverButtonClicked(FlyoverButtonType.NOTES)
        // The course public id comes from the round's course version, the same source `fetchNote`
        // uses for its note lookup.
        view.openNotes(getRoundCourseVersionUseCase(localRoundId()).coursePublicId, holeId, NotesFromScreen.MAIN_APP)
    }

    fun openLeaderboard() = launch {
        val round = roundDeferred.await()
        view.openLeaderboard(round.localId, holeId.sequence)
    }

    fun openSettings() = launch {
        trackFlyOverButtonClicked(FlyoverButtonType.SETTINGS)
        val round = roundDeferred.await()
        view.showSettings(round.inputMode, round.isMatchplay, round.isInProgress)
    }

    private fun setupShotTracker() = launch {
        val hasShotTrackerAccess = userAccountRepository.hasAccessTo(PremiumFeature.SHOT_TRACKER)
        view.setShotTracker(hasShotTrackerAccess)
    }

    private fun observeRoundHasLeaderboard() = launch {
        // Looks up the round by the id stored in preferences rather than awaiting `roundDeferred`,
        // so this observer does not wait for the initial load.
        roundRepository
            .observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.hasLeaderboard() }
            .collectLatest { view.setLeaderboardButtonVisibility(it) }
    }

    private fun setupManagePlayers() {
        // The manage-players button is driven only on the first hole. On any other hole its
        // visibility is never set here.
        if (holeId.sequence != 1) return

        launch {
            roundRepository
                .observeRoundBy(localRoundId()) { it.isSocialRound && !it.isMultiplayer }
                .collectLatest { view.setManagePlayersButtonVisibility(it) }
        }
    }

    fun openManagePlayers() = launch {
        val round = roundDeferred.await()
        view.openManagePlayers(round, holeId.sequence)
    }

    fun onDistanceArcsButtonClick(isOn: Boolean) {
        launch { roundPreferences.setDistanceArcs(isOn) }
        trackFlyOverButtonClicked(FlyoverButtonType.DISTANCE_ARC, isOn)
    }

    fun trackZoomToGreenTapped(wasHolePickerActive: Boolean) {
        trackFlyOverButtonClicked(FlyoverButtonType.ZOOM_TO_GREEN, wasHolePickerActive)
    }

    /**
     * `isActive` stays null for buttons without an on/off state, such as notes and settings. For
     * zoom-to-green it carries whether the hole picker was active.
     */
    fun trackFlyOverButtonClicked(type: FlyoverButtonType, isActive: Boolean? = null) {
        launch {
            val roundInfo = getRoundAnalyticsInfoUseCase(localRoundId())
            roundAnalyticsTracker.trackFlyoverButtonClicked(
                roundServerId = roundInfo.round.serverId,
                roundCreationToken = roundInfo.round.creationRequestToken,
                courseFacility = roundInfo.facilityId,
                courseName = roundInfo.courseName,
                coursePublicId = roundInfo.coursePublicId,
                noRegistrationRoundCount = roundInfo.playedRounds,
                buttonName = type,
                isRoundInProgress = roundInfo.round.isInProgress,
                newState = isActive
            )
        }
    }

    private fun setupDistanceArcs() = launch {
        val hasAccess = userAccountRepository.hasAccessTo(PremiumFeature.DISTANCE_ARCS)

        var maxDistance: Int? = clubsRepository.getGolfClubsMaxDistance()
        // Without access, the arcs are neither shown nor on, whatever the stored preference says.
        view.setDistanceArcs(hasAccess, hasAccess && roundPreferences.areDistanceArcsOn() ,maxDistance)

        // Only users with access go on to follow club and preference changes.
        if (!hasAccess) return@launch

        // Runs in its own coroutine because the preference collection below never returns. Placed
        // after that collection, this code would never be reached.
        launch {
            roundInteractor.roundStateBroadcaster.onGolfClubsUpdate.collectLatest { clubs ->
                val maybeNewMax = clubs.clubList.maxOfOrNull { it.maxDistanceMeters }
                // The view is updated only when the maximum actually changes. For example, going
                // from 230 to 230 sends nothing, while going from 230 to 250 sends 250.
                if (maxDistance != maybeNewMax) {
                    maxDistance = maybeNewMax
                    // Shown is passed as true because access was already confirmed above.
                    view.setDistanceArcs(true, roundPreferences.areDistanceArcsOn(), maxDistance)
                }
            }
        }
        // Picks up writes made by `onDistanceArcsButtonClick`, so toggling the button changes the
        // preference, which in turn drives `showDistanceArcs`.
        roundPreferences.observeAreDistanceArcsOn().collectLatest(view::showDistanceArcs)
    }
}
