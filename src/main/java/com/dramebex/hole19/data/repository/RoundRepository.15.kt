package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay

/**
 * Encapsulates data access logic for local [RoundRealm] instances.
 */
class RoundRepository(
    private val roundDataSource: RoundDataSource,
    private val multiplayerRoundRepository: MultiplayerRoundRepository) {

    suspend fun updateConcededHole(roundId: Long, holeIndex: Int, conceded: Boolean, label: TeamLabel) {
        val roundGroup = findRoundGroupByLocalId(roundId)
        // One timestamp is shared so every hole touched by this concession records the same time.
        val timestamp = System.currentTimeMillis()

        if (roundGroup.gameMode.isMatchplayTeamBasedIndividualPlay()) {
            val userMatchup = roundGroup.userTeamMatchup()
            val userToken = roundGroup.userRound.creationToken
            // Returning here also skips the legacy flag sync at the end, so nothing is written
            // when the user has no matchup or the label matches no team.
            val team = userMatchup?.findTeamByLabel(label) ?: return

            // Each teammate has a separate round. The user's own round goes through update, and
            // the others go through the multiplayer repository by local id.
            team.roundCreationTokens.forEach { roundToken ->
                if (roundToken != userToken) {
                    roundGroup.multiplayerRounds.find { it.creationToken == roundToken }?.run {
                        multiplayerRoundRepository.update(localId = localId) { round ->
                            round.copy(holes = round.holes.map { hole ->
                                if (hole.sequence == holeIndex) updateConcededState(
                                    hole,
                                    conceded,
                                    timestamp
                                )
                                hole
                            })
                        }
                    }
                } else {
                    update(roundId) { round ->
                        updateConcededState(round.getHole(holeIndex), conceded, timestamp)
                    }
                }
            }
        } else if (roundGroup.gameMode.isMatchplayTeamBasedSharedPlay()) {
            val userMatchup = roundGroup.userTeamMatchup()
            val userToken = roundGroup.userRound.creationToken
            val team = userMatchup?.findTeamByLabel(label) ?: return
            // In shared play, a team the user belongs to keeps its state on the user's own hole.
            // An opposing team's state lives in that hole's first otherUserData entry.
            if (team.roundCreationTokens.contains(userToken)) {
                update(roundId, false) { round ->
                    updateConcededState(round.getHole(holeIndex), conceded, timestamp)
                }
            } else {
                val teamCreationToken = team.creationToken
                update(roundId, false) { round ->
                    if (round.roundCreationToken == teamCreationToken) {
                        round.getHole(index = holeIndex).run {
                            // This expects otherUserData to have at least one entry.
                            updateConcededState(realm = this.otherUserData.get(0), conceded, timestamp)
                        }
                    } else {
                        // If no round carries the team token, nothing is changed.
                        round.otherRounds.find { it.roundCreationToken == teamCreationToken }?.run {
                            getHole(index = holeIndex).run {
                                updateConcededState(realm = this.otherUserData.get(0), conceded, timestamp)
                            }
                        }
                    }
                }
            }
        }

        // Keep the legacy per-team conceded flag on the user's hole in sync
        update(roundId, false) { round ->
            setLegacyConcededByTeam(round.getHole(index = holeIndex), label = label, conceded)
        }
    }

    suspend fun updateCustomTeeCoordinate(roundId: Long, holeIndex: Int, coordinate: Coordinate?) {
        update(roundId, false) {
            it.getHole(index = holeIndex).run {
                customTeeCoordinate = coordinate
                markAsNotSynced()
            }
        }
    }

    suspend fun updateHandicap(roundId: Long, handicapUpdate: HandicapUpdate): Boolean {
        // Returns false without writing when the stored values already match.
        if (!find(roundId).needsHandicapUpdate(handicapUpdate)) return false

        update(roundId) {
            it.handicap = handicapUpdate.handicap
            it.playingHandicap = handicapUpdate.playingHandicap
            it.matchplayHandicap = handicapUpdate.matchPlayHandicap
            it.customMatchplayHandicap = handicapUpdate.customMatchPlayHandicap
            // The tee is rebuilt from only its id and name.
            it.tee = handicapUpdate.tee.run {
                RoundTeeRealm.create(id, name)
            }
        }
        return true
    }

    suspend fun updateHoleAdvancedInput(roundId: Long, holeIndex: Int, realm: AdvancedInputDataRealm) {
        update(roundId, false) {
            it.getHole(index = holeIndex).run {
                inputData.advancedInputData = realm
                markAsNotSynced()
            }
        }
    }

    /**
     * Updates the [RoundRealm] using [function] with the id of [roundId]
     *
     * @see RoundDataSource.update
     */
    suspend fun update(roundId: Long, markUnsynced: Boolean = false, function: (round: RoundRealm) -> Unit): RoundRealm? {
        // The unsynced flag is set after function runs, inside the same data source update.
        return roundDataSource.update(roundId) {
            function(it)
            if (markUnsynced) {
                it.syncedToServer = false
            }
        }
    }
}
