package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupScores
import hole19.core.flow.scanListSizeChanges
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.wcp.api.dtos.WearMultiplayerRoundDTO
import hole19.wcp.api.dtos.WearMultiplayerRoundHoleDTO
import hole19.wcp.api.dtos.WearMultiplayerRoundHoleInputDTO
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class RoundRepository(
    private val roundDataSource: RoundDataSource,
    private val holeDataSource: HoleDataSource,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val currentTimeProvider: TimeProvider,
) {

    suspend fun getUserTeamMatchup(localId: Long): TeamMatchup? =
        findRoundGroupByLocalId(localId).userTeamMatchup()

    /**
     * matchplayPlayerLabeled is true when a round's label equals either of the two given labels.
     */
    suspend fun getWearMultiplayerData(
        localId: Long,
        firstLabel: MatchplayPlayerLabel,
        secondLabel: MatchplayPlayerLabel,
    ) = getMultiplayerRounds(localId).map { round ->
        WearMultiplayerRoundDTO(
            roundLocalId = round.localId,
            roundPlayerName = round.player.name,
            holes = round.holes.map {
                // updatedAt falls back to 0 when a hole has no simple input data.
                WearMultiplayerRoundHoleDTO(
                    roundLocalId = round.localId,
                    sequence = it.sequence,
                    par = it.par,
                    strokeIndex = it.strokeIndex,
                    extraShots = it.extraShots,
                    latestInput = WearMultiplayerRoundHoleInputDTO(
                        sequence = it.sequence,
                        numStrokes = it.inputData.numStrokes,
                        scratched = it.inputData.scratched,
                        updatedAt = it.inputData.simpleInputData?.updatedAt ?: 0
                    )
                )
            },
            matchplayPlayerLabel = round.matchplayPlayerLabel,
            matchplayPlayerLabeled = round.matchplayPlayerLabel == firstLabel ||
                round.matchplayPlayerLabel == secondLabel
        )
    }

    /**
     * An empty token set skips the write. Only teams whose creationToken is in the set are marked
     * not synced.
     */
    suspend fun markFormationTeamsAsNotSynced(
        localId: Long,
        creationTokens: Set<String>,
    ) {
        if (creationTokens.isEmpty()) return
        update(localId) { round ->
            round.roundFormations.flatMap { it.teams }.filter {
                it.creationToken in creationTokens
            }.forEach {
                it.markAsNotSynced()
            }
        }
    }

    suspend fun markFormationsAsSynced(localId: Long) {
        update(localId, false) {
            it.roundFormations.onEach { formation -> formation.markAsSynced() }
        }
    }

    /**
     * An empty list returns before any read or write. If this round's own publicId is listed, all
     * of its holes are marked synced. The remaining ids, minus this round's, go to the multiplayer
     * repository. For example, ids ["a", "b"] on round "a" mark this round's holes and pass ["b"]
     * on.
     */
    suspend fun markHolesAsSynced(localId: Long, publicIds: List<String>) {
        if (publicIds.isEmpty()) return
        val round = find(localId)
        if (round.publicId in publicIds) {
            update(localId, false) { it.holes.forEach { hole -> hole.markAsSynced() } }
        }
        multiplayerRoundRepository.markHolesAsSynced(publicIds - round.publicId)
    }

    /**
     * Gives the round and every hole a fresh random publicId. Ids issued before this call no
     * longer match, so markHolesAsSynced with the old ids will not touch this round.
     */
    suspend fun markRoundAsNotSynced(localId: Long) {
        roundDataSource.update(localId) { round ->
            round.publicId = UUID.randomUUID().toString()
            round.holes.forEach {
                it.publicId = UUID.randomUUID().toString()
            }
        }
    }

    suspend fun markRoundAsStarted(localId: Long) {
        update(localId) { it.startedAt = currentTimeProvider.currentDate }
    }

    suspend fun markRoundFormationsAsNotSynced(localId: Long) {
        roundDataSource.update(localId) {
            it.roundFormations.forEach { formation ->
                formation.markAsNotSynced()
            }
        }
    }

    suspend fun markSideGamesAsSynced(localId: Long) {
        update(localId, false) { round ->
            round.sideGames.forEach { it.markAsSynced() }
        }
    }

    /**
     * Only holes of teams whose publicId is listed are marked synced. An empty list skips the
     * write.
     */
    suspend fun markTeamHolesAsSynced(localId: Long, publicIds: List<String>) {
        if (publicIds.isEmpty()) return
        update(localId, false) {
            it.roundFormations.flatMap { formation -> formation.teams }
                .filter { team -> team.publicId in publicIds }
                .flatMap { team -> team.holes }
                .forEach { hole -> hole.markAsSynced() }
        }
    }

    suspend fun markTeamRoundsAsSynced(localId: Long, publicIds: List<String>) {
        if (publicIds.isEmpty()) return
        update(localId, false) {
            it.roundFormations.flatMap { formation -> formation.teams }.forEach { team ->
                if (team.publicId in publicIds) {
                    team.markAsSynced()
                }
            }
        }
    }

    fun observeHole(localId: Long, sequence: Int) = holeDataSource.observeHole(
        roundLocalId = localId,
        holeSequence = sequence
    )

    /**
     * Emits the round's holes as domain models, or an empty list when the round is missing.
     * Changes are filtered by the round's updatedAt first, with a missing round counting as 0. The
     * mapped list is then compared again so equal hole lists are not re-emitted.
     */
    fun observeHoles(localId: Long): Flow<List<Hole<RawHoleInput>>> =
        roundDataSource.observe(localId)
            .distinctUntilChangedBy { it?.updatedAt ?: 0 }
            .flatMapLatest { round ->
                flowOf(round?.holes?.map { it.toDomain() }.orEmpty())
            }
            .distinctUntilChanged()

    /**
     * Emits nothing until startedAt is set and non-empty, which markRoundAsStarted provides. Equal
     * matchups are not re-emitted.
     */
    fun observeMatchupRounds(localId: Long) =
        observeRoundGroup(localId)
            .filter { !it.round.startedAt.isNullOrEmpty() }
            .map { roundGroup ->
                MatchupRounds.create(
                    roundGroup.roundsWithFormations.first.round,
                    roundGroup.roundsWithFormations.second.round,
                    roundGroup.revealAsInputState
                )
            }
            .distinctUntilChanged()

    /**
     * When the matchup rounds change, the previous observation of their revealed rounds is
     * cancelled and replaced. Index 0 feeds the first player's score and index 1 the second's.
     */
    fun observeMatchupScores(localId: Long, sequence: Int) =
        observeMatchupRounds(localId).flatMapLatest { matchupRounds ->
            roundDataSource.observeMultiple(
                listOfNotNull(
                    matchupRounds.firstRound.revealedLocalId,
                    matchupRounds.secondRound.revealedLocalId
                )
            ).map {
                MatchupScores(
                    it[0].holes.toMatchupHoleScore(matchupRounds.firstRound.player.name, sequence),
                    it[1].holes.toMatchupHoleScore(matchupRounds.secondRound.player.name, sequence),
                    it[0].holes.resultOfHole(
                        roundLocalId = matchupRounds.firstRound.revealedLocalId,
                        sequence = sequence,
                        matchplay = true
                    ),
                    it[1].holes.resultOfHole(
                        roundLocalId = matchupRounds.secondRound.revealedLocalId,
                        sequence = sequence,
                        matchplay = true
                    )
                )
            }
        }

    fun observeMultiplayerCountChanges(localId: Long) =
        observeMultiplayerRounds(localId).scanListSizeChanges()

    fun observeMultiplayerRounds(localId: Long, includeOthers: Boolean = false): Flow<List<MultiplayerRound>> =
        // Re-emits the rounds whenever the user's formation changes.
        combine(
            multiplayerRoundRepository.observeRounds(localId),
            observeUserFormation(localId, includeOthers)
        ) { rounds, _ ->
            rounds
        }.distinctUntilChanged()

    /**
     * The selector receives null when the round does not exist. It emits only when the selected
     * value changes.
     */
    fun <T> observeRoundBy(localId: Long, field: (RoundRealm?) -> T): Flow<T> =
        roundDataSource.observe(localId).map(field).distinctUntilChanged()
}
