package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PullDownToRefreshSource
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.domain.rounds.usecases.CreateLocalRoundFromGroupUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.setup.players.toRound
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toRoundFormationFromRemote
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val createLocalRoundFromGroupUseCase: CreateLocalRoundFromGroupUseCase,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val analyticsTracker: AnalyticsTracker
) : SideEffectViewModel<RoundDetailsSideEffect>() {
    private val _uiState = MutableStateFlow(RoundDetailsState())

    private var roundGroup: RoundGroup? = null

    private var remoteRoundGroup: RemoteRoundGroup? = null

    /**
     * Must be assigned before `onEditSettings` or `onJoinRound`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var playersSetupManager: PlayersSetupManager
    private lateinit var args: RoundDetailsArgs

    private lateinit var userAccountDeferred: Deferred<UserAccount>

    fun onEditSettings() {
        // Failures here are dropped: no dialog or side effect is emitted.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(exceptionHandler) {
            val roundDetails = _uiState.value.roundDetails
            val localRoundGroup = requireLocalRoundGroup()
            analyticsTracker.track(
                AnalyticsEvent.RoundDetailsSettingsTap(localRoundGroup.startType.toAnalytics())
            )
            val facilityId = playersSetupManager.getCourseVersion().facilityId

            // A scheduled round without a valid date falls back to starting now
            val startsSettings = when (roundDetails.startType) {
                RoundStartType.Now -> RoundStartsSettings.Now
                RoundStartType.Future ->
                    RoundStartsSettings.Scheduled.fromDateTime(roundDetails.scheduledTo)
                        ?: RoundStartsSettings.Now
            }

            emitSideEffect(
                RoundDetailsSideEffect.OpenRoundSetup(
                    facilityId = facilityId,
                    coursePublicId = localRoundGroup.courseVersion.coursePublicId,
                    settings = RoundSetupSettings(
                        gameMode = roundDetails.gameMode,
                        inputMode = roundDetails.inputMode,
                        scoringMode = roundDetails.scoringMode,
                        handicapPercentage = roundDetails.handicapPercentage,
                        isHCP = localRoundGroup.userRound.isHCP,
                        privateMode = localRoundGroup.userRound.privateMode,
                        startsSettings = startsSettings,
                        roundId = localRoundGroup.userRound.localId
                    )
                )
            )
        }
    }

    /**
     * Enqueues a sync of the set-up round if it hasn't been synced yet.
     */
    fun onFinish() {
        // A null group or sync flag counts as not unsynced, so no worker is enqueued.
        if (args.isRoundSetup && roundGroup?.userRound?.isSynced == false) {
            SyncRoundsWorker.enqueue()
        }
    }

    fun onJoinRound() {
        // Any failure clears the spinner and removes the main player, so the next attempt goes
        // through the add branch again.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            setLoading(false)
            playersSetupManager.mainPlayer?.let { playersSetupManager.removePlayer(it) }
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }

        viewModelScope.launch(exceptionHandler) {
            setLoading(true)

            // The reload must finish before the group is read below. Otherwise a join could be
            // built on a stale or missing remote group.
            val remoteReload: Job = loadState(ignoreProgress = false)
            remoteReload.join()
            // If there is still no remote group after the reload, the spinner is cleared and the
            // join stops without an error dialog.
            val remoteRoundGroup = this@RoundDetailsViewModel.remoteRoundGroup ?: run {
                setLoading(false)
                return@launch
            }

            if (playersSetupManager.mainPlayer == null) {
                // The main player gets the group owner's tee, matched by name. If the owner has no
                // round or the tee isn't found, null is passed.
                val tee = remoteRoundGroup.rounds
                    .firstOrNull { round ->
                        round.user.userPublicId == remoteRoundGroup.ownerId
                    }
                    ?.teeName?.let { teeName ->
                        playersSetupManager.getCourseVersion()
                            .findTeeByName(teeName)
                    }

                playersSetupManager.addMainPlayer(tee)
            }

            var updatedRemoteGroup = remoteRoundGroup

            val playerRound = playersSetupManager.requireMainPlayer()
            // A round is appended only when this user has none in the group yet, so rejoining adds
            // no duplicate.
            val existingRound = updatedRemoteGroup.rounds.firstOrNull { round ->
                round.user.userPublicId == playerRound.id.userPublicId()
            }
            if (existingRound == null) {
                val newRound = playerRound.toRound(
                    userAccount = userAccountDeferred.await(),
                    creationToken = uniqueIdentifierProvider.generate()
                )
                updatedRemoteGroup = updatedRemoteGroup.copy(
                    rounds = updatedRemoteGroup.rounds + newRound,
                    roundFormation = playersSetupManager.playerFormations
                        .toRoundFormationFromRemote(
                            mainPlayerCreationToken = newRound.creationToken,
                            remoteRounds = updatedRemoteGroup.rounds
                        )
                )
            }

            val localRoundGroup = createLocalRoundFromGroupUseCase(
                roundId = null,
                roundGroup = updatedRemoteGroup
            )
            // The invite sync and the scheduled-rounds sync run before the state is reloaded, so
            // the reload sees the joined round.
            syncRoundFromInvite(localRoundGroup.userRound.localId)
            roundMetadataRepository.syncScheduledRounds()
            loadState()
        }
    }

    fun onLeaderboard() {
        // Does nothing until a round group has been loaded.
        roundGroup?.let {
            emitSideEffect(RoundDetailsSideEffect.OpenLeaderboard(it.userRound.localId))
        }
    }

    fun onShareRound() {
        roundGroup?.let {
            analyticsTracker.track(AnalyticsEvent.RoundInviteShareTap(it.startType.toAnalytics()))
        }
    }

    fun onRefresh() {
        setRefreshing(true)
        loadState()
        analyticsTracker.track(
            AnalyticsEvent.RefreshPlayersList(
                source = PullDownToRefreshSource.ROUND_DETAILS
            )
        )
    }
}
