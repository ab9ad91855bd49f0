/*
 * Backs a player settings dialog in which one round player's tee, handicap index, playing handicap
 * and custom match play handicap are edited on a copy and then saved. Construction reads the
 * dialog arguments, starts loading the course version in the background and sends an open event to
 * analytics. Changing the tee or handicap index recomputes the playing handicap from that course
 * version, and every change republishes a HandicapInfo through handicapInfo. Saving first
 * validates and then, if the arguments hold a local round id, writes the change through the round
 * use case before tracking and reporting PlayerSaved.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.playerType
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.core.extensions.BackPressedEvent
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Results go back to the view only as PlayerSettingsSideEffect values or handicapInfo emissions,
 * never as return values from the public setters.
 */
@HiltViewModel
internal class PlayerSettingsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val courseVersionRepository: CourseVersionRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<PlayerSettingsSideEffect>() {

    /**
     * Read once at construction; every later method relies on these arguments for the round id,
     * course version id, allowance, match play flag and analytics context.
     */
    private val args: PlayerSettingsDialogArgs = PlayerSettingsDialog.getArgs(savedStateHandle)

    // Edited copy of the player; initialPlayer keeps the original values for analytics
    val player = args.player.copy()
    /**
     * A second, separate copy so that edits to player do not change the original tee and handicap
     * that trackSavePlayer reports.
     */
    private val initialPlayer = args.player.copy()
    /**
     * Starts fetching the course version as soon as the view model exists, so that each later
     * await shares one lookup; if it fails, each await rethrows the failure into the coroutine
     * that awaits it.
     */
    private var courseVersionDeferred: Deferred<CourseVersion> = viewModelScope.async(
        CoroutineExceptionHandler { _, occurredError ->
            Log.e(occurredError)
        }
    ) {
        courseVersionRepository.findByServerId(args.courseVersionPublicId)
    }

    /**
     * Starts as null, and filterNotNull keeps collectors from seeing anything until
     * emitHandicapInfo first runs.
     */
    private val _handicapInfo: MutableStateFlow<HandicapInfo?> = MutableStateFlow(null)
    val handicapInfo: Flow<HandicapInfo> = _handicapInfo.asStateFlow().filterNotNull()

    /**
     * Fires once per view model instance, so a restored dialog that reuses the instance does not
     * report a second open.
     */
    init {
        trackOpen()
    }

    private fun trackOpen() {
        analyticsTracker.track(
            AnalyticsEvent.OpenPlayerSettings(
                fromScreen = args.analyticsData.fromScreen,
                playerId = getAnalyticPlayerId(player),
                method = args.analyticsData.method
            )
        )
    }

    /**
     * Runs asynchronously: callers return before the new value is set, and a failure in the lookup
     * or the calculation is only logged, leaving playingHandicap unchanged and nothing emitted.
     */
    fun calculatePlayingHandicap() {
        viewModelScope.launch(CoroutineExceptionHandler { _, occurredError ->
            Log.e(occurredError)
        }) {
            // The course info is chosen by the current tee's name, so the result follows whichever
            // tee selectTee last set.
            val courseInfo = courseVersionDeferred.await().toCourseInfo(player.tee.name)
            player.playingHandicap = GolfUtils.calculatePlayingHandicap(
                handicapIndex = player.handicap,
                handicapAllowancePercentage = args.allowanceAsPercentage,
                courseInfo = courseInfo
            )
            emitHandicapInfo()
        }
    }

    /**
     * Publishes a snapshot of the current player values; isMatchplay comes from the arguments and
     * never changes here.
     */
    fun emitHandicapInfo() {
        _handicapInfo.value = HandicapInfo(
            playingHandicap = player.playingHandicap,
            isMatchplay = args.isMatchplay,
            matchPlayHandicap = player.matchPlayHandicap,
            customMatchPlayHandicap = player.customMatchPlayHandicap
        )
    }

    /**
     * Only the playing handicap is checked: an invalid value emits ShowFormError(PLAYING_HANDICAP)
     * and returns true, and a valid one returns false with no side effect.
     */
    fun hasErrors(): Boolean {
        return GolfUtils.isValidPlayingHandicap(player.playingHandicap).not()
            .let { isPlayingHandicapError ->
                if (isPlayingHandicapError) {
                    FormError.PLAYING_HANDICAP
                } else {
                    null
                }
            }?.let {
                emitSideEffect(PlayerSettingsSideEffect.ShowFormError(it))
                true
            } ?: false
    }

