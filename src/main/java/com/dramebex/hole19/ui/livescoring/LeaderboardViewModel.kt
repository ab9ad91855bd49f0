/*
 * Drives a leaderboard screen for a golf round in one of two modes: a local round observed from
 * the round and leaderboard repositories, or a remote round group fetched by slug and polled while
 * it is in progress. Both modes feed one pipeline that combines the leaderboard source with the
 * score settings, the expanded row ids and the game-mode or side-game selection. Every change to
 * any of these rebuilds the whole LeaderboardState. The selection and score-setting setters only
 * update these flows, and the pipeline turns them into screen content. Analytics events are sent
 * for opening, toggles, row expansion, sharing and closing, and side effects request a tooltip or
 * navigation.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.LeaderboardType
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.ScoringType
import com.dramebex.hole19.analytics.SideGameFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.repository.LeaderboardRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.gamemodes.BetterBallLeaderboardCalculator
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.toAnalytics
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.models.leaderboard.RemoteLeaderboard
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.domain.sidegames.ObserveSideGamesUseCase
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.teams.toUi
import com.dramebex.hole19.ui.livescoring.teams.sortedByScore
import com.dramebex.hole19.ui.livescoring.sortedByScore
import com.dramebex.hole19.ui.livescoring.toUi
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.BackPressedEvent
import hole19.core.extensions.orFalse
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.RoundGameMode
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Local mode is chosen when the screen arguments carry a localRoundId; otherwise the round group
 * slug must be present, because fetchLeaderboard throws without it.
 */
