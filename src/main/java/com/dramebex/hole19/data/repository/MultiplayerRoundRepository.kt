package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.MultiplayerRoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toRoundPlayerRealm
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.mappers.toMultiplayerRound
import com.dramebex.hole19.domain.rounds.mappers.toMultiplayerRoundRealm
import com.dramebex.hole19.domain.rounds.mappers.toSimpleHole
import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import com.dramebex.hole19.domain.rounds.models.toRoundPlayer
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.PlayerMatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.sharedLegacy.domain.models.isMatchPlay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own beyond its collaborators, so every call reads the current stored data
 * again.
 */
class MultiplayerRoundRepository @Inject constructor(
    private val multiplayerRoundDataSource: MultiplayerRoundDataSource,
    private val holeDataSource: HoleDataSource,
    private val roundPlayerDataSource: RoundPlayerDataSource,
    private val roundsAPIV4: RoundsAPIV4,
    private val roundDataSource: RoundDataSource,
    private val multiplayerRoundBuilder: MultiplayerRoundBuilder,
    private val roundSyncChannel: RoundSyncChannel,
    private val courseVersionRepository: CourseVersionRepository,
    private val roundHolesInteractor: RoundHolesInteractor,
) {

    /**
     * Removes every per-player round attached to the given group round id, not a single local
     * round.
     */
    suspend fun deleteAll(roundId: Long) {
        multiplayerRoundDataSource.deleteAll(roundId)
    }

    suspend fun find(localId: Long): MultiplayerRound {
        return multiplayerRoundDataSource.find(localId).toDomain()
    }

    suspend fun findByRound(roundId: Long): List<MultiplayerRound> {
        return multiplayerRoundDataSource.findByRound(roundId).map { it.toDomain() }
    }

    suspend fun findByRoundAndPlayerId(roundId: Long, playerId: Long): MultiplayerRound {
        return multiplayerRoundDataSource.findByRoundAndPlayerId(roundId, playerId).toDomain()
    }

    /**
     * A group is kept only if every player's holes are empty or all hold exactly 0 strokes. A hole
     * whose simpleInputData is null counts as 0 strokes. Of each kept group, only the first round
     * is returned.
     */
    suspend fun findRoundsWithoutAnyStrokes(): List<MultiplayerRound> {
        // Keeps one round per group where no player has recorded any strokes
        return multiplayerRoundDataSource.findRoundsWithoutStrokes()
            .groupBy { it.roundId }
            .filterValues { rounds ->
                rounds.all { round ->
                    round.holes.isEmpty() || round.holes.all { hole ->
                        (hole.inputData.simpleInputData?.numStrokes ?: 0) == 0
                    }
                }
            }
            .mapNotNull { it.value.firstOrNull() }
            .map { it.toDomain() }
    }

    /**
     * Reads straight from the stored record, so the hole reflects what is saved rather than any
     * unsaved domain copy.
     */
    suspend fun getHole(localId: Long, holeIndex: Int): Hole.Simple {
        return multiplayerRoundDataSource.find(localId).getHole(holeIndex).toSimpleHole()
    }

    /**
     * Fails with an IllegalStateException when the hole has no simple input yet, rather than
     * returning an empty input.
     */
    suspend fun getSimpleInputData(localId: Long, holeIndex: Int): HoleMultiplayerInput.InputData {
        return multiplayerRoundDataSource.find(localId)
            .getHole(holeIndex)
            .inputData
            .simpleInputData
            ?.let {
                HoleMultiplayerInput.InputData(
                    strokes = it.numStrokes,
                    scratched = it.scratched,
                    updatedAt = it.updatedAt
                )
            }
            ?: error("Simple input data not found for hole $holeIndex in round $localId")
    }

    suspend fun markHolesAsSynced(holeIds: List<String>) {
        // Skips the data source call entirely when there is nothing to mark.
        if (holeIds.isEmpty()) return
        multiplayerRoundDataSource.markHolesAsSynced(holeIds)
    }

    /**
     * The hole is looked up by a compound key built from this round's local id and the hole index,
     * so both must match the stored hole.
     */
    fun observeHoleInput(localId: Long, holeIndex: Int): Flow<HoleMultiplayerInput> {
        return holeDataSource
            .observeHoleInput(
                compoundId = HoleRealm.multiplayerRoundCompoundKey(
                    multiplayerRoundId = localId,
                    sequence = holeIndex
                ),
                sequence = holeIndex
            )
            .map {
                HoleMultiplayerInput(
                    multiplayerRoundId = localId,
                    holeSequence = holeIndex,
                    inputData = HoleMultiplayerInput.InputData(
                        strokes = it.numStrokes,
                        scratched = it.scratched,
                        updatedAt = it.updatedAt
                    )
                )
            }
            .distinctUntilChanged()
    }

    /**
     * Each emission triggers one player lookup per round while it is converted to the domain
     * model.
     */
    fun observeRounds(roundId: Long): Flow<List<MultiplayerRound>> {
        return multiplayerRoundDataSource
            .observeRounds(roundId)
            .map { rounds -> rounds.map { it.toDomain() } }
    }

    suspend fun updateSimpleInputData(localId: Long, holeIndex: Int, data: HoleMultiplayerInput.InputData) {
        val round = multiplayerRoundDataSource.find(localId)
        val hole = round.getHole(holeIndex)
        // Newer timestamp wins: with a stored updatedAt of 1000, incoming 1000 is ignored and 1001
        // replaces it. A hole with no input counts as 0, so any positive timestamp is accepted.
        val hasBeenUpdated = (hole.inputData.simpleInputData?.updatedAt ?: 0L) < data.updatedAt
        if (hasBeenUpdated) {
            // Replaces the whole input object, so strokes, scratched flag and timestamp always
            // come from the same edit.
            hole.inputData.simpleInputData = SimpleInputDataRealm().apply {
                numStrokes = data.strokes
                scratched = data.scratched
                updatedAt = data.updatedAt
            }
            // Marking the hole unsynced before saving, then emitting Holes, lets the sync side
            // pick up this hole on its next pass.
            hole.markAsNotSynced()
            multiplayerRoundDataSource.upsert(round)
            roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
        }
    }

    /**
     * The transform receives the current stored round, and its result is what gets written and
     * returned; the round and its player are saved as two separate upserts.
     */
    suspend fun update(
        localId: Long,
        transform: (round: MultiplayerRound) -> MultiplayerRound
    ): MultiplayerRound {
        val round = multiplayerRoundDataSource.find(localId)
        val domainRound = round.toDomain()
        return transform(domainRound).also {
            multiplayerRoundDataSource.upsert(it.toMultiplayerRoundRealm())
            roundPlayerDataSource.upsert(it.player.toRoundPlayerRealm())
        }
    }

    /**
     * updates is keyed by player id, not by the round's local id.
     */
    suspend fun updateMatchplayHandicaps(
        roundId: Long,
        updates: Map<Long, PlayerMatchplayHandicapUpdate>
    ) {
        // Rounds whose player has no entry in updates are left out and not rewritten. Every
        // updated round gets matchPlay set to true.
        findByRound(roundId)
            .mapNotNull { round ->
                updates[round.player.id]?.let { update ->
                    round.copy(
                        matchplayHandicap = update.matchplayHandicap,
                        customMatchplayHandicap = update.customMatchplayHandicap,
                        isMatchplayPlayer = true,
                    )
                }
            }
            .let { upsertAll(it) }
    }

    /**
     * Tee changes are detected by tee id only; a differing tee name alone does not count as a
     * change.
     */
    private fun needsHandicapUpdate(
        round: MultiplayerRound,
        handicapUpdate: HandicapUpdate
    ) = round.teeId != handicapUpdate.tee.id ||
            round.playingHandicap != handicapUpdate.playingHandicap ||
            round.matchplayHandicap != handicapUpdate.matchPlayHandicap ||
            round.customMatchplayHandicap != handicapUpdate.customMatchPlayHandicap ||
            round.handicap != handicapUpdate.handicap

    /**
     * Returns null when nothing differs, so callers can tell that no write happened.
     */
    suspend fun updateHandicap(
        roundId: Long,
        playerId: Long,
        handicapUpdate: HandicapUpdate
    ): MultiplayerRound? {
        val round = findByRoundAndPlayerId(roundId, playerId)
        if (!needsHandicapUpdate(round, handicapUpdate)) {
            return null
        }
        // The transform ignores its argument and copies the round loaded above, so the result is
        // built from that earlier read.
        return update(round.localId) {
            round.copy(
                teeId = handicapUpdate.tee.id,
                teeName = handicapUpdate.tee.name,
                playingHandicap = handicapUpdate.playingHandicap,
                matchplayHandicap = handicapUpdate.matchPlayHandicap,
                customMatchplayHandicap = handicapUpdate.customMatchPlayHandicap,
                handicap = handicapUpdate.handicap
            )
        }
    }

    /**
     * Reads the group round only to learn whether its game mode is match play. The player is
     * stored here, but the returned round is not, so the caller must save it.
     */
    suspend fun buildNewRound(
        multiplayer: NewRoundGroup.Round.Multiplayer,
        version: CourseVersion,
        roundId: Long,
        player: NewRoundGroup.MatchPlayData.Player? = null
    ): MultiplayerRound {
        val round = roundDataSource.find(roundId)
        val isMatchPlay = round.roundGameMode.isMatchPlay()
        val multiplayerRound = multiplayerRoundBuilder.build(multiplayer, version, player, isMatchPlay)
        val roundPlayer = createPlayer(multiplayerRound.player)
        return multiplayerRound.copy(
            roundId = roundId,
            player = roundPlayer
        )
    }

    suspend fun createNewRounds(
        roundId: Long,
        rounds: List<RemoteRoundGroup.Round>,
        version: CourseVersion,
        existingRounds: List<MultiplayerRound>? = null
    ) {
        val round = roundDataSource.find(roundId)
        val isMatchPlay = round.roundGameMode.isMatchPlay()
        // A remote round is skipped when its creation token matches an existing round; a null or
        // empty existingRounds keeps all of them.
        rounds
            .filter { round ->
                existingRounds.isNullOrEmpty() || existingRounds.none {
                    it.creationToken == round.creationToken
                }
            }
            .map { round ->
                val multiplayerRound = multiplayerRoundBuilder.build(round, version, isMatchPlay)
                // Each player is upserted as its round is built, before the single batch save of
                // the rounds at the end.
                val player = createPlayer(multiplayerRound.player)
                multiplayerRound.apply {
                    // Changes the builder's hole records in place; the returned list is the same
                    // list and is not needed.
                    updateHoleScores(holes, round.holeScores.orEmpty())
                }
                multiplayerRound.copy(
                    roundId = roundId,
                    player = player
                )
            }
            .let { upsertAll(it) }
    }

    suspend fun detachAndDelete(roundId: Long, playerId: Long) {
        val round = findByRoundAndPlayerId(roundId, playerId)
        val roundData = roundDataSource.find(round.roundId)
        // Only rounds that already have a server id are detached remotely, and they then require a
        // group id or fail with an IllegalArgumentException.
        if (!roundData.isDefaultServerId) {
            val roundGroupId = requireNotNull(roundData.roundGroupId) {
                "Detaching round ${roundData.localId} without a round group id"
            }
            // Runs before the local delete, so if this call throws the local round and player stay
            // in place.
            roundsAPIV4.detachRound(roundGroupId, round.creationToken)
        }
        deleteById(round.localId)
    }

    /**
     * Deletes the player record first and then the round itself, both identified from the freshly
     * loaded round.
     */
    suspend fun deleteById(localId: Long) {
        val round = find(localId)
        roundPlayerDataSource.delete(round.player.id)
        multiplayerRoundDataSource.delete(round.localId)
    }

    /**
     * The returned player is converted back from the stored record rather than being the passed-in
     * object.
     */
    suspend fun createPlayer(player: RoundPlayer): RoundPlayer =
        player.toRoundPlayerRealm()
            .also {
                roundPlayerDataSource.upsert(it)
            }
            .toRoundPlayer()

    /**
     * The matchPlay argument always overrides the round's own isMatchplayPlayer flag in what is
     * stored and returned.
     */
    suspend fun upsert(round: MultiplayerRound, matchPlay: Boolean): MultiplayerRound {
        return multiplayerRoundDataSource.upsert(
            round.copy(isMatchplayPlayer = matchPlay).toMultiplayerRoundRealm()
        ).let {
            val player = round.player.toRoundPlayerRealm()
            roundPlayerDataSource.upsert(player)
            it.toMultiplayerRound(player.toRoundPlayer())
        }
    }

    /**
     * Saves all rounds in one batch and then all their players in a second batch.
     */
    suspend fun upsertAll(rounds: List<MultiplayerRound>) {
        multiplayerRoundDataSource.upsertAll(rounds.map { it.toMultiplayerRoundRealm() })
        roundPlayerDataSource.upsertAll(rounds.map { it.player.toRoundPlayerRealm() })
    }

    private fun updateHoleScores(holeRealms: List<HoleRealm>, scores: List<HoleScore>): List<HoleRealm> {
        return holeRealms.apply {
            scores.forEach {
                // Throws NoSuchElementException when a score's sequence has no matching hole; if
                // two scores share a sequence, the later one wins.
                val hole = holeRealms.first { hole -> hole.sequence == it.sequence }
                hole.inputData.simpleInputData = SimpleInputDataRealm().apply {
                    numStrokes = it.totalOfStrokes
                    scratched = it.scratched
                    updatedAt = it.lastVersionAt
                }
            }
        }
    }

    /**
     * Uses the group round's course version to refresh this player's hole data, then saves the
     * refreshed round.
     */
    suspend fun recomputeHoles(roundId: Long, playerId: Long) {
        val round = findByRoundAndPlayerId(roundId, playerId)
        val roundData = roundDataSource.find(roundId)
        val version = courseVersionRepository.findByServerId(roundData.courseVersionPublicId)
        val updatedRound = roundHolesInteractor.refreshMultiplayerHoleData(round, version)
        // A recompute keeps the round's existing matchPlay flag.
        upsert(updatedRound, matchPlay = round.isMatchplayPlayer)
    }

    /**
     * Costs one extra player lookup per round converted, using the round's stored player id.
     */
    internal suspend fun MultiplayerRoundRealm.toDomain() = toMultiplayerRound(
        roundPlayer = roundPlayerDataSource.find(roundPlayerId).toRoundPlayer()
    )
}
