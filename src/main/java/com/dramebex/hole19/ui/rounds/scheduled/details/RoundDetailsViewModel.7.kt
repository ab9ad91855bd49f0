package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundInviteShareContext
import com.dramebex.hole19.analytics.RoundInviteShareScreen
import com.dramebex.hole19.analytics.SideGameFromScreen
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseException
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsNotMetException
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.gamemodes.GameModeSuggestedRequirementsNotMetException
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val roundRepository: RoundRepository,
    val analyticsTracker: AnalyticsTracker,
    val startRoundUseCase: StartRoundUseCase,
    val perfTracer: PerfTracer
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    /**
     * The start button only shows when the screen was opened from a round preview.
     */
    val _uiState = MutableStateFlow(
        RoundDetailsState(
            isStartButtonVisible = navArgs.origin == RoundDetailsOrigin.PreviewRound,
            isLoading = false
        )
    )

    var roundGroup: RoundGroup? = null

    fun onShareRoundLink() {
        // With no loaded round group, nothing is tracked or shared.
        val roundGroup = roundGroup ?: return
        analyticsTracker.track(
            AnalyticsEvent.RoundInviteShareLinkTap(
                RoundInviteShareScreen.ROUND_DETAILS,
                roundGroup.startType.toAnalytics(),
                RoundInviteShareContext.ROUND_DETAILS
            )
        )
        // The tap is tracked and the outbound intent is recorded even when there is no link data
        // to share.
        _uiState.value?.roundInviteShareData?.roundShareLinkData?.let { shareData ->
            emitSideEffect(RoundDetailsSideEffect.ShareRoundLink(shareData))
        }
        trackOutboundShareIntent()
    }

    fun onShareRoundQrCode() {
        val roundGroup = roundGroup ?: return
        analyticsTracker.track(
            AnalyticsEvent.RoundInviteQrcodeTap(
                RoundInviteShareScreen.ROUND_DETAILS,
                roundGroup.startType.toAnalytics(),
                RoundInviteShareContext.ROUND_DETAILS
            )
        )
        _uiState.value?.roundInviteShareData?.roundQrCodeData?.let { qrCodeData ->
            emitSideEffect(RoundDetailsSideEffect.NavigateToRoundShareQrCode(qrCodeData))
        }
    }

    fun onSideGamesClick() {
        analyticsTracker.track(AnalyticsEvent.AddSideGameTap(SideGameFromScreen.ROUND_SETUP))
        // The tap is tracked even when there is no local round id and no navigation happens.
        localRoundId()?.let { localId ->
            emitSideEffect(RoundDetailsSideEffect.NavigateToSideGame(localId))
        }
    }

    /**
     * skipSoftValidation is passed on as skipValidation. The suggested-requirements dialog can
     * then retry with it set to true.
     */
    fun onStartRound(skipSoftValidation: Boolean) {
        // Maps known failures to dedicated dialogs. Any other failure falls back to a generic
        // error dialog.
        val handler = CoroutineExceptionHandler { _, throwable ->
            val cause = throwable.asH19Exception()
            val sideEffect = when (cause) {
                is DownloadCourseException -> {
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.fromStringId(R.string.round_details_error_courseNotSynced_title),
                        description = TextResource.fromStringId(R.string.round_details_error_courseNotSynced)
                    )
                }
                is GameModeRequirementsNotMetException -> {
                    // gameMode is null when no round group has been loaded.
                    RoundDetailsSideEffect.ShowMinimumRequirementsDialog(
                        gameMode = roundGroup?.gameMode,
                        validationResult = GameModeRequirementsValidator.ValidationResult.MinimumRequirementsNotMet
                    )
                }
                is GameModeSuggestedRequirementsNotMetException -> {
                    RoundDetailsSideEffect.ShowMinimumRequirementsDialog(
                        gameMode = roundGroup?.gameMode,
                        validationResult = GameModeRequirementsValidator.ValidationResult.SuggestedRequirementsNotMet
                    )
                }
                else -> {
                    RoundDetailsSideEffect.ShowErrorDialog(cause)
                }
            }
            emitSideEffect(sideEffect)
            setLoading(false)
        }

        // Any exception reaches the handler after the finally block, so the trace is stopped on
        // both success and failure. The try has no catch, so the handler must clear the loading
        // flag.
        viewModelScope.launch(handler) {
            perfTracer.start(PerformanceTrace.RoundStart)
            try {
                setLoading(true)

                val roundId = requireLocalRoundGroup().userRound.localId
                val formationSetup = getPlayersSetupManager().formationSetup
                startRoundUseCase(
                    roundId = roundId,
                    formationSetup = formationSetup,
                    skipValidation = skipSoftValidation
                )

                // Loading is cleared before navigation is emitted, so the flag is already off when
                // the play screen opens.
                setLoading(false)
                emitSideEffect(
                    RoundDetailsSideEffect.OpenRoundPlay(
                        roundId = requireLocalRoundGroup().userRound.localId
                    )
                )
            } finally {
                perfTracer.stop(PerformanceTrace.RoundStart)
            }
        }
    }

    fun removeFormation(formationId: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }

        viewModelScope.launch(handler) {
            val localId = requireLocalRoundGroup().userRound.localId

            // Players are synced concurrently. If any sync fails, awaitAll throws, and the
            // formation is neither removed nor saved.
            getPlayersSetupManager().getFormationPlayers(formationId).map { player ->
                async {
                    syncFormationPlayer(
                        localId = localId,
                        player = player,
                        remoteId = player.remoteId,
                        roundRepository = roundRepository
                    )
                }
            }.awaitAll()

            // Removal only happens after every player sync has finished, and its result is
            // persisted before the round is synced.
            val updatedFormations = getPlayersSetupManager().removeFormation(formationId)
            updateRoundFormations(localId, updatedFormations)

            // Runs last, so the sync sees the updated formations.
            roundRepository.syncRound(localId)
        }
    }

}