    /**
     * An invalid form stops the save before any coroutine starts, so neither the round update nor
     * the save event happens.
     */
    fun savePlayerInfo() {
        if (hasErrors()) {
            return
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, occurredError ->
            Log.e(occurredError)
        }) {
            // With no local round id the round is not updated, but the save is still tracked and
            // PlayerSaved is still emitted, so the caller receives the edited player either way.
            args.localRoundId?.toLong()?.let { localRoundId ->
                if (player.isMainPlayer) {
                    updateMainPlayer(localRoundId = localRoundId, player = player)
                } else {
                    updateMultiplayer(localRoundId = localRoundId, player = player)
                }
            }

            // Reached only when the update did not throw; an exception in the update skips both
            // the tracking and PlayerSaved.
            trackSavePlayer()
            emitSideEffect(PlayerSettingsSideEffect.PlayerSaved(player))
        }
    }

    /**
     * The tee changes at once, but the playing handicap shown for it arrives only when the
     * recalculation completes.
     */
    fun selectTee(tee: RoundTeeUi) {
        player.tee = tee
        calculatePlayingHandicap()
    }

    fun selectedTee(): RoundTeeUi = player.tee

    /**
     * Changes only the custom match play value, so no recalculation is needed.
     */
    fun setCustomMatchplayHandicap(customMatchPlayHandicap: Int?) {
        player.customMatchPlayHandicap = customMatchPlayHandicap
        emitHandicapInfo()
    }

    /**
     * A null handicap index is stored and passed to the calculation as it is.
     */
    fun setHandicap(handicap: Float?) {
        player.handicap = handicap
        calculatePlayingHandicap()
    }

    /**
     * Sets the value directly, without the course based calculation, so a manual entry stays until
     * the tee or handicap index changes again.
     */
    fun setPlayingHandicap(playingHandicap: Int?) {
        player.playingHandicap = playingHandicap
        emitHandicapInfo()
    }

    /**
     * The back press type is mapped into the close event's method, while the screen and player id
     * come from the same sources as the other events.
     */
    fun trackCancel(type: BackPressedEvent) {
        analyticsTracker.track(
            AnalyticsEvent.ClosePlayerSettings(
                fromScreen = args.analyticsData.fromScreen,
                playerId = getAnalyticPlayerId(player),
                method = type.toAnalytics()
            )
        )
    }

    /**
     * Sends nothing unless both the formation number and the position in the formation are present
     * in the analytics data.
     */
    fun trackRemovePlayer() {
        args.analyticsData.let { analyticsData ->
            val formation = analyticsData.playerFormationNumber
            val position = analyticsData.playerPositionInFormation
            if (formation != null && position != null) {
                analyticsTracker.track(
                    AnalyticsEvent.RemovePlayerSettings(
                        fromScreen = analyticsData.fromScreen,
                        formationNumber = formation,
                        positionInFormation = position,
                        playerType = player.id.playerType(),
                        playerId = getAnalyticPlayerId(player)
                    )
                )
            }
        }
    }

    /**
     * Reports the tee name and handicap from initialPlayer against the edited values, so unchanged
     * fields appear with equal original and final values.
     */
    private fun trackSavePlayer() {
        analyticsTracker.track(
            AnalyticsEvent.SavePlayerSettings(
                fromScreen = args.analyticsData.fromScreen,
                playerId = getAnalyticPlayerId(player),
                originalTeeName = initialPlayer.tee.name,
                finalTeeName = player.tee.name,
                originalHandicap = initialPlayer.handicap,
                finalHandicap = player.handicap
            )
        )
    }

    /**
     * The tee is resolved by id from the awaited course version, not taken from the UI tee object.
     */
    private suspend fun updateMainPlayer(localRoundId: Long, player: EditableRoundPlayer) {
        val change = RoundChange.UpdateHandicap.Main(
            handicapUpdate = HandicapUpdate(
                handicap = player.handicap,
                playingHandicap = player.requirePlayingHandicap(),
                matchPlayHandicap = player.matchPlayHandicap,
                customMatchPlayHandicap = player.customMatchPlayHandicap,
                tee = courseVersionDeferred.await().getTee(player.tee.id)
            )
        )
        // inRound is passed through from the arguments unchanged.
        updateRoundFromUserInputUseCase.invoke(localRoundId = localRoundId, change = change, inRound = args.inRound)
    }

    private suspend fun updateMultiplayer(localRoundId: Long, player: EditableRoundPlayer) {
        // Other players are addressed by their local id; a player without one throws here, and the
        // save is logged and abandoned.
        val change = RoundChange.UpdateHandicap.Multiplayer(
            localPlayerId = player.id.localId()!!,
            handicapUpdate = HandicapUpdate(
                handicap = player.handicap,
                playingHandicap = player.requirePlayingHandicap(),
                matchPlayHandicap = player.matchPlayHandicap,
                customMatchPlayHandicap = player.customMatchPlayHandicap,
                tee = courseVersionDeferred.await().getTee(player.tee.id)
            )
        )
        // Same use case call as for the main player, differing only in the kind of change that is
        // passed.
        updateRoundFromUserInputUseCase.invoke(localRoundId = localRoundId, change = change, inRound = args.inRound)
    }

    /**
     * The main player is reported as "me", any other by public user id (see PlayerSettingsViewModelKt).
     */
    private fun getAnalyticPlayerId(player: EditableRoundPlayer): String? = PlayerSettingsViewModelKt.getAnalyticPlayerId(player)
}
