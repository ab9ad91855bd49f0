/*
 * Holds the players of a round being set up and changes them in response to UI calls. The players
 * take one of three shapes: formations, a match play list, or a single player. Each change builds
 * a new state, mostly from state.value, and writes it to PlayersSetupCache, whose flow feeds back
 * into the exposed state. The first collection of that state sets up the cache and then either
 * adds the main player or refreshes the restored players' handicaps. Course version and main
 * player info load in async jobs that restart when the course changes, and anything needing tees
 * or handicaps awaits them. One-off UI events such as dialogs, errors and formation updates go out
 * through a buffered channel.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FormationSetup
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.addOrReplace
import com.dramebex.hole19.common.extensions.second
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.GuestPlayer
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.players.playersmanager.FormationDraw
import com.dramebex.hole19.ui.rounds.setup.players.toEditablePlayer
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.settings.GetMainPlayerInfoUseCase
import com.dramebex.hole19.ui.rounds.setup.settings.MainPlayerInfo
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.core.flow.stateInWhileSubscribed
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.max

/**
 * The caller supplies the scope, game mode, handicap allowance, course ids, input mode and start
 * flag, while the cache and use cases come from injection. The async loads, side effect sends and
 * the shared state all run in coroutineScope, so cancelling that scope stops all of them.
 */
