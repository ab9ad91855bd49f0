/*
 * Backs the in-round settings screen: it keeps the current round's settings and its editable
 * player list as state flows, and turns each user toggle into a saved change plus an analytics
 * event. Construction starts three coroutines. One loads the round's analytics info once, for
 * every tracking call to await. One reads the game mode, handicap allowance and tees once, then
 * mirrors the round's players into the player list. The third combines the round group with the
 * user account to rebuild the settings model. Navigation, dialogs, permission requests, error
 * toasts and sharing go out as side effects, and player edits are written back through the
 * round-update use case.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundSettingsActionType
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.analytics.toAnalytics
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.SmartTrailRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsInfo
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUiList
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.features.playslike.data.ElevationMapProvider
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay
import hole19.sharedLegacy.domain.models.isTeamBasedIndividualPlay
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundSettingsViewModel @Inject constructor(
    val roundInteractor: RoundInteractor,
    private val userAccountRepository: UserAccountRepository,
    val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    val roundPreferences: PhoneRoundPreferences,
    val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    val elevationMapProvider: ElevationMapProvider,
    private val roundRepository: RoundRepository,
    val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val smartTrailRepository: SmartTrailRepository,
    val distanceToHazardEngine: DistanceToHazardEngine,
    playsLikeRepository: PhonePlaysLikeRepository,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundSettingsSideEffect>() {

    // Handler for coroutines that have no error reporting of their own
    private val silentExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Read once from the saved state; it keys every repository lookup, update and analytics load
     * for this screen.
     */
    val localRoundId = RoundSettingsActivity.getLocalRoundId(savedStateHandle)

    /**
     * Started eagerly so the info is loaded only once and shared. Each tracking call suspends
     * until it is ready. If loading fails, every await rethrows that failure, which the silent
     * handlers then discard.
     */
    private val roundAnalyticsInfoDeferred: Deferred<RoundAnalyticsInfo> =
        viewModelScope.async(silentExceptionHandler) { getRoundAnalyticsInfoUseCase.invoke(localRoundId) }

    /**
     * Null until setupRoundAndPlayers has read the round group. While it is null,
     * updateMatchPlayHandicaps returns an empty list.
     */
    private var roundGameMode: RoundGameMode? = null
    private var handicapAllowance: Int? = null

    /**
     * Empty until setupRoundAndPlayers converts the course tees, using the distance unit from the
     * user account.
     */
    var teeModels: List<RoundTeeUi> = mutableListOf()

    /**
     * Replaced wholesale on each emission of the round's multiplayer rounds. updatePlayers works
     * on a snapshot of its value at call time.
     */
    val _playerList = MutableStateFlow<List<EditableRoundPlayer>>(emptyList())
    val playerList = _playerList.asStateFlow()

    /**
     * Null until the first settings model is built; the public flow drops nulls, so collectors see
     * nothing before then. The owner-restricted toggle edits it directly for an immediate UI
     * response.
     */
    val _roundSettings = MutableStateFlow<RoundSettingsUi?>(null)
    val roundSettings = _roundSettings.asStateFlow().filterNotNull()

    val isPlaysLikeActive = playsLikeRepository.playsLikeActiveFlow()

    /**
     * Both setups run concurrently in viewModelScope, so no order between their first results is
     * guaranteed.
     */
    init {
        setupRoundAndPlayers()
        setupOptions()
    }

    /**
     * Like the toggle handlers that follow, this saves the setting first and only then awaits
     * analytics. An analytics failure is therefore swallowed by the silent handler without
     * blocking or undoing the saved change.
     */
    fun onAutoChangeHoleChange(isEnabled: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundPreferences.setAutoChangeHole(isEnabled)
            trackRoundSettingsAction(RoundSettingsActionType.AUTO_CHANGE_HOLE)
        }
    }

    fun onAutoTargetChange(isEnabled: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundPreferences.setAutoTarget(isEnabled)
            trackRoundSettingsAction(RoundSettingsActionType.AUTO_TARGETING)
        }
    }

    fun onAutoZoomChange(isEnabled: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundPreferences.setAutoZoom(isEnabled)
            trackRoundSettingsAction(RoundSettingsActionType.AUTO_ZOOM)
        }
    }

    fun onClubRecommendationChange(isEnabled: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundInteractor.setClubRecommendation(isEnabled)
            trackRoundSettingsAction(RoundSettingsActionType.CLUB_RECOMMENDATION)
        }
    }

    fun onDistanceToHazardsChange(isEnabled: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundPreferences.setDistanceToHazards(isEnabled)
            trackRoundSettingsAction(RoundSettingsActionType.DISTANCE_TO_HAZARDS)
        }
    }

    fun onDistanceUnitChange(distanceUnit: DistanceUnit) {
        viewModelScope.launch(silentExceptionHandler) {
            roundInteractor.setDistanceUnit(distanceUnit)
            trackRoundSettingsAction(RoundSettingsActionType.DISTANCE_UNITS)
        }
    }

    fun onExportSmartTrailData() {
        viewModelScope.launch(silentExceptionHandler) {
            // The round id comes from the interactor's preferences rather than localRoundId. When
            // no raw points exist, nothing is emitted and the user gets no feedback.
            val rawPoints = smartTrailRepository.getPointsRaw(roundInteractor.roundPreferences.getCurrentRoundId())
            if (rawPoints != null) {
                emitSideEffect(RoundSettingsSideEffect.ShareSmartTrailData(rawPoints))
            }
        }
    }

    fun onGpsModeChange(isGpsModeOn: Boolean, hasLocationPermission: Boolean) {
        // Only enabling GPS needs location permission. Without it, the permission request is
        // emitted and the mode is left unchanged. Turning GPS off always proceeds.
        if (isGpsModeOn && !hasLocationPermission) {
            emitSideEffect(RoundSettingsSideEffect.RequestLocationPermission)
            return
        }

        viewModelScope.launch(silentExceptionHandler) {
            roundInteractor.setGpsMode(isGpsModeOn)
            trackRoundSettingsAction(RoundSettingsActionType.GPS_MODE)
        }
    }

    fun onLeftHandedUiChange(isLeftHanded: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundPreferences.setIsLeftHandModeOn(isLeftHanded)
            // Uses the dedicated dexterity event instead of the generic settings action. The
            // dexterity sent is read from the user account, not taken from isLeftHanded.
            trackRoundDexterityChanged(isLeftHanded)
        }
    }

    fun onManagePlayersClick() {
        viewModelScope.launch(silentExceptionHandler) {
            // The current round group supplies every argument for the manage-players navigation,
            // so the destination sees the round's own mode, allowance and course version.
            val roundGroup = roundInteractor.getRoundGroup()
            val socialRound = roundGroup.isSocialRound
            val courseVersion = roundGroup.courseVersion

            emitSideEffect(
                RoundSettingsSideEffect.NavigateToManagePlayers(
                    isSocialRound = socialRound,
                    gameMode = roundGroup.gameMode,
                    handicapAllowance = roundGroup.handicapPercentage,
                    coursePublicId = courseVersion.coursePublicId,
                    courseVersionPublicId = courseVersion.publicId,
                )
            )
        }
    }

    fun onOwnerRestrictedSettingsChange(isRestricted: Boolean) {
        // Optimistic update: the model is flipped before any suspension. If the round lookup,
        // player count, tracking or save throws, this handler shows a toast and sets the flag back
        // to the opposite of isRestricted. When the model is still null, both copies are skipped.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                emitSideEffect(
                    RoundSettingsSideEffect.ShowErrorToast(exception.asH19Exception())
                )
                // Revert the toggle shown to the user
                _roundSettings.update { model ->
                    model?.copy(isOwnerRestrictedSettings = !isRestricted)
                }
            }
        ) {
            _roundSettings.update { model ->
                model?.copy(isOwnerRestrictedSettings = isRestricted)
            }
            val roundGroup = roundInteractor.getRoundGroup()
            // Tracking happens before the save, so a failure while tracking leaves the setting
            // unsaved and reverts the toggle.
            analyticsTracker.track(
                AnalyticsEvent.OrganiserControlToggle(
                    source = Screen.ROUND_SETTINGS,
                    toggleState = isRestricted,
                    numPlayers = roundRepository.getNumberOfPlayers(localRoundId),
                    roundStartType = roundGroup.startType.toAnalytics(),
                )
            )
            roundRepository.setOwnerRestrictedSettings(localRoundId, isRestricted)
        }
    }

    fun onPlayerSelected(player: EditableRoundPlayer) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                emitSideEffect(RoundSettingsSideEffect.ShowErrorToast(exception.asH19Exception()))
            }
        ) {
            val roundGroup = roundInteractor.getRoundGroup()
            val courseVersion = roundGroup.courseVersion
            // The dialog's tees use the round's own distance unit, whereas teeModels uses the
            // account's distance unit.
            val teeUiList =
                courseVersion.tees.toRoundTeeUiList(roundGroup.userRound.distanceUnit)

            emitSideEffect(
                RoundSettingsSideEffect.ShowPlayerSettingsDialog(
                    player = player,
                    courseVersionPublicId = courseVersion.publicId,
                    tees = teeUiList,
                    allowancePercentage = roundGroup.handicapPercentage
                )
            )
        }
    }

    fun onPlayerUpdate(player: EditableRoundPlayer) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                emitSideEffect(RoundSettingsSideEffect.ShowErrorToast(exception.asH19Exception()))
            }
        ) {
            // Player edits are applied only in match-play rounds. In other modes, the call returns
            // without writing or tracking anything.
            if (!roundGameMode.isMatchPlay()) return@launch

            updatePlayers(player)
            trackRoundSettingsAction(RoundSettingsActionType.EDIT_PLAYER)
        }
    }

    fun onPlaysLikeChange(isEnabled: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundInteractor.setIsPlaysLikeActive(isEnabled)
            trackRoundSettingsAction(RoundSettingsActionType.PLAYS_LIKE)
        }
    }

    fun onScoringModeChange(isStableford: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            // The round is flagged as changed before the scoring mode update, and the boolean is
            // mapped to a mode by ScoringMode.getScoringMode.
            setMadeChangesInRound()
            val update = RoundChange.UpdateScoringMode(ScoringMode.getScoringMode(isStableford))
            updateRoundFromUserInputUseCase(localRoundId, update)
            trackRoundSettingsAction(RoundSettingsActionType.SCORING_MODE)
        }
    }

    fun onShowRoundScoreChange(showRoundScore: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundInteractor.setShowRoundScoreStatus(showRoundScore)
            trackRoundSettingsAction(RoundSettingsActionType.SHOW_DIFFERENTIAL_SCORE)
        }
    }

    fun onSmartTrailChange(isEnabled: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            roundPreferences.setSmartTrail(isEnabled)
            trackRoundSettingsAction(RoundSettingsActionType.PREDICTED_SHOTS)
        }
    }

    fun onTutorialModeChange(isActive: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            // The only toggle here that edits the user account and sends no analytics event.
            userAccountRepository.update {
                it.isAdvancedInputTutorialMode = isActive
            }
        }
    }

    fun setGoLive(value: Boolean) {
        viewModelScope.launch(silentExceptionHandler) {
            // Any failure is discarded by the silent handler.
            applyGoLive(value)
        }
    }

    suspend fun setMadeChangesInRound() {
        roundInteractor.setMadeChangesInRound()
    }

    /**
     * The elevation-map check starts alongside the flows, and its Deferred is handed to
     * collectRoundSettings on each combination. Account emissions are filtered to premium-tier
     * changes, so other account edits do not rebuild the settings. A failure in either flow ends
     * collection for good after one error toast.
     */
    @VisibleForTesting
    fun setupOptions() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                emitSideEffect(RoundSettingsSideEffect.ShowErrorToast(exception.asH19Exception()))
            }
        ) {
            val hasElevationMap = viewModelScope.async(silentExceptionHandler) {
                hasElevationMap()
            }
            combine(
                roundRepository.observeRoundGroup(localRoundId),
                userAccountRepository.observe()
                    .distinctUntilChangedBy { it.premiumTier },
            ) { roundGroup, account ->
                collectRoundSettings(roundGroup, account, hasElevationMap)
            }.collect()
        }
    }

    /**
     * Game mode, allowance, course version and tees are read once, so later changes to the round
     * group are not reflected here. collectLatest cancels an unfinished mapping when a newer
     * player list arrives. The account is re-read for each player mapped.
     */
    @VisibleForTesting
    fun setupRoundAndPlayers() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                emitSideEffect(RoundSettingsSideEffect.ShowErrorToast(exception.asH19Exception()))
            }
        ) {
            // One time setup
            val roundGroup = roundInteractor.getRoundGroup()
            roundGameMode = roundGroup.gameMode
            handicapAllowance = roundGroup.handicapPercentage
            val courseVersion = roundGroup.courseVersion
            teeModels =
                courseVersion.tees.toRoundTeeUiList(userAccountRepository.getUserAccount().distanceUnit)

            // Updating flows
            roundRepository.observeMultiplayerRounds(localRoundId)
                .collectLatest { players ->
                    _playerList.value = players.map {
                        it.toEditableRoundPlayer(
                            courseVersion = courseVersion,
                            distanceUnit = userAccountRepository.getUserAccount().distanceUnit,
                        )
                    }
                }
        }
    }

    private suspend fun trackRoundDexterityChanged(isLeftHanded: Boolean) {
        // The round and course fields come from the shared analytics info. isAutomatic is always
        // false on this path.
        roundAnalyticsInfoDeferred.await().also { info ->
            val account = userAccountRepository.getUserAccount()
            analyticsTracker.trackRoundDexterityChanged(
                roundId = info.roundAnalytics.serverId,
                creationToken = info.roundAnalytics.roundCreationToken,
                facilityId = info.courseAnalytics.facilityId,
                courseName = info.courseAnalytics.courseName,
                groupId = info.courseAnalytics.coursePublicId,
                numberOfDaysFromRoundStart = info.playedRounds,
                dexterity = account.dexterity?.toAnalytics(),
                isAutomatic = false,
            )
        }
    }

    /**
     * Suspends until the round analytics info exists, then rethrows its failure if loading failed.
     * The action type is the only per-call detail.
     */
    suspend fun trackRoundSettingsAction(action: RoundSettingsActionType) {
        roundAnalyticsInfoDeferred.await().also { info ->
            analyticsTracker.track(
                AnalyticsEvent.RoundSettingsButtonTapped(
                    action = action,
                    serverRoundId = info.roundAnalytics.serverId,
                    roundCreationToken = info.roundAnalytics.roundCreationToken,
                    facilityId = info.courseAnalytics.facilityId,
                    courseName = info.courseAnalytics.courseName,
                    roundStartedNumber = info.roundStartedNumber,
                )
            )
        }
    }

    suspend fun updateBuddy(player: EditableRoundPlayer) {
        // The tee is resolved by id against the round's current course version, and all handicap
        // fields are copied as they stand on the player.
        val courseVersion = roundInteractor.getCourseVersion()

        val update = HandicapUpdate(
            handicap = player.handicap,
            playingHandicap = player.requirePlayingHandicap(),
            matchPlayHandicap = player.matchPlayHandicap,
            customMatchPlayHandicap = player.customMatchPlayHandicap,
            tee = courseVersion.getTee(player.tee.id),
        )

        val updateRoundPlayer = RoundChange.UpdateHandicap.Multiplayer(
            localPlayerId = player.id.localId()!!,
            handicapUpdate = update
        )
        updateRoundFromUserInputUseCase(localRoundId, updateRoundPlayer)
    }

    /**
     * Builds the same HandicapUpdate as updateBuddy, but targets the main player, so no player id
     * is needed.
     */
    suspend fun updateMainPlayer(player: EditableRoundPlayer) {
        val courseVersion = roundInteractor.getCourseVersion()

        val update = HandicapUpdate(
            handicap = player.handicap,
            playingHandicap = player.requirePlayingHandicap(),
            matchPlayHandicap = player.matchPlayHandicap,
            customMatchPlayHandicap = player.customMatchPlayHandicap,
            tee = courseVersion.getTee(player.tee.id),
        )

        val updateMainRoundPlayer = RoundChange.UpdateHandicap.Main(
            handicapUpdate = update
        )

        updateRoundFromUserInputUseCase(localRoundId, updateMainRoundPlayer)
    }

    /**
     * Returns the list with updatedPlayer in place of its stored version, recomputing match-play
     * handicaps only when its tee or playing handicap changed. Example: if B's playing handicap
     * moves from 18 to 20, everyone is recomputed; if only B's handicap index changes, only B is
     * replaced. An id not found in allPlayers returns allPlayers unchanged.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    fun updateMatchPlayHandicaps(
        updatedPlayer: EditableRoundPlayer,
        allPlayers: List<EditableRoundPlayer>
    ): List<EditableRoundPlayer> {
        val roundGameMode = this.roundGameMode ?: return emptyList()

        // Replace the stored player with its updated version
        val updatedPlayers = allPlayers.map { if (it.id == updatedPlayer.id) updatedPlayer else it }

        // Match play handicaps only need recalculating when the tee or playing handicap changed
        val initialPlayer = allPlayers.firstOrNull { it.id == updatedPlayer.id } ?: return updatedPlayers
        if (initialPlayer.tee.id == updatedPlayer.tee.id &&
            initialPlayer.playingHandicap == updatedPlayer.playingHandicap
        ) {
            return updatedPlayers
        }

        // Reached only after a tee or playing-handicap change; general-play rounds are refused
        // outright.
        if (roundGameMode.isGeneralPlay) {
            throw IllegalStateException("Attempting to update matchplay playing handicaps for a general play round")
        }

        when {
            roundGameMode.isMatchplayTeamBasedIndividualPlay || roundGameMode.isTeamBasedIndividualPlay -> {
                // Every player's playing handicap goes into one calculation. A player absent from
                // the result map gets a null matchPlayHandicap, and any custom override is
                // cleared.
                val matchPlayHandicaps = GolfUtils.calculateMatchPlayHandicaps(
                    updatedPlayers.map { GolfUtils.PlayerWithHandicap(it, it.playingHandicap) }
                )
                updatedPlayers.forEach {
                    it.matchPlayHandicap = matchPlayHandicaps[it]
                    it.customMatchPlayHandicap = null
                }
            }
            // Shared-play team match play keeps existing match-play handicaps; only the updated
            // player is replaced.
            roundGameMode.isMatchplayTeamBasedSharedPlay -> Unit
            roundGameMode.isFoursomes -> {
                // Each player contributes its label and playing handicap. A null result leaves
                // every player untouched. Otherwise each player gets its team's handicap, and
                // custom overrides are cleared.
                GolfUtils.calculateFoursomesMatchPlayHandicaps(
                    updatedPlayers.map { it.requirePlayerLabel() to it.playingHandicap }
                )?.let { (teamAHandicap, teamBHandicap) ->
                    updatedPlayers.forEach {
                        it.customMatchPlayHandicap = null
                        if (it.requirePlayerLabel().teamLabel.isTeamA()) {
                            it.matchPlayHandicap = teamAHandicap
                        }
                        if (it.requirePlayerLabel().teamLabel.isTeamB()) {
                            it.matchPlayHandicap = teamBHandicap
                        }
                    }
                }
            }
            else -> error("Matchplay playing handicaps is not yet supported for " + roundGameMode.slug)
        }

        return updatedPlayers
    }

    private suspend fun updatePlayers(player: EditableRoundPlayer) {
        // Every player in the returned list is written, not only the edited one, one at a time in
        // list order. If a write throws, earlier writes stay saved and the round is not flagged as
        // changed. An empty result writes nothing but still flags the round.
        updateMatchPlayHandicaps(updatedPlayer = player, allPlayers = _playerList.value).forEach {
            if (it.isMainPlayer) updateMainPlayer(it) else updateBuddy(it)
        }
        setMadeChangesInRound()
    }
}
