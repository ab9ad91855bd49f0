/*
 * Drives a screen that lists and edits the players of a round, keeping a PlayersSetupManager in
 * step with the stored round. On creation it starts loading the user account and the course
 * version in parallel. It then seeds the manager from the round group named by the screen
 * arguments. After that, each side effect the manager emits rebuilds the formation change and
 * writes it locally through updateRoundLocally; collectLatest drops an unfinished write when a
 * newer emission arrives. Adding players takes a separate path: each new multiplayer round is
 * stored first, then given to the manager and sent as an AddPlayer change through the user input
 * use case.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toLocalMpRound
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.players.toEditablePlayer
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toMatchplayHandicapUpdate
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toRoundFormationUpdate
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ManageRoundPlayersViewModel @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository,
    val roundRepository: RoundRepository,
    val roundInteractor: RoundInteractor,
    val multiplayerRoundRepository: MultiplayerRoundRepository,
    val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    analyticsTracker: AnalyticsTracker,
    playersSetupManagerFactory: PlayersSetupManagerFactory,
    userAccountRepository: UserAccountRepository,
    savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<ManageRoundPlayersState, ManageRoundPlayersSideEffect>(
    ManageRoundPlayersState()
) {

    /**
     * Screen arguments supply the local round id, course and course version ids, game mode,
     * handicap allowance, input mode and source screen.
     */
    private val args = ManageRoundPlayersActivity.getArgs(savedStateHandle)

    /**
     * Starts at construction so the account is usually ready by the first await. A failure stays
     * in the deferred and is rethrown at every await, where the awaiting coroutine's own handler
     * shows it as an error toast.
     */
    val userAccountDeferred = viewModelScope.async(CoroutineExceptionHandler { _, _ -> }) {
        userAccountRepository.getUserAccount()
    }

    private val courseVersionDeferred = viewModelScope.async(CoroutineExceptionHandler { _, _ -> }) {
        courseVersionRepository.findByServerId(args.courseVersionPublicId)
    }

    /**
     * The manager runs in viewModelScope and owns the editable formations. A missing game mode
     * argument falls back to GENERAL_PLAY.
     */
    val playersSetupManager: PlayersSetupManager = playersSetupManagerFactory.create(
        coroutineScope = viewModelScope,
        gameMode = args.gameMode ?: RoundGameMode.GENERAL_PLAY,
        handicapAllowance = args.handicapAllowance,
        courseVersionId = args.courseVersionPublicId,
        coursePublicId = args.coursePublicId,
        inputMode = args.inputMode,
    )

    /**
     * Delegates to the manager rather than the arguments, so it reflects any mode the manager
     * holds after seeding.
     */
    val gameMode
        get() = playersSetupManager.gameMode

    init {
        // Sent once per view model instance, not on each refresh.
        analyticsTracker.track(AnalyticsEvent.RoundPlayersListOpen(fromScreen = args.fromScreen))
        // A failure while loading the round group leaves the screen unseeded and shows an error
        // toast.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(e.displayMessage()))
        }) {
            val roundGroup = roundRepository.findRoundGroupByLocalId(args.localRoundId)

            // Locked when the round is closed or when only the owner may change a restricted social round
            updateState {
                // && binds tighter than ||, so a closed round alone locks the screen. A social,
                // owner-restricted round is locked only for a user who is not the group owner, so
                // that owner can still edit it.
                copy(
                    viewOnlyMode = roundGroup.isSocialRound &&
                            !roundGroup.userRound.isRoundGroupOwner &&
                            roundGroup.isOwnerRestrictedSettings ||
                            roundGroup.userRound.isClosed(),
                )
            }

            // The manager must be seeded with both the round group and the account before its side
            // effects are collected below.
            val userAccount = userAccountDeferred.await()

            playersSetupManager.setStateFromRoundGroup(roundGroup, userAccount)

            // Suspends for the life of viewModelScope. Each emission writes the manager's current
            // playerFormations, not the emitted value, and uses the stored round's local id.
            playersSetupManager.sideEffects.collectLatest {
                updateRoundLocally(roundGroup.userRound.localId, playersSetupManager.playerFormations)
            }
        }
    }

    /**
     * Stores a multiplayer round for each new player, adds the stored players to the given
     * formation and optional team, then records the new formations as a round change.
     */
    fun addPlayers(
        players: List<NewPlayer>,
        formationId: String,
        teamId: String? = null,
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(exception.displayMessage()))
        }) {
            // Taken from the round preferences' current round, not from the screen arguments.
            val localRoundId = localRoundId()
            val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
            val userRound = roundGroup.userRound
            val courseVersion = roundGroup.courseVersion
            val courseTee = userRound.tee

            val newEditablePlayers = players
                .mapNotNull {
                    // The text handicap is turned into a playing handicap using the group's
                    // allowance percentage and the course info for the user's tee, so every new
                    // player starts on that tee.
                    val handicap = GolfUtils.handicapFromString(it.handicap())
                    val courseInfo = courseVersion.toCourseInfo(courseTee)
                    val playingHandicap = GolfUtils.calculatePlayingHandicap(
                        handicapIndex = handicap,
                        handicapAllowancePercentage = roundGroup.handicapPercentage,
                        courseInfo = courseInfo,
                    )
                    // Each player gets a fresh creation token. buildFormationChange later matches
                    // formations to rounds by these tokens.
                    val round = it.toLocalMpRound(
                        tee = courseTee,
                        playingHandicap = playingHandicap,
                        creationToken = uniqueIdentifierProvider.generate(),
                    )

                    // A player that fails to be stored is skipped, cancellation still propagates
                    val player = try {
                        // The built round is upserted with its own synced flag. The stored result,
                        // not the built one, is paired with the request data.
                        multiplayerRoundRepository.buildNewRound(round, courseVersion, roundGroup.userRound.localId)
                            .let { newRound -> multiplayerRoundRepository.upsert(newRound, newRound.isSyncedToServer) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        null
                    }

                    // Players whose storage failed are dropped here, so the list given to the
                    // manager may be shorter than the input, or empty.
                    if (player != null) {
                        player to round
                    } else {
                        null
                    }
                }
                .map { (player, round) ->
                    createEditableRoundPlayer(player, round, courseVersion, userRound.distanceUnit)
                }

            playersSetupManager.addPlayers(newEditablePlayers, formationId, teamId)

            // Read after addPlayers, so the formations already include the new players.
            val formationUpdate = buildFormationChange(
                localRoundId = roundGroup.userRound.localId,
                formations = playersSetupManager.playerFormations
            )

            // Goes through the use case as an AddPlayer change instead of the direct repository
            // write that updateRoundLocally uses.
            updateRoundFromUserInputUseCase(
                localRoundId = roundGroup.userRound.localId,
                change = RoundChange.AddPlayer(
                    formationUpdate.gameMode,
                    formationUpdate.formationsUpdate,
                    formationUpdate.matchplayHandicapUpdate,
                )
            )
        }
    }

    /**
     * Turns the manager's formations into a round formation update keyed by creation tokens. It
     * adds a matchplay handicap update whose player list is built only for team-based individual
     * matchplay.
     */
    suspend fun buildFormationChange(
        localRoundId: Long,
        formations: List<PlayersSetupState.Formations.Formation>
    ): RoundChange.RoundFormation {
        val courseVersion = courseVersionDeferred.await()
        val userRound = roundRepository.findUserRound(localRoundId)
        val gameMode = playersSetupManager.gameMode

        val userRoundCreateToken = userRound.creationToken

        // Multiplayer rounds are loaded fresh on every call, so players stored moments earlier in
        // addPlayers are found.
        val multiPlayerRounds = roundRepository.getMultiplayerRounds(localRoundId, false)

        // If a player id appears twice, associate keeps the last creation token.
        val creationTokens = multiPlayerRounds.associate { it.player.id to it.creationToken }

        val roundFormationsUpdate = formations.toRoundFormationUpdate(
            userRoundCreateToken,
            creationTokens,
            courseVersion,
            gameMode
        )

        // Other game modes pass null, leaving toMatchplayHandicapUpdate without a player list.
        val playerList: List<EditableRoundPlayer>? = gameMode.isMatchplayTeamBasedIndividualPlay.let {
            if (!it) {
                null
            } else {
                // The stored multiplayer players come first, then the account owner, built from
                // the user round's handicaps and tee.
                buildList {
                    addAll(multiPlayerRounds.map { it.toEditableRoundPlayer(courseVersion, userRound.distanceUnit) })

                    add(
                        userAccountDeferred.await().toEditablePlayer(
                            userRound.handicap,
                            userRound.playingHandicap,
                            userRound.matchplayHandicap,
                            userRound.customMatchplayHandicap,
                            courseVersion.getTee(userRound.tee.id).toRoundTeeUi(userRound.distanceUnit)
                        )
                    )
                }
            }
        }

        val matchplayHandicapUpdate = formations.toMatchplayHandicapUpdate(
            gameMode,
            playerList,
        )

        return RoundChange.RoundFormation(
            gameMode = gameMode,
            formationsUpdate = roundFormationsUpdate,
            matchplayHandicapUpdate = matchplayHandicapUpdate
        )
    }

    /**
     * The player id combines the stored player id with the request's user public id and guest
     * local id. Handicap values and tee come from the stored round, shown in the round's distance
     * unit.
     */
    private fun createEditableRoundPlayer(
        round: MultiplayerRound,
        multiplayer: NewRoundGroup.Round.Multiplayer,
        courseVersion: CourseVersion,
        distanceUnit: DistanceUnit,
    ): EditableRoundPlayer {
        return EditableRoundPlayer(
            PlayerId.RoundPlayer(round.player.id, multiplayer.userPublicId, multiplayer.guestLocalId),
            multiplayer.name,
            round.playingHandicap,
            null,
            null,
            tee = courseVersion.getTee(round.teeId).toRoundTeeUi(distanceUnit),
            avatarUrl = multiplayer.avatarUrl,
            email = multiplayer.email,
            country = multiplayer.country,
            handicap = round.handicap,
        )
    }

    /**
     * Suspends while reading the current round id from the round preferences.
     */
    suspend fun localRoundId(): Long = roundInteractor.roundPreferences.getCurrentRoundId()

    /**
     * Flags the round as changed before handing the edit to the manager. Any side effect the
     * manager emits in response is saved by the collector started in init.
     */
    fun onPlayerUpdated(player: EditableRoundPlayer) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(e.displayMessage()))
        }) {
            roundInteractor.setMadeChangesInRound()

            playersSetupManager.updatePlayer(player)
        }
    }

    /**
     * Reloads the group by the argument's round id and reseeds the manager. It does not mark the
     * round as changed.
     */
    fun onRefresh() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(e.displayMessage()))
        }) {
            val roundGroup = roundRepository.findRoundGroupByLocalId(args.localRoundId)

            playersSetupManager.setStateFromRoundGroup(roundGroup, userAccountDeferred.await())
        }
    }

    /**
     * Same flow as onPlayerUpdated: flag the round as changed, then let the manager remove the
     * player.
     */
    fun removePlayer(player: EditableRoundPlayer) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(e.displayMessage()))
        }) {
            roundInteractor.setMadeChangesInRound()

            playersSetupManager.removePlayer(player)
        }
    }

    /**
     * Writes the formations and matchplay handicaps straight to the repository, bypassing the user
     * input use case.
     */
    suspend fun updateRoundLocally(localRoundId: Long, formations: List<PlayersSetupState.Formations.Formation>) {
        val formationChange = buildFormationChange(localRoundId, formations)

        roundRepository.updateRoundFormations(
            localRoundId,
            formationChange.formationsUpdate,
            matchplayHandicapUpdate = formationChange.matchplayHandicapUpdate,
        )
    }
}
