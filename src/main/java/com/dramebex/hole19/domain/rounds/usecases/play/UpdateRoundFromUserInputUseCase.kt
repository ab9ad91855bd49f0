/*
 * Applies one user-driven round change, such as score input, tracked shots, handicaps, formations
 * or settings, by writing it through the round, multiplayer and shot-tracker repositories and then
 * announcing what changed. The operator invoke sends each RoundChange to one handler and turns its
 * outcome into an UpdateResult. Handlers announce changes in two ways: they emit directly on
 * roundSyncChannel, or they call notifyServer, which emits each partial-sync type only when the
 * server flag for that type's version is on and otherwise falls back to one full round sync. All
 * three simple-input paths end in saveSimpleInput, which also forwards phone-origin input to the
 * watch channel.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundSyncChannel
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.toHoleScore
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputHelper
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputHelper
import hole19.shared.domain.models.HoleInputUpdate
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.wcp.api.WcpPath
import hole19.wcp.api.dtos.DataEventOrigin
import hole19.wcp.api.dtos.WearTeeCoordinateDTO
import hole19.wcp.usecases.SendDataMessageUseCase
import javax.inject.Inject

/**
 * Holds no state beyond its injected collaborators. Every method except teamRoundSignal suspends,
 * and each handler can be called directly as well as through invoke. notifyServer,
 * persistFormationChange and saveSimpleInput are helpers that several handlers reuse.
 */
class UpdateRoundFromUserInputUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val roundSyncChannel: RoundSyncChannel,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val advancedInputHelper: AdvancedInputHelper,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    private val sendDataMessageUseCase: SendDataMessageUseCase,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val userAccountRepository: UserAccountRepository
) {
    /**
     * Stores the whole shots-by-hole map at once and emits a single Holes signal. Unlike
     * addTrackedShot, it never refreshes any hole's simple input, even when a stored shot ends a
     * hole.
     */
    suspend fun addAllTrackedShots(roundId: Long,
                                   shots: RoundChange.AddAllTrackedShots) {
        shotTrackerRepository.addAll(roundId, shots.shotsByHole)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    /**
     * Adding a player counts as a formation change. Formations are persisted and team holes
     * recomputed first, then AddPlayers goes through notifyServer, so it falls back to a full sync
     * when partial sync is off.
     */
    suspend fun addPlayer(roundId: Long, player: RoundChange.AddPlayer) {
        persistFormationChange(
            roundId,
            player.gameMode,
            player.formationsUpdate,
            player.matchplayHandicapUpdate
        )
        // For team-based shared play the list is [AddPlayers, TeamRound]; in any other mode it is
        // just [AddPlayers].
        val signals = buildList {
            add(RoundSyncChannel.Type.AddPlayers)
            addAll(teamRoundSignal(player.gameMode))
        }
        notifyServer(roundId, signals)
    }

    /**
     * Returns the sequence the repository gives back, wrapped in TrackedShotAdded. The Holes emit
     * comes before any end-of-hole refresh, so a hole-ending shot can produce a second Holes
     * signal from saveSimpleInput when the hole input changes.
     */
    suspend fun addTrackedShot(roundId: Long, shot: RoundChange.AddTrackedShot): UpdateResult {
        val sequence = shotTrackerRepository.add(roundId, shot.holeSequence, shot.newShot)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
        // A shot that ends the hole refreshes the hole's simple input from all its tracked shots
        if (sequence.isEndOfHole()) {
            // Reloads all stored shots for the hole from the repository rather than working from
            // shot.newShot alone.
            val shots = shotTrackerRepository.findForHole(roundId, shot.holeSequence)
            // The refresh's own result is discarded. The caller always gets TrackedShotAdded,
            // whether the refresh returned None or updated the hole.
            updateSimpleInputFromTrackedShots(
                roundId,
                RoundChange.UpdateSimpleInputFromTrackedShots(shot.holeSequence, shots))
        }
        return UpdateResult.TrackedShotAdded(sequence)
    }

    /**
     * Because the when expression has no else branch, every RoundChange subtype needs its own branch,
     * and a new subtype will not compile until one is added. Only the four simple-input and single
     * tracked-shot changes return their handler's own UpdateResult; every other result comes from
     * none(). The inRound flag reaches only the two handicap handlers, where it tells the server of
     * the change; outside a round (the setup screens) it is false.
     */
    // Routes each round change to its update handler; most handlers run through none().
    suspend operator fun invoke(
        localRoundId: Long,
        change: RoundChange,
        inRound: Boolean = true,
    ): UpdateResult = when (change) {
        is RoundChange.UpdateSimpleInput -> updateSimpleInput(localRoundId, change)
        is RoundChange.UpdateSimpleInputFromWear -> updateSimpleInputFromWear(localRoundId, change)
        is RoundChange.UpdateSimpleInputFromTrackedShots -> updateSimpleInputFromTrackedShots(localRoundId, change)
        is RoundChange.AddTrackedShot -> addTrackedShot(localRoundId, change)
        is RoundChange.UpdateAdvancedInput -> none { updateAdvancedInput(localRoundId, change) }
        is RoundChange.ConcededHole -> none { concededHole(localRoundId, change) }
        is RoundChange.UpdateTeamStrokes -> none { updateTeamStrokes(localRoundId, change) }
        is RoundChange.AddAllTrackedShots -> none { addAllTrackedShots(localRoundId, change) }
        is RoundChange.UpdateTrackedShot -> none { updateTrackedShot(localRoundId, change) }
        is RoundChange.UpdateTrackedShotLocation -> none { updateTrackedShotLocation(localRoundId, change) }
        is RoundChange.UpdateShotStartLocation -> none { updateShotStartLocation(localRoundId, change) }
        is RoundChange.DeleteTrackedShots -> none { deleteTrackedShots(localRoundId, change) }
        is RoundChange.UpdateTeeCoordinate -> none { updateTeeCoordinate(localRoundId, change) }
        is RoundChange.UpdateHandicap.Main -> none { updateMainPlayerHandicap(localRoundId, change, inRound) }
        is RoundChange.UpdateHandicap.Multiplayer -> none { updateMultiplayerHandicap(localRoundId, change, inRound) }
        is RoundChange.SetUserOnCourse -> none { setUserOnCourse(localRoundId, change) }
        is RoundChange.SetPrivateMode -> none { setPrivateMode(localRoundId, change) }
        is RoundChange.UpdateScoringMode -> none { updateScoringMode(localRoundId, change) }
        is RoundChange.RoundFormation -> none { updateRoundFormations(localRoundId, change) }
        is RoundChange.AddPlayer -> none { addPlayer(localRoundId, change) }
        is RoundChange.SaveSideGame -> none { updateSideGame(localRoundId, change) }
    }

    /**
     * Runs the handler to completion and then always yields UpdateResult.None. If the block
     * throws, the exception propagates and no result is produced.
     */
    suspend fun none(block: suspend () -> Unit): UpdateResult = block()
        .let { UpdateResult.None }

    /**
     * Both feature flags are read once, before the loop, and not once per type. A type of version
     * 2 checks the V2 flag, and any other version checks the v1 flag. Example: with one version-1
     * type and one version-2 type and only the v1 flag on, the first is emitted, the second is
     * skipped, and syncRound runs once after the loop.
     */
    suspend fun notifyServer(
        roundId: Long,
        types: List<RoundSyncChannel.Type>,
    ) {
        val v1Supported = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC)
        val v2Supported = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC_V2)
        // Any skipped type sets this flag. A single full sync then covers all of them, so each
        // call runs syncRound at most once. An empty list emits nothing and never syncs.
        var unsupported = false
        types.forEach { type ->
            val supported = if (type.version == 2) v2Supported else v1Supported
            if (supported) {
                roundSyncChannel.emit(type)
            } else {
                unsupported = true
            }
        }
        // Types the server can't sync partially fall back to a full round sync.
        if (unsupported) {
            roundRepository.syncRound(roundId)
        }
    }

    /**
     * Always sends Round and adds TeamRound for team-based shared play.
     */
    suspend fun notifyServerOfRoundChange(roundId: Long) {
        val types = mutableListOf<RoundSyncChannel.Type>()
        types += RoundSyncChannel.Type.Round

        // Throws IllegalStateException when the user round is not found, before anything has been
        // sent.
        val round = checkNotNull(roundRepository.findUserRound(roundId))

        if (round.roundGameMode.isTeamBasedSharedPlay) {
            types += RoundSyncChannel.Type.TeamRound
        }
        notifyServer(roundId, types.toList())
    }

    /**
     * It emits nothing itself; every caller notifies the server afterwards with its own signal
     * types.
     */
    suspend fun persistFormationChange(
        roundId: Long,
        roundGameMode: RoundGameMode,
        formationUpdate: RoundFormationsUpdate,
        matchplayHandicapUpdate: MatchplayHandicapUpdate?,
    ) {
        roundRepository.persistFormations(roundId, formationUpdate)
        // Team scores are recomputed after every formation change.
        roundRepository.recomputeUserHolesFromTeam(roundId)

        // A null handicap update returns here even in matchplay team-based individual play, and a
        // non-null update is ignored in any other game mode.
        if (!roundGameMode.isMatchplayTeamBasedIndividualPlay || matchplayHandicapUpdate == null) return
        applyMatchplayHandicaps(roundId, formationUpdate, matchplayHandicapUpdate)
    }

    /**
     * Holes is emitted only when the repository reports that the hole actually changed. The
     * starting-hole check runs only in that case and adds Round when the starting hole moved. The
     * result is SimpleInputUpdated even when nothing was written.
     */
    suspend fun saveSimpleInput(
        roundId: Long,
        holeInput: HoleSimpleInput,
        dataEventOrigin: DataEventOrigin,
    ): UpdateResult {
        val didUpdateHole = roundRepository.updateHoleSimpleInput(roundId, holeInput)
        if (didUpdateHole) {
            roundSyncChannel.emit(RoundSyncChannel.Type.Holes)

            val didUpdateStartingHole = roundRepository.updateStartingHole(roundId, holeInput.holeSequence)
            if (didUpdateStartingHole) {
                roundSyncChannel.emit(RoundSyncChannel.Type.Round)
            }
        }

        // Only phone-origin input is recorded as phone input for analytics and pushed over the
        // phone-to-wear channel. Wear-origin input is saved but not sent back to the watch.
        when (dataEventOrigin) {
            DataEventOrigin.PHONE -> {
                roundAnalyticsTracker.setInputUsingPhone()

                roundPhoneToWearWCPChannel.updateSimpleInput(holeInput)
            }
            DataEventOrigin.WEAR -> {}
        }

        return UpdateResult.SimpleInputUpdated(holeInput)
    }

    /**
     * Writes the flag and notifies RoundSettings every time, whereas setUserOnCourse notifies only
     * when the repository reports a change.
     */
    suspend fun setPrivateMode(
        roundId: Long,
        change: RoundChange.SetPrivateMode,
    ) {
        roundRepository.updatePrivateMode(roundId, change.isPrivateMode)
        notifyServer(roundId, types = listOf(RoundSyncChannel.Type.RoundSettings))
    }

    /**
     * Stores the main player's handicap and each listed multiplayer player's matchplay handicap
     * and recomputes their holes. It then gathers the creation tokens of the rounds that changed
     * and marks every formation team holding one of them as not synced.
     */
    suspend fun applyMatchplayHandicaps(
        roundId: Long,
        formationsUpdate: RoundFormationsUpdate,
        handicapUpdate: MatchplayHandicapUpdate,
    ) {
        // The main player's holes are recomputed only when a main-player update is present.
        handicapUpdate.mainPlayerUpdate?.let { mainPlayerUpdate ->
            roundRepository.updateMatchplayHandicap(
                roundId,
                mainPlayerUpdate.matchplayHandicap,
                mainPlayerUpdate.customMatchplayHandicap,
            )
            roundRepository.recomputeHoles(roundId)
        }

        if (handicapUpdate.multiplayerUpdatesByPlayerLocalId.isNotEmpty()) {
            multiplayerRoundRepository.updateMatchplayHandicaps(
                roundId,
                handicapUpdate.multiplayerUpdatesByPlayerLocalId,
            )
            // Holes are recomputed once per player key, after all multiplayer handicaps have been
            // stored.
            for (playerLocalId in handicapUpdate.multiplayerUpdatesByPlayerLocalId.keys) {
                multiplayerRoundRepository.recomputeHoles(roundId, playerLocalId)
            }
        }

        // Keyed by player id and looked up with the keys of the multiplayer update map, so an
        // update key with no matching multiplayer round adds no token.
        val roundsByPlayerId: Map<Long, MultiplayerRound> =
            multiplayerRoundRepository.findByRound(roundId).associateBy { it.player.id }

        // Creation tokens of every round whose handicap changed
        val changedRoundTokens = buildSet {
            if (handicapUpdate.mainPlayerUpdate != null) {
                // Throws when the user round is not found; by then the handicap writes above have
                // already happened.
                add(checkNotNull(roundRepository.findUserRound(roundId)).creationToken)
            }
            for (playerLocalId in handicapUpdate.multiplayerUpdatesByPlayerLocalId.keys) {
                roundsByPlayerId[playerLocalId]?.let { add(it.creationToken) }
            }
        }

        // Teams containing any of the changed rounds have to be synced again
        val teamTokens = formationsUpdate.formations
            .flatMap { it.teams }
            .filter { team -> team.roundCreationTokens.any { it in changedRoundTokens } }
            .map { it.creationToken }
            .toSet()

        // Example: with changed tokens {A}, team T1 holding rounds [A, B] and team T2 holding [C],
        // only T1's token is passed. When no handicap changed, the set is empty but the call still
        // runs.
        roundRepository.markFormationTeamsAsNotSynced(roundId, teamTokens)
    }

    /**
     * Passes the conceded flag and team label through in one write and emits Holes every time. It
     * then moves the starting hole to this hole when the repository accepts it, and emits Round in
     * that case.
     */
    suspend fun concededHole(roundId: Long, change: RoundChange.ConcededHole) {
        roundRepository.updateConcededHole(
            roundId,
            change.holeSequence,
            change.isConceded,
            change.teamLabel,
        )
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
        if (roundRepository.updateStartingHole(roundId, change.holeSequence)) {
            roundSyncChannel.emit(RoundSyncChannel.Type.Round)
        }
    }

    /**
     * Deletes shots by id and emits Holes. The hole's simple input is not recomputed here, unlike
     * the end-of-hole path in addTrackedShot.
     */
    suspend fun deleteTrackedShots(roundId: Long, change: RoundChange.DeleteTrackedShots) {
        shotTrackerRepository.delete(roundId, change.shotIds)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    suspend fun setUserOnCourse(
        roundId: Long,
        change: RoundChange.SetUserOnCourse,
    ) {
        // The repository returns whether anything changed, and no change means no server
        // notification.
        if (roundRepository.setUserOnCourse(roundId = roundId, coordinate = change.coordinate)) {
            notifyServer(
                roundId = roundId,
                types = listOf(RoundSyncChannel.Type.RoundSettings),
            )
        }
    }

    /**
     * Reads the hole's current advanced data, merges the update through advancedInputHelper and
     * writes the merged result back. It throws IllegalStateException when the hole has no advanced
     * data. This path always records phone input and sends nothing over the phone-to-wear channel.
     */
    suspend fun updateAdvancedInput(
        roundId: Long,
        change: RoundChange.UpdateAdvancedInput,
    ) {
        val currentAdvancedInputData =
            roundRepository.getAdvancedInputData(
                roundId = roundId,
                holeIndex = change.holeSequence,
            )

        val updated = advancedInputHelper.processUpdate(
            inputData = checkNotNull(currentAdvancedInputData),
            advancedInputUpdate = change.update,
        )

        roundRepository.updateHoleAdvancedInput(
            roundId = roundId,
            holeIndex = change.holeSequence,
            realm = updated,
        )

        // Holes is emitted after every write, because the result of updateHoleAdvancedInput is not
        // checked.
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)

        val updatedStartingHole =
            roundRepository.updateStartingHole(roundId, startingHole = change.holeSequence)

        if (updatedStartingHole) roundSyncChannel.emit(RoundSyncChannel.Type.Round)

        roundAnalyticsTracker.setInputUsingPhone()
    }

    /**
     * Stops early when the repository reports no change, so neither the recompute nor any
     * notification runs. With notifyServer false, holes are still recomputed, but the watch and
     * the server are not contacted.
     */
    suspend fun updateMainPlayerHandicap(
        roundId: Long,
        change: RoundChange.UpdateHandicap.Main,
        notifyServer: Boolean,
    ) {
        val updated = roundRepository.updateHandicap(roundId, change.handicapUpdate)

        if (!updated) return

        roundRepository.recomputeHoles(roundId = roundId)

        if (!notifyServer) return

        // Only this main-player path refreshes the watch's player settings;
        // updateMultiplayerHandicap does not.
        roundPhoneToWearWCPChannel.updatePlayerSettings()

        notifyServerOfRoundChange(roundId = roundId)
    }

    suspend fun updateMultiplayerHandicap(
        roundId: Long,
        change: RoundChange.UpdateHandicap.Multiplayer,
        notifyServer: Boolean,
    ) {
        // A null result means nothing changed and ends the method. Otherwise the returned round's
        // creation token selects the team round to recompute.
        val updatedRound = multiplayerRoundRepository.updateHandicap(
            roundId = roundId,
            playerId = change.localPlayerId,
            handicapUpdate = change.handicapUpdate,
        ) ?: return

        // In team-based shared play, the team holes keyed by the updated round's creation token
        // are recomputed instead of the player's own holes.
        val gameMode = roundRepository.getRoundGameMode(roundId)
        if (gameMode.isTeamBasedSharedPlay) {
            roundRepository.recomputeTeamHoles(
                roundId = roundId,
                teamRoundCreationToken = updatedRound.creationToken,
            )
        } else {
            multiplayerRoundRepository.recomputeHoles(
                roundId = roundId,
                playerId = change.localPlayerId,
            )
        }

        if (!notifyServer) return

        notifyServerOfRoundChange(roundId = roundId)
    }

    /**
     * Persists formations the same way addPlayer does, but signals RoundFormations, again with
     * TeamRound appended for team-based shared play.
     */
    suspend fun updateRoundFormations(
        roundId: Long,
        change: RoundChange.RoundFormation,
    ) {
        persistFormationChange(
            roundId = roundId,
            roundGameMode = change.gameMode,
            formationUpdate = change.formationsUpdate,
            matchplayHandicapUpdate = change.matchplayHandicapUpdate,
        )

        notifyServer(
            roundId = roundId,
            types = listOf(
                RoundSyncChannel.Type.RoundFormations,
            ) + teamRoundSignal(change.gameMode),
        )
    }

    /**
     * Returns the TeamRound sync type for team-based shared play, otherwise an empty list.
     */
    fun teamRoundSignal(gameMode: RoundGameMode): List<RoundSyncChannel.Type> = if (gameMode.isTeamBasedSharedPlay) {
        listOf(RoundSyncChannel.Type.TeamRound)
    } else {
        emptyList()
    }

    /**
     * The scoring mode is also written to the user account as isStableford, so any mode other than
     * STABLEFORD stores false there. The trailing false is passed to updateUserAccount as given.
     * The watch is told before the server is notified with RoundGroup.
     */
    suspend fun updateScoringMode(localRoundId: Long, change: RoundChange.UpdateScoringMode) {
        roundRepository.updateScoringMode(localRoundId, change.scoringMode)

        userAccountRepository.updateUserAccount(
            UserPropertiesChanges(
                isStableford = change.scoringMode == ScoringMode.STABLEFORD
            ),
            false
        )

        roundPhoneToWearWCPChannel.updateScoringMode(change.scoringMode)
        notifyServer(localRoundId, listOf(RoundSyncChannel.Type.RoundGroup))
    }

    suspend fun updateShotStartLocation(
        localRoundId: Long,
        change: RoundChange.UpdateShotStartLocation
    ) {
        // Only the start location changes, and the hole is addressed by its sequence, which is
        // passed as holeNumber.
        shotTrackerRepository.updateStartLocation(
            roundId = localRoundId,
            holeNumber = change.holeSequence,
            coordinate = change.startLocation,
        )

        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    /**
     * Side games check only the V2 flag. Without it they skip the channel and call syncSideGames
     * directly, rather than the full syncRound that notifyServer would run.
     */
    suspend fun updateSideGame(localRoundId: Long, change: RoundChange.SaveSideGame) {
        roundRepository.updateSideGame(
            localRoundId = localRoundId,
            sideGame = change.sideGame,
        )

        // With partial sync the channel pushes side games; otherwise sync them directly
        if (isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC_V2)) {
            roundSyncChannel.emit(RoundSyncChannel.Type.SideGames)
        } else {
            roundRepository.syncSideGames(localRoundId)
        }
    }

    /**
     * Throws when the round group is not found. The update is merged into the stored input using
     * the hole's par, and the old and new values go to analytics before the save, whose result is
     * returned.
     */
    suspend fun updateSimpleInput(
        localRoundId: Long,
        change: RoundChange.UpdateSimpleInput,
    ): UpdateResult {
        val roundGroup = checkNotNull(roundRepository.findRoundGroupByLocalId(localRoundId))
        val hole = roundGroup.userRound.getHole(change.holeSequence)
        val existing = roundRepository.getHoleSimpleInput(localRoundId, change.holeSequence)
        val updated = SimpleInputHelper.processUpdate(existing, change.update, hole.par)

        roundAnalyticsTracker.trackScoreInput(
            oldValue = existing,
            newValue = updated,
            holeNumber = hole.sequence,
            field = change.update.field,
            roundGroupToken = roundGroup.creationToken,
        )

        return saveSimpleInput(localRoundId, updated, DataEventOrigin.PHONE)
    }

    /**
     * Returns None without saving anything when no tee coordinate is found or when
     * fromTrackedShots gives null.
     */
    suspend fun updateSimpleInputFromTrackedShots(
        localRoundId: Long,
        change: RoundChange.UpdateSimpleInputFromTrackedShots
    ): UpdateResult {
        val courseVersion = checkNotNull(roundRepository.getCourseVersion(localRoundId))
        // Course holes are indexed by holeSequence - 1, so sequences are 1-based: sequence 1 reads
        // holes[0]. A sequence above the course's hole count throws an index-out-of-bounds error.
        val holeCourseVersion = courseVersion.holes[change.holeSequence - 1]

        val update = HoleInputUpdate.fromTrackedShots(
            holeSequence = change.holeSequence,
            trackedShots = change.trackedShots,
            teeCoordinate = getTeeCoordinateUseCase(localRoundId, change.holeSequence) ?: return UpdateResult.None,
            greenCenterCoordinate = holeCourseVersion.greenCenterCoordinate,
            coordinate = holeCourseVersion.doglegCoordinate,
        ) ?: return UpdateResult.None

        val currentHole = checkNotNull(roundRepository.findUserRound(localRoundId)).getHole(change.holeSequence)
        val currentInput = roundRepository.getHoleSimpleInput(localRoundId, change.holeSequence)

        // autoFill is passed as false on this path, while updateSimpleInput leaves the helper's
        // default in place.
        val updatedInput = SimpleInputHelper.processUpdate(
            input = currentInput,
            update = update,
            par = currentHole.par,
            autoFill = false,
        )

        return saveSimpleInput(localRoundId, updatedInput, DataEventOrigin.PHONE)
    }

    /**
     * Uses the same merge as the phone path, with the watch's autoUpdateToPar flag forwarded and
     * no analytics call. It saves with WEAR origin, so the input is not pushed back over the
     * phone-to-wear channel.
     */
    suspend fun updateSimpleInputFromWear(roundId: Long, wear: RoundChange.UpdateSimpleInputFromWear): UpdateResult {
        val simpleInput = roundRepository.getHoleSimpleInput(roundId, wear.update.holeSequence)
        val par = checkNotNull(roundRepository.findUserRound(roundId)).getHole(wear.update.holeSequence).par
        val newSimpleInput = SimpleInputHelper.processUpdate(simpleInput, wear.update, par, wear.autoUpdateToPar)
        return saveSimpleInput(roundId, newSimpleInput, DataEventOrigin.WEAR)
    }

    /**
     * Throws, with the team and formation tokens in the message, when the team is not in the
     * user's formation or the group has no user formation.
     */
    suspend fun updateTeamStrokes(roundId: Long, strokes: RoundChange.UpdateTeamStrokes) {
        val group = checkNotNull(roundRepository.findRoundGroupByLocalId(roundId))
        val userFormation = group.userFormation
        val team = checkNotNull(userFormation?.matchup?.findTeam(strokes.teamCreationToken)) {
            "Team ${strokes.teamCreationToken} not found in userFormation ${userFormation?.creationToken}"
        }

        // The user's own team is scored on the user round, other teams on their team round
        val isUserTeam = team.roundCreationTokens.contains(group.userRound.creationToken)
        val hole = when {
            isUserTeam -> group.userRound.getHole(strokes.holeScore.sequence)
            else -> {
                // A team that is not the user's must carry a team round; if it does not, the !!
                // throws NullPointerException.
                val teamRound = team.teamRound!!
                teamRound.getHoleScore(strokes.holeScore.sequence)
            }
        }

        // Both branches yield a hole with a par that converts to a hole score, so the same
        // processStrokes merge applies to either one.
        val newHoleScore = SimpleInputHelper.processStrokes(hole.toHoleScore(), strokes.holeScore, hole.par)
        when {
            isUserTeam -> roundRepository.updateUserTeamStrokes(roundId, newHoleScore)
            else -> roundRepository.updateTeamStrokes(roundId, strokes.teamCreationToken, newHoleScore)
        }
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    suspend fun updateTeeCoordinate(roundId: Long, coordinate: RoundChange.UpdateTeeCoordinate) {
        roundRepository.updateCustomTeeCoordinate(roundId, coordinate.holeSequence, coordinate.coordinate)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
        // Without a custom coordinate, look the tee coordinate up again
        val newCoordinate = coordinate.coordinate ?: getTeeCoordinateUseCase(roundId, coordinate.holeSequence, ignoreCustomTee = true)
        // When the custom coordinate is null and the lookup finds no tee, the watch is not told,
        // even if notifyWatch is true.
        if (coordinate.notifyWatch && newCoordinate != null) {
            sendDataMessageUseCase(
                SendDataMessageUseCase.Params(
                    path = WcpPath.FromHandheld.SetTee,
                    data = WearTeeCoordinateDTO(holeSequence = coordinate.holeSequence, coordinate = newCoordinate),
                )
            )
        }
    }

    /**
     * Updates club, lie and putt count in one call. The hole's simple input is not recomputed
     * here.
     */
    suspend fun updateTrackedShot(roundId: Long, shot: RoundChange.UpdateTrackedShot) {
        shotTrackerRepository.update(roundId, shot.shotId, shot.clubId, shot.lie, shot.numberOfPutts)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    /**
     * The lie is written together with the new location, in the same repository call.
     */
    suspend fun updateTrackedShotLocation(roundId: Long, location: RoundChange.UpdateTrackedShotLocation) {
        shotTrackerRepository.updateLocation(
            roundId = roundId,
            holeNumber = location.holeSequence,
            shotId = location.shotId,
            coordinate = location.newLocation,
            lie = location.lie,
        )
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }
}