@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val tooltipManager: TooltipManager,
    private val leaderboardRepository: LeaderboardRepository,
    private val roundRepository: RoundRepository,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val betterBallCalculator: BetterBallLeaderboardCalculator,
    private val observeSideGamesUseCase: ObserveSideGamesUseCase,
    isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<LeaderboardSideEffect>() {

    private val args = LeaderboardActivity.getArgs(savedStateHandle)
    private val localRoundId = args.localRoundId
    private val fromScreen = args.leaderboardsFromScreen
    private val outboundShareFromScreen = OutboundShareFromScreen.LEADERBOARD

    /**
     * Marks the entry to focus on first display: it forces that row expanded and sets
     * targetEntryIndex, then is cleared after the pipeline's first emission.
     */
    private var targetEntryId: String? = args.leaderboardEntryId
    /**
     * Held so that a new remote polling loop cancels any previous one instead of running beside
     * it.
     */
    private var remoteLeaderboardPollingJob: Job? = null

    /**
     * The mode that selectGameMode resets to; it is overwritten from the round group or fetched
     * leaderboard, and again on each local round group update.
     */
    private var defaultScoringMode = ScoringMode.STABLEFORD
    /**
     * Starts as Stableford with net scoring on, because isNet follows isStableford() here.
     */
    private val _scoreSettings = MutableStateFlow(
        ScoreSettings(mode = defaultScoringMode, isNet = defaultScoringMode.isStableford())
    )
    val scoreSettings = _scoreSettings.asStateFlow()
    /**
     * A focused target entry starts out in the expanded list, so collapsing it later removes a
     * real id.
     */
    private val expandedEntryIds = MutableStateFlow(listOfNotNull(targetEntryId))
    /**
     * Stays null until the first remote fetch; the remote pipeline filters out null, so nothing is
     * built before data arrives.
     */
    private val _fetchedLeaderboard = MutableStateFlow<Leaderboard?>(null)

    /**
     * Reported in the close event; set once by setHasScrolled and never reset.
     */
    var hasScrolled = false

    val _leaderboardState = MutableStateFlow(LeaderboardState())
    val leaderboardEntriesState = _leaderboardState.asStateFlow()

    val _leaderboardRoundState = MutableStateFlow<LeaderboardRoundState?>(null)
    val leaderboardRoundState = _leaderboardRoundState.asStateFlow()

    val _gameModeSelectionState = MutableStateFlow(GameModeSelectionState())
    val gameModeSelectionState = _gameModeSelectionState.asStateFlow()

    /**
     * requestLeaderboard starts the load first, while the open-analytics job and the tooltip job
     * both wait for the first non-Empty content before acting.
     */
    init {
        requestLeaderboard()
        launch { LeaderboardRoundFeatureCheck(isServerFeatureAvailableUseCase, this@LeaderboardViewModel).run() }
        // Suspends on first() until loaded content appears; if loading never yields content, the
        // open event is not tracked.
        launch {
            // Waits for the first loaded content so playersCount counts loaded entries, not the
            // empty initial state. Content other than Standard counts no entries.
            val entryCount = this@LeaderboardViewModel.leaderboardEntriesState.first { it.content != LeaderboardContent.Empty }
                .let { (it.content as? LeaderboardContent.Standard)?.entries.orEmpty() }.size
            analyticsTracker.track(
                event = AnalyticsEvent.LeaderboardOpen(
                    from = fromScreen,
                    holesCompleted = args.holeSequence,
                    playersCount = entryCount,
                    type = LeaderboardType.NATIVE
                )
            )
        }
        showLeaderboardTooltipIfNeeded()
        observeRoundUpdates()
    }

    /**
     * Tracking runs before the update so trackNetScoringChange still reads the old net setting as
     * the previous value.
     */
    fun setNetScoring(isNet: Boolean) {
        trackNetScoringChange(isNet)
        _scoreSettings.update { it.copy(isNet = isNet) }
    }

    /**
     * Replaces the whole settings object, so choosing a mode also resets net to whether that mode
     * is Stableford and discards an earlier net choice.
     */
    fun setScoringMode(mode: ScoringMode) {
        trackScoringModeChange(mode)
        _scoreSettings.update { ScoreSettings(mode = mode, isNet = mode.isStableford()) }
    }

    /**
     * After a failed load the whole request is restarted, which also rebuilds the collection.
     * Otherwise only a refetch is done; for a local round without a slug, fetchLeaderboard throws
     * inside this launch.
     */
    fun onReload() {
        if (leaderboardEntriesState.value.exception != null) requestLeaderboard()
        else launch { fetchLeaderboard() }
    }

    @Deprecated("Remove this when websocket implementation has been rolled out in production")
    fun startRoundGroupPolling() {
        if (localRoundId == null) return
        // On failure only the loading flag is cleared; the error is not stored as the state's
        // exception.
        launch(onError = { _ -> _leaderboardState.update { it.copy(isLoading = false) } }) {
            // Fetches before waiting, so the first group refresh happens at once, and the loop
            // runs until the coroutine is cancelled.
            while (this.isActive) {
                roundRepository.fetchAndUpdateRoundGroup(localRoundId)
                delay(appGeneralPreferences.getGroupPollingFrequency())
            }
        }
    }

    /**
     * Waits before each fetch, because requestLeaderboard has just fetched when it starts this
     * loop.
     */
    private fun startRemoteLeaderboardPolling() {
        if (args.roundGroupSlug == null) return

        remoteLeaderboardPollingJob?.cancel()

        // Polls until the remote leaderboard is no longer in progress
        remoteLeaderboardPollingJob = launch {
            while (this.isActive) {
                delay(appGeneralPreferences.getGroupPollingFrequency())
                val remoteLeaderboard = fetchLeaderboard()
                // Each fetch also pushes the new leaderboard into _fetchedLeaderboard and so into
                // the pipeline. Polling ends after the first fetch whose status is no longer
                // STARTED.
                if (remoteLeaderboard.status != RemoteLeaderboard.Status.STARTED) return@launch
            }
        }
    }

    private fun requestLeaderboard() {
        // Any failure in either branch clears loading and stores the exception, which onReload
        // checks to decide between a full restart and a refetch.
        launch(onError = { throwable ->
            _leaderboardState.update { it.copy(isLoading = false, exception = throwable.asH19Exception()) }
        }) {
            if (localRoundId != null) {
                val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
                // Stored so that a later selectGameMode can go back to the round's own scoring
                // mode.
                defaultScoringMode = roundGroup.scoringMode
                _scoreSettings.update { ScoreSettings(mode = roundGroup.scoringMode) }
                // Resets the selection to a single, selected item for the round's game mode; side
                // games may be added later through observeSideGames.
                _gameModeSelectionState.update {
                    GameModeSelectionState(
                        listOf(
                            LeaderboardSelectionItem.GameModeItem.GameMode(
                                isSelected = true,
                                gameMode = roundGroup.gameMode
                            )
                        )
                    )
                }
                // Must run before the collection below, because collectLatest does not return
                // while the local leaderboard flow stays active.
                observeSideGames()
                observeLeaderboardData(leaderboardRepository.observeLeaderboard(localRoundId))
                    .collectLatest { leaderboardState -> _leaderboardState.value = leaderboardState }
            } else {
                // Clears a previous error so a reload starts from a loading state.
                _leaderboardState.update { it.copy(isLoading = true, exception = null) }
                val fetchedLeaderboard = fetchLeaderboard()
                // Only a round group still in progress is polled; a finished one is shown once.
                if (fetchedLeaderboard.status == RemoteLeaderboard.Status.STARTED) {
                    startRemoteLeaderboardPolling()
                }
                defaultScoringMode = fetchedLeaderboard.scoringMode
                _scoreSettings.update { ScoreSettings(mode = fetchedLeaderboard.scoringMode) }
                _gameModeSelectionState.update {
                    GameModeSelectionState(
                        listOf(
                            LeaderboardSelectionItem.GameModeItem.GameMode(
                                isSelected = true,
                                gameMode = fetchedLeaderboard.gameMode
                            )
                        )
                    )
                }
                // fetchLeaderboard has already filled _fetchedLeaderboard, so this collection
                // emits at once and then again on each polled fetch.
                observeLeaderboardData(_fetchedLeaderboard.filterNotNull())
                    .collectLatest { leaderboardState -> _leaderboardState.value = leaderboardState }
            }
        }
    }

    /**
     * Returns the raw remote result for status checks. As side effects, it updates the round
     * header state and stores the converted Leaderboard that drives the remote pipeline.
     */
    private suspend fun fetchLeaderboard(): RemoteLeaderboard =
        args.roundGroupSlug?.let { roundGroupSlug ->
            leaderboardRepository.fetch(roundGroupSlug = roundGroupSlug)
                .also { remoteLeaderboard ->
                    _leaderboardRoundState.update {
                        LeaderboardRoundState(
                            remoteLeaderboard.name,
                            remoteLeaderboard.courseName,
                            remoteLeaderboard.coursePathName,
                            null
                        )
                    }
                    // The repository converts the remote result into the Leaderboard model that
                    // the pipeline consumes.
                    _fetchedLeaderboard.update { leaderboardRepository.getLeaderboard(remoteLeaderboard) }
                }
        } ?: throw IllegalArgumentException("Round group slug is required to fetch leaderboard")

    /**
     * Combines four flows, so a change to the leaderboard, the settings, the expanded ids or the
     * selection each produces a fresh state with loading off.
     */
    private fun observeLeaderboardData(leaderboardFlow: Flow<Leaderboard>) = combine(
        leaderboardFlow,
        scoreSettings,
        expandedEntryIds,
        gameModeSelectionState
    ) { leaderboard, scoreSettings, expandedEntryIds, gameModeSelection ->
        fun isEntryExpanded(expandedIds: List<String>, entryId: String): Boolean =
            targetEntryId?.equals(entryId).orFalse() || expandedIds.contains(entryId)

        LeaderboardState(
            content = when (val selectedItem = gameModeSelection.selectedItem) {
                is LeaderboardSelectionItem.GameModeItem.GameMode -> when (leaderboard) {
                    is Leaderboard.Individual -> leaderboard.entries
                        .map { entry ->
                            entry.toUi(
                                scoringMode = scoreSettings.mode,
                                isNet = scoreSettings.isNet,
                                isExpanded = isEntryExpanded(expandedEntryIds, entry.roundCreationToken)
                            )
                        }
                        .let { sortedByScore(it, scoreSettings.isNet) }
                        .let { entries ->
                            LeaderboardContent.Standard(
                                entries = entries,
                                teamEntries = emptyList(),
                                targetEntryIndex = targetEntryId?.let { targetId ->
                                    entries.indexOfFirst { entry -> entry.roundCreationToken == targetId }
                                }
                            )
                        }

                    is Leaderboard.Team -> leaderboard.teamEntries
                        .map { entry ->
                            entry.toUi(
                                scoringMode = scoreSettings.mode,
                                isNet = scoreSettings.isNet,
                                isExpanded = isEntryExpanded(expandedEntryIds, entry.team.creationToken)
                            )
                        }
                        .let { sortedByScore(it) }
                        .let { teamEntries ->
                            LeaderboardContent.Standard(
                                entries = emptyList(),
                                teamEntries = teamEntries,
                                targetEntryIndex = targetEntryId?.let { targetId ->
                                    teamEntries.indexOfFirst { entry -> entry.teamCreationToken == targetId }
                                }
                            )
                        }

                    is Leaderboard.Matchplay -> LeaderboardContent.Matchplay(
                        scorecard = leaderboard.scorecard,
                        leaderboardRanking = leaderboard.leaderboardRanking
                    )
                }

                is LeaderboardSelectionItem.GameModeItem.SideGameItem -> {
                    // Side games work from per-player results; both individual and team
                    // leaderboards supply them, while matchplay supplies an empty list.
                    val results = when (leaderboard) {
                        is Leaderboard.Individual -> leaderboard.entries
                        is Leaderboard.Team -> leaderboard.entries
                        is Leaderboard.Matchplay -> emptyList()
                    }
                    val sideGame = selectedItem.sideGame
                    when (sideGame.type) {
                        // The better-ball calculator pairs the results by the side game's matchup
                        // into team entries. These are then shown like a team leaderboard, with
                        // their own expansion and target lookup.
                        SideGameType.BETTER_BALL -> betterBallCalculator.calculate(results, sideGame.matchup)
                            .map { entry ->
                                entry.toUi(
                                    scoringMode = scoreSettings.mode,
                                    isNet = scoreSettings.isNet,
                                    isExpanded = isEntryExpanded(expandedEntryIds, entry.team.creationToken)
                                )
                            }
                            .let { sortedByScore(it) }
                            .let { teamEntries ->
                                LeaderboardContent.Standard(
                                    entries = emptyList(),
                                    teamEntries = teamEntries,
                                    targetEntryIndex = targetEntryId?.let { targetId ->
                                        teamEntries.indexOfFirst { entry -> entry.teamCreationToken == targetId }
                                    }
                                )
                            }
                    }
                }
            },
            isLoading = false
        )
    }.onEach { targetEntryId = null } // the target entry is only focused on the first emission

    /**
     * Only keeps defaultScoringMode in step with the stored round group. The current score
     * settings stay as they are until the next selectGameMode.
     */
    fun observeRoundUpdates() {
        if (localRoundId == null) return

        launch {
            roundRepository.observeRoundGroup(localRoundId)
                .collectLatest { roundGroup -> defaultScoringMode = roundGroup.scoringMode }
        }
    }

    /**
     * Side games are observed only for a local round whose game mode allows them. Each emitted
     * list is passed on to LeaderboardSideGamesUpdate.
     */
    fun observeSideGames() {
        if (localRoundId == null) return

        launch {
            val roundGameMode = roundRepository.getRoundGameMode(localRoundId)
            if (!roundGameMode.areSideGamesAvailable) return@launch

            observeSideGamesUseCase(localRoundId = localRoundId)
                .collectLatest { LeaderboardSideGamesUpdate(this@LeaderboardViewModel).update(it) }
        }
    }

    /**
     * Resets the score settings to the round's default mode before switching selection, so
     * settings from a side game do not carry over.
     */
    fun selectGameMode(gameMode: RoundGameMode) {
        _scoreSettings.update { ScoreSettings(mode = defaultScoringMode) }
        _gameModeSelectionState.update { it.selectGameMode(gameMode) }
    }

    /**
     * Tracks the tap and, for a local round, emits [LeaderboardSideEffect.NavigateToSideGame].
     */
    fun onAddSideGameClicked() {
        // Tracked before the local-round check, so the tap is counted even for a remote
        // leaderboard where no navigation follows.
        analyticsTracker.track(AnalyticsEvent.AddSideGameTap(from = SideGameFromScreen.LEADERBOARD))
        val localRoundId = localRoundId ?: return
        emitSideEffect(LeaderboardSideEffect.NavigateToSideGame(localRoundId))
    }

    /**
     * A side game brings its own scoring mode, which replaces the current settings.
     */
    fun selectSideGame(sideGame: SideGame) {
        _scoreSettings.update { ScoreSettings(mode = sideGame.scoringMode) }
        _gameModeSelectionState.update { it.selectSideGame(sideGame) }
    }

    /**
     * Toggles the row by its round creation token and tracks the change; it does nothing unless
     * the content is Standard.
     */
    fun updateExpandedState(entry: LeaderboardEntryUi) {
        val leaderboardContent = leaderboardEntriesState.value.content
        if (leaderboardContent !is LeaderboardContent.Standard) return

        val currentExpandedState = entry.isExpanded
        expandedEntryIds.update {
            when (currentExpandedState) {
                false -> it + entry.roundCreationToken
                true -> it - entry.roundCreationToken
            }
        }

        // The rank is the row's 0-based position in the current list, so expanding the third row
        // reports rank 2; a row not equal to any listed entry gives -1.
        val entryIndex = leaderboardContent.entries.indexOf(entry)
        analyticsTracker.track(
            when (currentExpandedState) {
                // The main player is reported as "me" rather than by public id.
                false -> AnalyticsEvent.LeaderboardExpandRow(
                    rank = entryIndex,
                    memberId = if (entry.isMainPlayer) "me" else entry.publicId
                )

                true -> AnalyticsEvent.LeaderboardCollapseRow(
                    rank = entryIndex,
                    memberId = if (entry.isMainPlayer) "me" else entry.publicId
                )
            }
        )
    }

    /**
     * Team rows toggle by team creation token, with no content check and no analytics.
     */
    fun updateExpandedState(entry: TeamLeaderboardEntryUi) {
        val currentExpandedState = entry.isExpanded
        expandedEntryIds.update {
            when (currentExpandedState) {
                false -> it + entry.teamCreationToken
                true -> it - entry.teamCreationToken
            }
        }
    }

    /**
     * Renaming applies only to a local round: the stored round is updated first and then synced.
     */
    fun setRoundGroupName(roundName: String?) {
        if (localRoundId == null) return
        launch {
            roundRepository.update(localRoundId) {
                setRoundGroupName(roundName)
            }
            roundRepository.syncRound(localRoundId)
        }
    }

    fun setHasScrolled() {
        hasScrolled = true
    }

    private fun showLeaderboardTooltipIfNeeded() {
        launch {
            // Used only as a wait for loaded content; the returned value is ignored.
            this@LeaderboardViewModel.leaderboardEntriesState.firstOrNull { it.content != LeaderboardContent.Empty }
            if (tooltipManager.shouldShowTooltip("live_play_leaderboards")
            ) {
                emitSideEffect(LeaderboardSideEffect.ShowTooltip("live_play_leaderboards"))
            }
        }
    }

    /**
     * No error handling here, so a failure to load the round info skips the event.
     */
    fun trackOutboundShareCompleted(packageName: String) {
        launch {
            val info = getRoundAnalyticsInfoUseCase(localRoundId)
            analyticsTracker.trackOutboundShareCompleted(
                roundId = info.roundAnalytics.serverId,
                creationToken = info.roundAnalytics.roundCreationToken,
                facilityId = info.courseAnalytics.facilityId,
                courseName = info.courseAnalytics.courseName,
                groupId = null,
                numberOfDaysFromRoundStart = null,
                fromScreen = outboundShareFromScreen,
                shareType = OutboundShareType.LEADERBOARD,
                isRoundNote = false,
                shareDestination = packageName,
                isNoteDismissed = false
            )
        }
    }

    fun onShareLeaderboard() {
        launch {
            // A failure to load round info still lets the share intent be tracked, with null
            // identifiers. Cancellation is rethrown so the coroutine still stops when cancelled.
            val roundAnalyticsInfo = try {
                getRoundAnalyticsInfoUseCase(localRoundId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            analyticsTracker.trackOutboundShareIntent(
                roundId = roundAnalyticsInfo?.roundAnalytics?.serverId,
                creationToken = roundAnalyticsInfo?.roundAnalytics?.roundCreationToken,
                facilityId = roundAnalyticsInfo?.courseAnalytics?.facilityId,
                courseName = roundAnalyticsInfo?.courseAnalytics?.courseName,
                numberOfDaysFromRoundStart = null,
                fromScreen = outboundShareFromScreen,
                shareType = OutboundShareType.LEADERBOARD,
                isRoundNote = false
            )
        }
    }

    /**
     * Reads the current mode as the old value, so it must run before the settings update.
     */
    private fun trackScoringModeChange(newMode: ScoringMode) {
        val oldMode = scoreSettings.value.mode
        analyticsTracker.track(
            AnalyticsEvent.LeaderboardToggleMode(
                oldMode = oldMode.toAnalytics(),
                newMode = newMode.toAnalytics()
            )
        )
    }

    /**
     * Maps both the current and the requested net flags to NET or GROSS for the toggle event.
     */
    private fun trackNetScoringChange(isNet: Boolean) {
        val oldScoringType = when (scoreSettings.value.isNet) {
            true -> ScoringType.NET
            false -> ScoringType.GROSS
        }
        val newScoringType = when (isNet) {
            true -> ScoringType.NET
            false -> ScoringType.GROSS
        }

        analyticsTracker.track(
            AnalyticsEvent.LeaderboardToggleNet(
                oldType = oldScoringType,
                newType = newScoringType
            )
        )
    }

    /**
     * Sends the close type together with whether the list was scrolled during the visit.
     */
    fun trackBackPressed(type: BackPressedEvent) {
        analyticsTracker.track(
            event = AnalyticsEvent.LeaderboardClose(
                scrolled = hasScrolled,
                closeType = type.toAnalytics()
            )
        )
    }
}
