/*
 * Backs the round flyover screen: it turns user actions into one-shot side effects that the UI
 * consumes, such as opening player management, notes, the scorecard or settings, or moving the
 * player marker. Tracked shots are kept in a state flow that starts empty and is replaced
 * wholesale by setTrackedShots. Work runs in coroutines started through launch, so each action
 * emits its side effect asynchronously after any repository lookup it needs.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.FlyoverButtonType
import com.dramebex.hole19.analytics.MoveTeeContext
import com.dramebex.hole19.analytics.RoundPlayersFromScreen
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    val roundPreferences: PhoneRoundPreferences,
    val roundRepository: RoundRepository,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    val args: RoundFlyoverArgs = RoundFlyoverArgs.fromSavedStateHandle(savedStateHandle)

    suspend fun setTrackedShots(trackedShots: List<TrackedShot>) {
        // The list is stored before the off-hole check, so the saved shots stay current even when
        // no marker update is emitted.
        _trackedShots.update { trackedShots }

        // Only a player off the hole is repositioned; otherwise the method ends after storing the
        // shots.
        if (!isUserOffHole()) return

        // Place the player at the end of the last shot, or back on the tee when there is none
        val lastShot = trackedShots.lastOrNull()
        val updateTo = lastShot?.endLocation ?: getTeeCoordinate()
        emitSideEffect(
            RoundFlyoverSideEffect.UpdatePlayerCoordinate(updateTo)
        )
    }

    fun setupAutoTarget() {
        launch {
            // collectLatest cancels a still-running autoTarget or disableAutoTarget call when the
            // preference flips again, so only the newest value's handler completes.
            roundPreferences.observeIsAutoTargetOn().collectLatest { autoTargetOn ->
                if (autoTargetOn) {
                    autoTarget()
                } else {
                    disableAutoTarget()
                }
            }
        }
    }

    fun openManagePlayers() {
        launch {
            // Every field of the args comes from this single round group fetch, with FLYOVER
            // passed as the screen the player list was opened from.
            getRoundGroup().let { roundGroup ->
                emitSideEffect(
                    RoundFlyoverSideEffect.OpenManagePlayers(
                        ManageRoundPlayersActivity.Args(
                            roundGroup.userRound.localId,
                            roundGroup.isSocialRound,
                            roundGroup.gameMode,
                            roundGroup.handicapPercentage,
                            roundGroup.courseVersion.coursePublicId,
                            roundGroup.courseVersion.publicId,
                            roundGroup.inputMode,
                            RoundPlayersFromScreen.FLYOVER,
                            roundGroup.userRound.isInProgress
                        )
                    )
                )
            }
        }
    }

    fun openNotes() {
        launch {
            // The click is recorded before the course lookup, so it is counted even if that lookup
            // then throws.
            trackFlyoverButtonClick(FlyoverButtonType.NOTES)
            val courseVersion = roundRepository.getCourseVersion(localRoundId())
            emitSideEffect(RoundFlyoverSideEffect.OpenNotes(courseVersion.coursePublicId))
        }
    }

    fun openScorecard() {
        launch {
            // Unlike notes and settings, opening the scorecard records no button click.
            emitSideEffect(RoundFlyoverSideEffect.OpenScorecard(localRoundId()))
        }
    }

    fun openSettings() {
        launch {
            trackFlyoverButtonClick(FlyoverButtonType.SETTINGS)
            getRoundGroup().let { roundGroup ->
                emitSideEffect(
                    RoundFlyoverSideEffect.OpenSettings(
                        roundGroup.userRound.localId,
                        roundGroup.isMatchplay,
                        roundGroup.gameMode
                    )
                )
            }
        }
    }

    fun resetTeeCoordinate() {
        launch {
            // Passing null as the coordinate together with RESET_TO_DEFAULT asks
            // updateTeeCoordinate for a reset rather than a move to a chosen point.
            updateTeeCoordinate(null, MoveTeeContext.RESET_TO_DEFAULT)
        }
    }

    /**
     * update ignores the previous value here, so each call to setTrackedShots replaces the whole
     * list instead of appending to it.
     */
    val _trackedShots: MutableStateFlow<List<TrackedShot>> = MutableStateFlow(emptyList())
}