class PlayersSetupManager
@AssistedInject
constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted gameMode: RoundGameMode,
    @Assisted private var handicapAllowance: Int?,
    @Assisted("courseVersionId") private var courseVersionPublicId: String,
    @Assisted("coursePublicId") private var coursePublicId: String,
    @Assisted private val inputMode: InputMode,
    @Assisted private val addMainPlayerAtStart: Boolean,
    private val playersSetupCache: PlayersSetupCache,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val getOrDownloadCourseUseCase: GetOrDownloadCourseUseCase,
    private val getMainPlayerInfoUseCase: GetMainPlayerInfoUseCase
) {

    // Assigned in initAsyncJobs, and lateinit so a later restart can see and cancel the previous
    // job before replacing it.
    private lateinit var courseVersionDeferred: Deferred<CourseVersion>
    // Its job awaits the course version first, because the main player info is computed from it,
    // so it is restarted together with the course job.
    private lateinit var mainPlayerInfoDeferred: Deferred<MainPlayerInfo>

    // Can change after construction through updateRoundGameMode. Later team creation, handicap
    // recalculation and the minimum player check read the current value, but the empty initial
    // state below uses the constructor value.
    var gameMode: RoundGameMode = gameMode

    // The cache is set up on first collection and errors are logged, after which the flow ends
    // instead of crashing the collector. For formations the team handicaps are recalculated on
    // every emission. The flow is then wrapped with this manager in GameModeStateFlow and shared
    // in coroutineScope. Until the first emission, state.value is the empty state for the
    // constructor game mode and input mode, which is what the synchronous methods below read.
    val state: StateFlow<PlayersSetupState> = playersSetupCache.playersState()
        .onStart { setupPlayersSetupCache() }
        .catch { Log.e(it.toString()) }
        .map { playersState ->
            if (playersState is PlayersSetupState.Formations) {
                // Team handicaps are derived here rather than trusted from the cache, so every
                // reader of state sees them in step with the current players.
                playersState.copy(formations = formationsWithUpdatedTeamHandicaps(playersState.formations))
            } else {
                playersState
            }
        }
        .let { GameModeStateFlow(it, this) }
        .stateInWhileSubscribed(coroutineScope, PlayersSetupState.emptyState(gameMode, inputMode))

    // receiveAsFlow hands each event to a single collector and consumes it, so a dialog or error
    // is delivered once and not replayed to later collectors.
    private val _sideEffects = Channel<PlayersSetupSideEffect>(Channel.BUFFERED)
    val sideEffects = _sideEffects.receiveAsFlow()

    // Becomes NONE whenever a player is added to formations, MANUAL after a move or swap, and the
    // matching draw type after applyDraw.
    var formationSetup: FormationSetup = FormationSetup.NONE
        private set

    init {
        // Starts loading the course and main player info at construction, so later awaits usually
        // find them ready.
        initAsyncJobs()
    }

    // Builds a formation without storing it, holding the given player or nobody. It throws if the
    // current state is not Formations. In team modes the player goes into team A and team B starts
    // empty; in other modes teams is null.
    private fun createNewFormation(playerToAddTo: EditableRoundPlayer?): PlayersSetupState.Formations.Formation {
        val currentState: PlayersSetupState.Formations = state.value as? PlayersSetupState.Formations ?: error("Cannot create new formation")
        // Labels depend on how many formations state.value already holds; for example, with two
        // formations the new one gets the labels for a third.
        val teamLabels = TeamLabel.getTeamLabelsForFormation(currentState.formations.size + 1)
        // Each call draws fresh ids from uniqueIdentifierProvider: one for the formation, plus one
        // per team in team modes.
        return PlayersSetupState.Formations.Formation(
            id = uniqueIdentifierProvider.generate(),
            players = listOfNotNull(playerToAddTo),
            teams = if (gameMode.isTeamBased()) PlayersSetupState.Formations.Formation.Teams(
                teamA = PlayersSetupState.Formations.Formation.Team.create(
                    id = uniqueIdentifierProvider.generate(),
                    players = listOfNotNull(playerToAddTo),
                    teamName = teamLabels.first,
                    gameMode = gameMode,
                    customPlayingHandicap = null
                ),
                teamB = PlayersSetupState.Formations.Formation.Team.create(
                    id = uniqueIdentifierProvider.generate(),
                    players = emptyList(),
                    teamName = teamLabels.second,
                    gameMode = gameMode,
                    customPlayingHandicap = null
                )
            ) else null
        )
    }

    // Builds the player with the main player's tee and a playing handicap for it, so a main player
    // must already be in the state. The player is then added, or updated if already present.
    suspend fun addNewPlayer(
        newPlayer: NewPlayer,
        label: MatchplayPlayerLabel? = null,
        formationId: String? = null
    ) {
        addOrUpdatePlayer(toEditableRoundPlayer(newPlayer, label), formationId)
    }

    // Each player is converted in turn. When teamId is given, only the first player is assigned to
    // that team; see addOrUpdatePlayers.
    suspend fun addNewPlayers(
        newPlayers: List<NewPlayer>,
        formationId: String? = null,
        teamId: String? = null
    ) = addOrUpdatePlayers(newPlayers.map { toEditableRoundPlayer(it) }, formationId, teamId)

    // Builds on state.value, which is the last value the shared flow emitted, and not on a direct
    // read of the cache. Matchplay handicaps are recalculated before the result is written.
    private fun addOrUpdatePlayer(
        newPlayer: EditableRoundPlayer,
        formationId: String? = null,
        teamId: String? = null
    ) = setPlayersState(
        state.value
            .stateWithPlayer(newPlayer, formationId, teamId)
            .recalculateMatchplayHandicapsIfNeeded()
    )

    // Goes through the same add-or-update path, so a player not yet present in the state is added
    // instead.
    fun updatePlayer(newPlayer: EditableRoundPlayer) = addOrUpdatePlayer(newPlayer)

    // Updates the player if already present, otherwise adds them to the first available formation (or a new one)
    private fun PlayersSetupState.stateWithPlayer(
        newPlayer: EditableRoundPlayer,
        formationId: String? = null,
        teamId: String? = null
    ): PlayersSetupState {
        // Formations update in place or place the player. Match play replaces or appends the
        // player in the list. Single player simply becomes the new player.
        return when (this) {
            is PlayersSetupState.Formations -> {
                // Updating an existing player leaves the formation layout and the stored draw
                // untouched.
                if (formations.any { it.hasPlayer(newPlayer) }) {
                    copy(
                        formations = formations.map { formation ->
                            formation.players.find { it.isSamePlayer(newPlayer) }?.let {
                                // A new playing handicap or tee makes the earlier custom matchplay
                                // handicap meaningless. For example, a change from 12 to 14 clears
                                // this player's custom value, the team custom handicaps of the
                                // formation, and every player's custom matchplay handicap.
                                val playerChangedHandicap = it.playingHandicap != newPlayer.playingHandicap || it.tee.id != newPlayer.tee.id
                                val playerToUse = if (playerChangedHandicap) newPlayer.copy(customMatchPlayHandicap = null) else newPlayer

                                // Only the formation that contains the player is changed; the
                                // others are returned as they are.
                                formation.updatedPlayer(playerToUse)
                                    .let { updated -> if (playerChangedHandicap) updated.clearTeamCustomHandicaps().resetPlayersCustomMatchplayHandicap() else updated }
                            }
                                ?: formation
                        }
                    )
                } else {
                    // indexOfFirst gives -1 for a null or unknown formationId, and max turns that
                    // into 0. A known id, for example the third formation's (index 2), skips
                    // formations 0 and 1 even if they have room.
                    val indexToBegin = max(formations.indexOfFirst { it.id == formationId }, 0) // in case of failure we'll start from 0
                    // The search is lazy, so it stops at the first formation that still has room.
                    val availableFormation = formations.asSequence().drop(indexToBegin).find { it.isNotFull() }
                    // teamId is passed on as the team to assign, so the team choice is left to
                    // plusPlayer.
                    val updatedFormation = availableFormation?.plusPlayer(player = newPlayer, gameMode = gameMode, assignToTeamId = teamId)
                    // When no formation has room, addNewFormation creates one holding the player
                    // and writes its own state from state.value. The caller's later write replaces
                    // that state with this result. Adding a player also discards any draw and
                    // resets formationSetup to NONE.
                    copy(
                        formations = when (updatedFormation) {
                            null -> formations + listOfNotNull(addNewFormation(newPlayer))
                            else -> formations.map { if (it.id == updatedFormation.id) updatedFormation else it }
                        }
                    ).copy(formationDraw = null).also { formationSetup = FormationSetup.NONE }
                }
            }
            is PlayersSetupState.MatchPlay -> {
                // A player who was not yet in the list counts as changed, so the legacy matchplay
                // handicaps are recalculated for a newcomer.
                val handicapHasChanged = players.find { it.isSamePlayer(newPlayer) }
                    ?.let { it.playingHandicap != newPlayer.playingHandicap || it.tee.id != newPlayer.tee.id } ?: true
                copy(
                    players = players.addOrReplace(newPlayer) { it.isSamePlayer(newPlayer) }.recalculateLegacyMatchplayHandicaps(gameMode, handicapHasChanged)
                )
            }
            is PlayersSetupState.SinglePlayer -> PlayersSetupState.SinglePlayer(newPlayer)
        }
    }

    // Folds every player into one accumulated state, recalculates handicaps once and writes once.
    // formationId sets the search start for each player, while teamId is applied only to index 0.
    private fun addOrUpdatePlayers(
        newPlayers: List<EditableRoundPlayer>,
        formationId: String? = null,
        teamId: String? = null
    ) {
        setPlayersState(
            newPlayers.foldIndexed(state.value) { index, acc, newPlayer ->
                acc.stateWithPlayer(newPlayer, formationId, teamId.takeIf { index == 0 })
            }.recalculateMatchplayHandicapsIfNeeded()
        )
    }

    // Waits for the main player info. When a tee is given, it is converted with the main player's
    // distance unit; otherwise the stored tee is kept.
    suspend fun addMainPlayer(tee: CourseTee? = null) {
        val mainPlayerInfo = getMainPlayerInfo()
        val mainPlayer = mainPlayerInfo.player.copy(
            tee = tee
                ?.toRoundTeeUi(distanceUnit = mainPlayerInfo.distanceUnit)
                ?: mainPlayerInfo.player.tee
        )

        addOrUpdatePlayer(mainPlayer)
        // The settings dialog is requested when the main player has no handicap or no last used
        // tee is known.
        if (!mainPlayer.hasHandicap() || mainPlayerInfo.lastUsedTee?.tee == null) {
            // get most up-to-date state
            val currentState = playersSetupCache.playersState().first()
            // Positions sent to the dialog are 1-based. For example, the main player second in the
            // third formation gives formationNumber 3 and positionInFormation 2.
            val formations = currentState as? PlayersSetupState.Formations
            val playerFormation = formations?.formations?.find { it.hasPlayer(mainPlayer) }
            val formationIndex = when (formations) {
                is PlayersSetupState.Formations -> when (playerFormation) {
                    // When the main player is not in any formation, or the state is not
                    // Formations, the dialog defaults to formation 1.
                    null -> 1
                    else -> formations.formations.indexOf(playerFormation) + 1
                }
                else -> 1
            }
            // Falls back to position 1 when no formation holds the main player.
            val playerIndex =
                playerFormation?.let { it.players.indexOf(mainPlayer) + 1 } ?: 1

            emitSideEffect(
                PlayersSetupSideEffect.ShowPlayerSettingsDialog(
                    player = mainPlayer,
                    formationNumber = formationIndex,
                    positionInFormation = playerIndex
                )
            )
        }
    }

    // Stores a new empty formation and returns it, or returns null outside the Formations state.
    fun addEmptyFormation(): PlayersSetupState.Formations.Formation? = addNewFormation(null)

    // Unlike createNewFormation, this also writes the enlarged formation list, built from
    // state.value, and returns null when the state is not Formations.
    internal fun addNewFormation(
        playerToAddTo: EditableRoundPlayer?
    ): PlayersSetupState.Formations.Formation? =
        (state.value as? PlayersSetupState.Formations)
            ?.let { formations ->
                createNewFormation(playerToAddTo).also { newFormation -> setPlayersState(formations.copy(formations = formations.formations + newFormation)) }
            }

    // Previous jobs are cancelled before being replaced, so a load for an old course does not keep
    // running. A caller already awaiting a cancelled deferred gets a CancellationException.
    private fun initAsyncJobs() {
        if (::courseVersionDeferred.isInitialized) courseVersionDeferred.cancel()
        courseVersionDeferred = coroutineScope.async {
            getOrDownloadCourseUseCase(coursePublicId, courseVersionPublicId)!!
        }

        if (::mainPlayerInfoDeferred.isInitialized) mainPlayerInfoDeferred.cancel()
        mainPlayerInfoDeferred = coroutineScope.async {
            getCourseVersion().let { getMainPlayerInfoUseCase(it) }
        }
    }

    // Replaces the whole cached state; the lambda ignores whatever value the cache held before.
    private fun setPlayersState(playersState: PlayersSetupState) = playersSetupCache.setPlayersState { playersState }

    // Public entry for already built players, with the same rules as addOrUpdatePlayers:
    // formationId sets the search start and teamId applies only to the first player.
    fun addPlayers(players: List<EditableRoundPlayer>, formationId: String? = null, teamId: String? = null) =
        addOrUpdatePlayers(players, formationId, teamId)

    // Recomputes each player's playing handicap from their handicap, the allowance and the course
    // info of their own tee, and stamps the current game mode on them. An empty list leaves the
    // state unchanged.
    private suspend fun updatePlayersHandicap(
        players: List<EditableRoundPlayer>,
        playersState: PlayersSetupState = state.value
    ) {
        if (players.isEmpty()) return

        val updatedPlayers = players.map { player ->
            val playerHandicap = player.handicap
            val courseInfo = getCourseVersion().toCourseInfo(player.tee.name)
            // For example, a player whose handicap now yields 15 where 13 was stored gets 15, and
            // their custom matchplay handicap is cleared because it no longer matches.
            val playingHandicap = GolfUtils.calculatePlayingHandicap(playerHandicap, handicapAllowance, courseInfo)

            player.copy(
                playingHandicap = playingHandicap,
                customMatchPlayHandicap = if (player.playingHandicap != playingHandicap) null else player.customMatchPlayHandicap,
                gameMode = gameMode
            )
        }
        // True when any single player's playing handicap changed. In that case team custom
        // handicaps are cleared in every formation, including formations whose players stayed the
        // same.
        val hasChanged = (players zip updatedPlayers).any { (oldPlayer, updatedPlayer) ->
            oldPlayer.playingHandicap != updatedPlayer.playingHandicap
        }

        // In match play the list is replaced by the updated players as given, and a single player
        // state takes the first of them.
        setPlayersState(
            when (playersState) {
                is PlayersSetupState.Formations -> {
                    playersState.copy(
                        formations = playersState.formations.map { formation ->
                            formation.updatedPlayers(updatedPlayers).let { updatedFormation ->
                                if (hasChanged) {
                                    updatedFormation.clearTeamCustomHandicaps()
                                } else {
                                    updatedFormation
                                }
                            }
                        }
                    )
                }
                is PlayersSetupState.MatchPlay -> playersState.copy(players = updatedPlayers)
                is PlayersSetupState.SinglePlayer -> PlayersSetupState.SinglePlayer(updatedPlayers.first())
            }
        )
    }

    // Requires the Formations state, because the plain cast throws otherwise. It returns the
    // remaining formations and leaves formationSetup and side effects untouched.
    fun removeFormation(formationId: String) =
        (state.value as PlayersSetupState.Formations).let { state ->
            val updatedFormations = state.formations.filter { it.id != formationId }

            setPlayersState(
                state.copy(
                    formations = updatedFormations
                )
            )

            // Return updated formations for convenience
            updatedFormations
        }

    // The player is removed through the state's own logic, then matchplay handicaps are
    // recalculated for the players who remain.
    fun removePlayer(player: EditableRoundPlayer) {
        setPlayersState(
            state.value
                .withoutPlayer(player)
                .recalculateMatchplayHandicapsIfNeeded()
        )
    }

    // Does nothing outside formations or when no formation holds the player. A null
    // targetFormationId moves the player into a new formation appended at the end.
    fun movePlayer(playerId: PlayerId, targetFormationId: String?, targetTeamId: String?) {
        (state.value as? PlayersSetupState.Formations)?.let { state ->
            val currentFormation = state.formations.find { formation -> formation.players.any { it.id == playerId } }
                ?: return
            // Cannot fail, because currentFormation was chosen for containing this id.
            val player = currentFormation.players.first { it.id == playerId }

            // Prevent moving a player to the formation (and team) they are already in
            val isSameFormation = currentFormation.id == targetFormationId
            // The player's current team id, or null in a formation without teams.
            val currentTeam = currentFormation.getPlayerTeam(playerId)?.id
            // For example, in a team mode, moving a player from team A of their own formation to
            // team B passes this check. Choosing their current team, or their own formation in a
            // non-team mode, shows an error instead.
            if (isSameFormation && (!gameMode.isTeamBased() || currentTeam == targetTeamId)) {
                emitSideEffect(PlayersSetupSideEffect.ShowError(TextResource.fromStringId(R.string.roundSetup_group_playerAlreadyInGroup)))
                return
            }

            // The target formation gains the player or has them switch teams, and every other
            // formation has the player removed.
            state.formations.map { formation ->
                when {
                    formation.id == targetFormationId && isSameFormation -> formation.movePlayerToTeam(player, targetTeamId)
                    // autoAddToTeam is false, so the player's team comes only from targetTeamId.
                    formation.id == targetFormationId -> formation.plusPlayer(player, autoAddToTeam = false).let { if (gameMode.isTeamBased()) it.movePlayerToTeam(player, targetTeamId) else it }
                    else -> formation.minusPlayer(player)
                }
            }
                .let { updatedFormations ->
                    updatedFormations + listOfNotNull(createNewFormation(player).takeIf { targetFormationId == null })
                }
                .also { updatedFormations ->
                    setPlayersState(state.copy(formations = updatedFormations))
                    // The side effect carries the formations with team handicaps already
                    // recalculated, so the UI does not wait for the state flow to emit.
                    formationSetup = FormationSetup.MANUAL
                    emitSideEffect(PlayersSetupSideEffect.FormationsUpdate(formationsWithUpdatedTeamHandicaps(updatedFormations)))
                }
        }
    }

    // Does nothing outside formations. The swap itself is done by the state, and the result is
    // stored, marked MANUAL and announced with team handicaps recalculated.
    fun swapPlayers(playerOneId: PlayerId, playerTwoId: PlayerId) {
        (state.value as? PlayersSetupState.Formations)?.let { state ->
            state.swapPlayers(playerOneId, playerTwoId).also {
                setPlayersState(it)
                formationSetup = FormationSetup.MANUAL
                emitSideEffect(PlayersSetupSideEffect.FormationsUpdate(formationsWithUpdatedTeamHandicaps(it.formations)))
            }
        }
    }

    // Only changes the field; players and teams already in the state are not recalculated here.
    fun updateRoundGameMode(
        roundGameMode: RoundGameMode
    ) {
        gameMode = roundGameMode
    }

    // Runs later through updatePlayersState, so the new name is not yet in state when this
    // returns. In formations the team is picked by formationId and by the A or B side.
    fun setTeamName(teamName: String, isTeamA: Boolean, formationId: String?) = updatePlayersState { playerState ->
        when (playerState) {
            is PlayersSetupState.Formations ->
                playerState.updateTeam(formationId, isTeamA) { team -> team.copy(teamName = teamName) }
            is PlayersSetupState.MatchPlay -> playerState.copy(
                teamNames = if (isTeamA) {
                    playerState.teamNames.copy(teamA = teamName)
                } else {
                    playerState.teamNames.copy(teamB = teamName)
                }
            )
            is PlayersSetupState.SinglePlayer -> playerState.also {
                // The state is returned unchanged, since a single player has no teams.
                Log.e("Cannot set team names in Single Player mode")
            }
        }
    }

    // Sets the matchplay or the playing custom handicap, chosen by useMatchplayHandicap, and
    // applies it asynchronously like setTeamName.
    fun setCustomTeamHandicap(customHandicap: Int, isTeamA: Boolean, formationId: String?, useMatchplayHandicap: Boolean) =
        updatePlayersState { playerState ->
            when (playerState) {
                is PlayersSetupState.Formations -> {
                    playerState.updateTeam(formationId, isTeamA) { team ->
                        team.copy(
                            teamRound = if (useMatchplayHandicap) {
                                // A team without a teamRound keeps null, so the value is not
                                // stored for it.
                                team.teamRound?.copy(customMatchplayHandicap = customHandicap)
                            } else {
                                team.teamRound?.copy(customPlayingHandicap = customHandicap)
                            }
                        )
                    }
                }
                is PlayersSetupState.SinglePlayer -> playerState.also { Log.e("Cannot set team handicap in Single Player mode") }
                is PlayersSetupState.MatchPlay -> playerState.also { Log.e("Cannot set team handicap in MatchPlay mode") }
            }
        }

    // For example, a config of 2 players per team and 2 teams needs 4 players. Without a team
    // config, or with a product of 0, a single player is enough.
    fun hasMinimumRequiredPlayers(): Boolean = getPlayers().size >= (gameMode.teamConfig?.run { max(minPlayersPerTeam * minTeams, 1) } ?: 1)

    // Suspends until the course is loaded, and rethrows the load's failure or cancellation.
    suspend fun getCourseVersion(): CourseVersion = courseVersionDeferred.await()

    fun getPlayerFormations(): List<PlayersSetupState.Formations.Formation> = (state.value as? PlayersSetupState.Formations)?.formations ?: emptyList()
    fun getFormationPlayers(formationId: String): List<EditableRoundPlayer> = getPlayerFormations().find { it.id == formationId }?.players ?: emptyList()
    // Null outside formations, and cleared whenever a player is added to formations.
    val formationDraw get() = (state.value as? PlayersSetupState.Formations)?.formationDraw

    /** The formations being set up, or none while the players are not set up in formations. */
    @get:JvmName("getPlayerFormationsAlias")
    val playerFormations: List<PlayersSetupState.Formations.Formation>
        get() = (state.value as? PlayersSetupState.Formations)?.formations.orEmpty()
    // Players from state.value, whichever shape the state has.
    fun getPlayers(): List<EditableRoundPlayer> = state.value.players()

    // Gives one inner list per formation, one list for match play, and for a single player a list
    // that is empty when the player is null.
    fun getOrganizedPlayerList(): List<List<EditableRoundPlayer>> {
        return when (val current = state.value) {
            is PlayersSetupState.Formations -> current.formations.map { it.players }
            is PlayersSetupState.MatchPlay -> listOf(current.players)
            is PlayersSetupState.SinglePlayer -> listOf(listOfNotNull(current.player))
        }
    }

    // Only the first formation is checked for room. If it is full or missing, a new empty
    // formation is stored and returned; the result is null outside formations.
    fun getOrAddAvailableFormation(): PlayersSetupState.Formations.Formation? =
        getPlayerFormations().firstOrNull()?.takeIf { it.isNotFull() } ?: addNewFormation(null)

    @VisibleForTesting
    fun getAddPlayerButtonsState(players: List<EditableRoundPlayer>): PlayersSetupState.MatchPlay.AddPlayerButtonsState =
        PlayersSetupState.MatchPlay.addPlayersButtonState(players, inputMode, gameMode)

    // Awaits the course and the main player info, and converts every course tee using the main
    // player's distance unit.
    suspend fun getListOfTees(): List<RoundTeeUi> =
        getCourseVersion().tees.map { it.toRoundTeeUi(getMainPlayerInfo().distanceUnit) }

    suspend fun getMainPlayerDistanceUnit(): DistanceUnit = getMainPlayerInfo().distanceUnit

    suspend fun getMainPlayerInfo(): MainPlayerInfo = mainPlayerInfoDeferred.await()

    // Suspends until a state emission contains the main player, then reads the player from
    // state.value.
    suspend fun requireMainPlayer(): EditableRoundPlayer {
        state.first { playersState -> playersState.players().any { it.isMainPlayer } }

        return getMainPlayer()!!
    }

    fun getMainPlayer(): EditableRoundPlayer? = getPlayers().find { it.isMainPlayer }

    // Null unless the state is match play.
    fun getMatchPlayTeamNames(): PlayersSetupState.MatchPlay.TeamNames? = (state.value as? PlayersSetupState.MatchPlay)?.teamNames

    // Redistributes every player in the formations using the chosen draw. It only logs and returns
    // outside the Formations state.
    fun applyDraw(draw: FormationDraw) {
        val formationsState = state.value as? PlayersSetupState.Formations ?: kotlin.run {
            Log.e("Cannot apply draw, current state is not Formations")
            return
        }
        val allPlayers = formationsState.players()
        // For example, 10 players give ceil(2.5) = 3 formations, and 8 players give exactly 2.
        val numFormations = ceil((allPlayers.size / 4f)).toInt()
        // Random shuffles the players, while Balanced and HandicapBased sort them by ascending
        // handicap.
        val sortedPlayers = when (draw) {
            FormationDraw.Random -> allPlayers.shuffled()
            FormationDraw.Balanced, FormationDraw.HandicapBased -> allPlayers.sortedBy { it.handicap }
        }

        val playersToFormations: Map<Int, List<EditableRoundPlayer>> = when (draw) {
            // Assigns players round robin by index modulo the formation count. For example, 10
            // sorted players in 3 formations put indexes 0, 3, 6 and 9 in the first formation, 1,
            // 4 and 7 in the second, and 2, 5 and 8 in the third, which mixes low and high
            // handicaps.
            FormationDraw.Balanced, FormationDraw.Random -> sortedPlayers
                .withIndex()
                .groupBy({ it.index % numFormations }, { it.value })

            FormationDraw.HandicapBased -> {
                // Consecutive chunks, the first formations take one extra player each for the remainder
                val baseSize = allPlayers.size / numFormations
                // For example, 10 players in 3 formations give baseSize 3 and remainder 1, so the
                // sizes are [4, 3, 3].
                val remainder = allPlayers.size % numFormations
                val formationSizes = (0 until numFormations).map { (if (it < remainder) 1 else 0) + baseSize }
                // runningFold turns the sizes [4, 3, 3] into starts [0, 4, 7, 10], so the lowest
                // four handicaps fill the first formation.
                val startingIndexes = formationSizes.runningFold(0) { acc, size -> acc + size }
                (0 until numFormations).associateWith { index ->
                    sortedPlayers.subList(startingIndexes[index], startingIndexes[index] + formationSizes[index])
                }
            }
        }

        // Reuses the first numFormations existing formations and keeps their ids and teams,
        // replacing only their players. Formations beyond that count are dropped.
        val newFormations = formationsState.formations.take(numFormations).mapIndexed { index, formation ->
            formation.copy(players = playersToFormations[index] ?: emptyList())
        }

        // The draw is stored together with the new formations.
        setPlayersState(formationsState.copy(newFormations, draw))

        formationSetup = when (draw) {
            FormationDraw.Balanced -> FormationSetup.BALANCED
            FormationDraw.HandicapBased -> FormationSetup.HCP
            FormationDraw.Random -> FormationSetup.RANDOM
        }

        // Sent without the team handicap recalculation that moves and swaps apply.
        emitSideEffect(PlayersSetupSideEffect.FormationsUpdate(formations = newFormations))
    }

    // The async loads restart only when either id actually differs, so repeating the same course
    // keeps the loaded data.
    fun updateCourse(coursePublicId: String, courseVersionPublicId: String) {
        if (this.coursePublicId != coursePublicId || this.courseVersionPublicId != courseVersionPublicId) {
            this.coursePublicId = coursePublicId
            this.courseVersionPublicId = courseVersionPublicId
            initAsyncJobs()
        }
    }

    // Returns at once; the change and its side effect happen in a launched coroutine.
    private fun updatePlayersState(action: (PlayersSetupState) -> PlayersSetupState) {
        coroutineScope.launch {
            // Wait for the cache to be set up before changing it
            playersSetupCache.playersState().first()
            // The cache applies the action to its own current value and returns the result, unlike
            // setPlayersState, which overwrites the whole state.
            val newState = playersSetupCache.setPlayersState(action)

            if (newState is PlayersSetupState.Formations) {
                // Only formations announce the change, with team handicaps recalculated.
                emitSideEffect(PlayersSetupSideEffect.FormationsUpdate(formations = formationsWithUpdatedTeamHandicaps(newState.formations)))
            }
        }
    }

    // Rebuilds the formations from a remote round group and replaces the state. A group without
    // formations is only logged and leaves the state as it was.
    suspend fun setStateFromRoundGroup(
        remoteRoundGroup: RemoteRoundGroup,
        userAccount: UserAccount,
        guestPlayers: List<GuestPlayer>
    ) {
        val roundFormations = remoteRoundGroup.roundFormations
        if (roundFormations.isNullOrEmpty()) {
            Log.e("Cannot set state from RoundGroup with no formations")
            return
        }
        // The remote percentage overrides the allowance only when present.
        handicapAllowance = remoteRoundGroup.handicapPercentage ?: handicapAllowance
        // May restart the course load, so the await below uses the group's course.
        updateCourse(remoteRoundGroup.coursePublicId, remoteRoundGroup.courseVersionPublicId)

        // Records, per formation, which built player id each round token produced, so team
        // membership can be resolved to those players.
        val formations: List<PlayersSetupState.Formations.Formation> = roundFormations.map { roundFormation ->
            val formationPlayersIdToToken = mutableMapOf<String, PlayerId>()
            // Each token must have a matching round in the group, otherwise first throws.
            val formationPlayers: List<EditableRoundPlayer> = roundFormation.roundCreationTokens.map { token ->
                remoteRoundGroup.rounds.first { round -> round.creationToken == token }
                    .toEditableRoundPlayer(
                        courseVersion = courseVersionDeferred.await(),
                        distanceUnit = userAccount.distanceUnit,
                        userAccountPublicId = userAccount.publicId,
                        guestPlayers = guestPlayers
                    )
                    .also { formationPlayersIdToToken[token] = it.id }
            }
            // Teams are built only when the formation has at least two; only the first two are
            // used.
            val teams = roundFormation
                .teams
                ?.takeIf { it.size >= 2 }
                ?.let { formationTeams ->
                    val teamA = formationTeams.first()
                    val teamATeamRound = remoteRoundGroup.findTeamRound(teamA.creationToken)
                    val teamAPlayingHandicap = remoteRoundGroup.calculateTeamPlayingHandicap(teamA.creationToken)
                    val teamB = formationTeams.second()
                    val teamBTeamRound = remoteRoundGroup.findTeamRound(teamB.creationToken)
                    val teamBPlayingHandicap = remoteRoundGroup.calculateTeamPlayingHandicap(teamB.creationToken)

                    // Teams are built directly from the ids, not through create. A teamRound
                    // exists only in shared team play, carrying the remote calculated and custom
                    // handicaps.
                    PlayersSetupState.Formations.Formation.Teams(
                        teamA = PlayersSetupState.Formations.Formation.Team(
                            id = teamA.creationToken,
                            playerIds = teamA.roundCreationTokens.mapNotNull { formationPlayersIdToToken[it] },
                            teamName = teamA.name,
                            teamRound = if (gameMode.isTeamBasedSharedPlay) {
                                PlayersSetupState.Formations.Formation.TeamRoundUi(
                                    calculatedPlayingHandicap = teamAPlayingHandicap,
                                    customPlayingHandicap = teamATeamRound?.customPlayingHandicap,
                                    customMatchplayHandicap = teamATeamRound?.customMatchplayHandicap
                                )
                            } else null
                        ),
                        teamB = PlayersSetupState.Formations.Formation.Team(
                            id = teamB.creationToken,
                            playerIds = teamB.roundCreationTokens.mapNotNull { formationPlayersIdToToken[it] },
                            teamName = teamB.name,
                            teamRound = if (gameMode.isTeamBasedSharedPlay) {
                                PlayersSetupState.Formations.Formation.TeamRoundUi(
                                    calculatedPlayingHandicap = teamBPlayingHandicap,
                                    customPlayingHandicap = teamBTeamRound?.customPlayingHandicap,
                                    customMatchplayHandicap = teamBTeamRound?.customMatchplayHandicap
                                )
                            } else null
                        )
                    )
                }

            // The formation reuses the remote creation token as its id.
            PlayersSetupState.Formations.Formation(
                id = roundFormation.creationToken,
                players = formationPlayers,
                teams = teams
            )
        }

        // Suspends until the cache flow has emitted once before its state is replaced.
        playersSetupCache.playersState().first()
        setPlayersState(PlayersSetupState.Formations(formations))
    }

    // Unlike the remote variant, the allowance is taken from the group unconditionally.
    suspend fun setStateFromRoundGroup(
        roundGroup: RoundGroup,
        userAccount: UserAccount
    ) {
        handicapAllowance = roundGroup.handicapPercentage
        updateCourse(roundGroup.courseVersion.coursePublicId, roundGroup.courseVersion.publicId)

        // With formations the result is a Formations state. Otherwise the user plus the other
        // players give a single player state when the user is alone, and match play when there are
        // more.
        val newState: PlayersSetupState = if (roundGroup.roundFormations.isNotEmpty()) {
            roundGroup.roundFormations.map { roundFormation ->
                val formationPlayers = mutableMapOf<String, EditableRoundPlayer>()
                val players = roundFormation.roundCreationTokens
                    .mapNotNull { token ->
                        when (token) {
                            // A token matches either the formation's user round or one of the
                            // group's multiplayer rounds; a token matching neither is dropped.
                            roundFormation.userRound?.creationToken -> roundFormation.userRound?.toEditableRoundPlayer()
                            else ->
                                roundGroup.multiplayerRounds.find { it.creationToken == token }
                                    ?.toEditableRoundPlayer(courseVersion = roundGroup.courseVersion, distanceUnit = roundGroup.userRound.distanceUnit)
                        }?.also { formationPlayers[token] = it }
                    }

                // Teams exist only in team-based modes with a matchup. They are built through
                // Team.create from the resolved players and keep any custom handicaps.
                PlayersSetupState.Formations.Formation(
                    id = roundFormation.creationToken,
                    players = players,
                    teams = (if (gameMode.isTeamBased()) roundFormation.matchup else null)
                        ?.run {
                            PlayersSetupState.Formations.Formation.Teams(
                                teamA = PlayersSetupState.Formations.Formation.Team.create(
                                    id = teamA.creationToken,
                                    players = teamA.roundCreationTokens.mapNotNull { formationPlayers[it] },
                                    teamName = teamA.teamName,
                                    gameMode = gameMode,
                                    customPlayingHandicap = teamA.teamRound?.customPlayingHandicap,
                                    customMatchplayHandicap = teamA.teamRound?.customMatchplayHandicap
                                ),
                                teamB = PlayersSetupState.Formations.Formation.Team.create(
                                    id = teamB.creationToken,
                                    players = teamB.roundCreationTokens.mapNotNull { formationPlayers[it] },
                                    teamName = teamB.teamName,
                                    gameMode = gameMode,
                                    customPlayingHandicap = teamB.teamRound?.customPlayingHandicap,
                                    customMatchplayHandicap = teamB.teamRound?.customMatchplayHandicap
                                )
                            )
                        }
                )
            }
                .let { PlayersSetupState.Formations(formations = it) }
        } else {
            // The user's own round always comes first in the list.
            roundGroup.userRound
                .toEditableRoundPlayer()
                .let {
                    listOf(it) + roundGroup.multiplayerRounds.map { multiplayerRound ->
                        multiplayerRound.toEditableRoundPlayer(
                            courseVersion = roundGroup.courseVersion,
                            distanceUnit = roundGroup.userRound.distanceUnit
                        )
                    }
                }
                .let { if (it.size == 1) PlayersSetupState.SinglePlayer(it.first()) else PlayersSetupState.MatchPlay(it) }
        }

        // Waits for the cache's first emission so this state is not replaced by the initial setup.
        playersSetupCache.playersState().first()
        setPlayersState(newState)
    }

    // Gives the new player the main player's tee and derives their playing handicap from the
    // parsed handicap text, the allowance and that tee's course info.
    private suspend fun toEditableRoundPlayer(
        newPlayer: NewPlayer,
        label: MatchplayPlayerLabel? = null
    ): EditableRoundPlayer {
        // requireNotNull throws IllegalArgumentException when state.value has no main player.
        val mainPlayerCourseTee = requireNotNull(getPlayers().find { it.isMainPlayer }?.tee) {
            "Main player should always have a tee"
        }
        val playerHandicap = GolfUtils.handicapFromString(newPlayer.handicap())
        val courseInfo = getCourseVersion().toCourseInfo(mainPlayerCourseTee.name)
        return newPlayer.toEditablePlayer(
            label = label,
            playingHandicap = GolfUtils.calculatePlayingHandicap(playerHandicap, handicapAllowance, courseInfo),
            tee = mainPlayerCourseTee
        )
    }

    // Only shared team play recalculates team playing handicaps; in other modes the formations are
    // returned as they are.
    private fun formationsWithUpdatedTeamHandicaps(
        formations: List<PlayersSetupState.Formations.Formation>
    ): List<PlayersSetupState.Formations.Formation> =
        if (gameMode.isTeamBasedSharedPlay) {
            formations.map { it.calculatePlayingHandicap(gameMode) }
        } else {
            formations
        }

    private fun emitSideEffect(sideEffect: PlayersSetupSideEffect) {
        // Launched so that non-suspending callers can emit; send suspends only once the buffer is
        // full.
        coroutineScope.launch {
            _sideEffects.send(sideEffect)
        }
    }

    // Runs when state starts being collected. getListOfTees waits for both async loads before the
    // cache is set up.
    private suspend fun setupPlayersSetupCache() {
        val setupState = playersSetupCache.setup(gameMode, inputMode, getListOfTees())
        // An empty cache gets the main player when the start flag is set. Restored players have
        // their handicaps recomputed instead, using the current allowance and course.
        if (setupState.players().isEmpty()) {
            if (addMainPlayerAtStart) addMainPlayer()
        } else {
            updatePlayersHandicap(setupState.players(), setupState)
        }
    }

    // Applies only in team-based individual matchplay with formations, where each formation
    // recalculates its players' matchplay handicaps; other states pass through unchanged.
    private fun PlayersSetupState.recalculateMatchplayHandicapsIfNeeded(): PlayersSetupState =
        if (gameMode.isMatchplayTeamBasedIndividualPlay && this is PlayersSetupState.Formations) {
            copy(
                formations = formations.map { formation -> formation.calculatePlayersMatchplayHandicap() }
            )
        } else {
            this
        }
}
