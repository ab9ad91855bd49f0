/*
 * Turns round state into one-off UI events during live play, emitting RoundPlaySideEffect values
 * from coroutines launched in viewModelScope. Each public method reads data through the injected
 * repositories, interactor or managers, checks whether its event applies, and emits it or returns
 * silently. Nothing is returned to callers and no state is kept besides the injected dependencies,
 * so every call launches its own coroutine and repeated calls can emit repeated effects.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputTutorialManager
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class RoundPlayViewModel
    @Inject
    constructor(
        @param:Named("localRoundId") private val localRoundId: Long,
        private val roundInteractor: RoundInteractor,
        private val promotedChallengeDataSource: PromotedChallengeDataSource,
        private val networkConnectivityManager: NetworkConnectivityManager,
        private val roundRepository: RoundRepository,
        private val roundMetadataRepository: RoundMetadataRepository,
        private val tooltipManager: TooltipManager,
        private val advancedInputTutorialManager: AdvancedInputTutorialManager,
    ) : SideEffectViewModel<RoundPlaySideEffect>() {
        /**
         * Displays the next tooltip for advanced input mode, if there is one.
         */
        fun showNextAdvancedInputTooltip() {
            viewModelScope.launch {
                // When showNextTooltip yields null there is no tooltip left, and the let block is
                // skipped so nothing is emitted.
                advancedInputTutorialManager
                    .showNextTooltip(localRoundId)
                    ?.let { tooltipData ->
                        emitSideEffect(RoundPlaySideEffect.ShowAdvancedInputTooltip(tooltipData))
                    }
            }
        }

        // Checks run in order and any failing one ends the coroutine with no effect: the round
        // group must qualify for promoted challenges, the user must have a last played round, and
        // the device must be connected.
        fun showRoundDialogs() {
            viewModelScope.launch {
                val roundGroup = getRoundGroup()
                if (!shouldShowPromotedChallenges(roundGroup)) return@launch

                // Check if the user has played any round before
                val hasPlayedBefore = roundMetadataRepository.findLastPlayedByUser() != null
                if (!hasPlayedBefore) return@launch

                if (!networkConnectivityManager.isConnected()) return@launch

                val challenges = promotedChallengeDataSource.findAll()
                // Picks the first challenge that is neither promoted nor joined. For example, with
                // [A promoted, B joined, C neither], only C qualifies and its publicId is sent to
                // the dialog.
                val pendingPromotion = challenges.firstOrNull { !it.hasBeenPromoted && !it.hasJoined }
                pendingPromotion?.let {
                    emitSideEffect(RoundPlaySideEffect.OpenPromotedChallengesDialog(challengePublicId = it.publicId))
                }
            }
        }

        fun showScoreInputTooltip() {
            viewModelScope.launch {
                // The key is checked before the round group is loaded, so an already-seen tooltip
                // costs no round lookup.
                if (!tooltipManager.shouldShowTooltip("live_play_score_input")) return@launch

                val roundGroup = getRoundGroup()
                emitSideEffect(RoundPlaySideEffect.ShowScoreInputTooltip(roundGroup.gameMode))
                // Suspends until the interactor's simple input flow emits its first value or
                // completes empty, then hides the tooltip. If viewModelScope is cancelled first,
                // the hide effect is never emitted.
                roundInteractor.onSimpleInputUpdate.firstOrNull()
                emitSideEffect(RoundPlaySideEffect.HideScoreInputTooltip)
            }
        }

        // The localRoundId parameter shadows the injected field, and both the lookup and the
        // emitted dialog use the parameter.
        fun showTeeConfirmationIfNeeded(
            localRoundId: Long,
            isFromInvitation: Boolean,
        ) {
            viewModelScope.launch {
                val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)

                // Check if this is a shared round by trying to find round metadata
                val isSharedRound =
                    if (roundGroup.scheduledTo != null) {
                        try {
                            val metadata =
                                roundMetadataRepository.findByPublicId(
                                    roundPublicId = roundGroup.requireRoundPublicId(),
                                )
                            metadata.creatorPublicId != null
                        } catch (e: kotlinx.coroutines.CancellationException) {
                            throw e
                        } catch (_: Throwable) {
                            // If we can't find metadata, assume it's not a shared round
                            false
                        }
                    } else {
                        false
                    }

                // Only show tee confirmation for rounds from an invitation or shared rounds
                if (!isFromInvitation && !isSharedRound) {
                    return@launch
                }

                // Create UI tees
                val uiTees =
                    roundGroup.courseVersion.tees.map { teeBox ->
                        teeBox.toRoundTeeUi(
                            distanceUnit = roundGroup.getUserRound().distanceUnit,
                        )
                    }

                // Create UI round player
                val editableRoundPlayer = roundGroup.getUserRound().toEditableRoundPlayer()

                // Create round player settings
                val roundPlayerSettings =
                    RoundPlayerSettings(
                        roundPlayer = editableRoundPlayer,
                        availableTees = uiTees,
                        coursePublicId = roundGroup.courseVersion.publicId,
                        gameMode = roundGroup.gameMode,
                        handicapPercentage = roundGroup.handicapPercentage,
                    )

                // The settings bundle the user's editable player, all course tees, the course
                // publicId, the game mode and the handicap percentage for the dialog to edit.
                emitSideEffect(
                    RoundPlaySideEffect.ShowRoundPlayerSettingsDialog(
                        localRoundId = localRoundId,
                        roundPlayerSettings = roundPlayerSettings,
                    ),
                )
            }
        }

    }
