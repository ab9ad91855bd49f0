package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundSyncResponse
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import java.util.concurrent.CancellationException

class RoundRepository(
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
) {
    private suspend fun updateRoundData(
        realm: RoundRealm,
        multiplayerRounds: List<MultiplayerRound>,
        remoteRounds: List<RoundSyncResponse.Round>,
        roundGroupId: String?,
        teamRounds: List<RoundSyncResponse.TeamRound>?,
    ) : RoundRealm {
        // Split the server rounds. The one whose creation token equals this round's
        // creationRequestToken is the user's own round; the rest belong to the other players.
        val (mine, others) = remoteRounds.partition { it.creationToken == realm.creationRequestToken }
        val multiplayerRoundByCreationToken = multiplayerRounds.associateBy { it.creationToken }
        // Only remote rounds with a local multiplayer round of the same creation token are kept.
        // Unmatched ones are dropped, and their holes are marked synced in place.
        val synced = others.mapNotNull { otherRound ->
            multiplayerRoundByCreationToken[otherRound.creationToken]?.copy(
                publicId = otherRound.publicId,
                serverId = otherRound.serverId,
                updatedAt = otherRound.updatedAt,
                holes = multiplayerRoundByCreationToken[otherRound.creationToken]?.holes!!.map { hole ->
                    hole.apply {
                        requireConcededSync = false
                        markAsSynced()
                    }
                },
                synced = true,
            )
        }
        // Runs before the early return, so other players' rounds are stored even when no own round
        // came back.
        multiplayerRoundRepository.upsertAll(synced)

        // If the server returned no round for this creation token, the realm is returned
        // unchanged.
        val remoteRound = mine.firstOrNull() ?: return realm

        // When update yields null, the realm passed in is returned instead.
        return update(realm.localId, false) {
            if (it.isDefaultServerId && remoteRound.serverId > 0L) {
                // Only replace the serverId while it still holds the default value
                it.serverId = remoteRound.serverId
            }

            // A null group id keeps whatever group id is already stored.
            if (roundGroupId != null) {
                it.roundGroupId = roundGroupId
            }

            it.publicId = remoteRound.publicId
            it.lastSyncedAtMillis = remoteRound.updatedAtMillis
            it.syncedToServer = true

            it.holes.forEach { hole ->
                hole.requireConcededSync = false
                hole.markAsSynced()
            }
            teamRounds?.let { remoteTeamRounds ->
                val teamRoundByCreationToken = remoteTeamRounds.map { it.creationToken }.toSet()
                it.roundFormations.flatMap { formation -> formation.teams }
                    .filter { teamRoundByCreationToken.contains(it.creationToken) }
                    .flatMap { team -> team.holes }
                    .forEach { hole ->
                        hole.requireConcededSync = false
                        hole.markAsSynced()
                    }
                // Teams without a matching remote team round keep their current publicId. With
                // duplicate tokens, the first match wins.
                it.roundFormations.flatMap { formation -> formation.teams }
                    .forEach { team ->
                        val teamRound = remoteTeamRounds.firstOrNull { candidate ->
                            candidate.creationToken == team.creationToken
                        }
                        teamRound?.let { matchedTeamRound ->
                            team.publicId = matchedTeamRound.publicId
                        }
                    }
            }
        } ?: realm
    }

    private fun updateTeamHoleScoring(
        formations: List<RoundFormationRealm>,
        remoteTeamRounds: List<RemoteRoundGroup.TeamRound>?
    ) {
        // A null list gives an empty map, so no team holes change. With duplicate team tokens,
        // associateBy keeps the last one.
        val remoteTeamRoundsMap = remoteTeamRounds?.associateBy { it.teamCreationToken } ?: emptyMap()

        formations.flatMap { it.teams }.forEach { realmTeamRound ->
            remoteTeamRoundsMap[realmTeamRound.creationToken]?.let { remoteTeamRound ->
                remoteTeamRound.holeScores?.let { holeScores ->
                    updateHoleScoring(realmTeamRound.holes, holeScores)
                }
            }
        }
    }

    private suspend fun updateUserRound(localId: Long, group: RemoteRoundGroup, round: RemoteRoundGroup.Round, version: CourseVersion, roundGroupId: String?) {
        val tee = version.findTeeByName(round.teeName)

        // Assigned inside the update block and read afterwards, so the watch sends happen outside
        // the write.
        lateinit var updatedHoleScores: List<HoleSimpleInput>
        update(localId, false) { part ->
            part.apply {
                serverId = round.serverId
                // A removed round keeps its local status.
                if (round.isRemoved.not()) {
                    status = round.status.displayName
                }
                // A null or blank remote publicId never clears the stored one.
                round.publicId?.takeIf { it.isNotBlank() }?.also {
                    publicId = it
                }

                startedAtMillis = round.startedAtMillis

                finishedAtMillis = round.finishedAtMillis

                // Zero or negative means unset, so 0 is stored as null.
                canceledAtMillis = round.canceledAtMillis.takeIf { it > 0L }

                suspendedAtMillis = round.suspendedAtMillis.takeIf { it > 0L }

                flightStartingHole = round.flightStartingHole

                flightGroupId = round.flightGroupId

                lastSyncedAtMillis = round.updatedAtMillis

                this.roundGroupId = roundGroupId

                updateTeamHoleScoring(
                    formations = roundFormations,
                    remoteTeamRounds = group.teamRounds,
                )

                // Without a publicId, remote scores are applied by position. Only entries not yet
                // synced are applied, and holes past the end of the remote list stay untouched.
                if (round.publicId.isNullOrBlank()) {
                    holes.forEachIndexed { index, hole ->
                        if (index < round.holeScores.size) {
                            round.holeScores[index].takeIf {
                                !it.syncedToServer
                            }?.let {
                                hole.userConceded = it.conceded
                                hole.userScore = it.strokes
                                hole.concededExplicitly = it.conceded
                                hole.isUserScoreBirdie = it.birdie
                                // A missing pace of play is stored as -1.
                                hole.paceOfPlay = it.paceOfPlay ?: -1

                                if (it.conceded) {
                                    hole.markAsConceded()
                                } else {
                                    hole.markAsSynced()
                                }
                            }
                        }
                    }
                } else {
                    holes.forEach { hole ->
                        hole.userConceded = hole.concededExplicitly
                        hole.requireSyncHoleScore = false
                        hole.requireSyncConcededScore = false
                    }
                    forEachHoleScore(round, tee, version) { roundHole, score ->
                        // Remote scores only replace empty holes or holes without pending local changes
                        if (roundHole.userScore == 0 ||
                            (score.userStrokes > 0 && roundHole.requireSyncHoleScore.not())
                        ) {
                            roundHole.apply {
                                userConceded = score.userConceded

                                requireSyncHoleScore = false
                                requireSyncConcededScore = false

                                isUserScoreSynced = true
                                userScore = score.userStrokes

                                paceOfPlay = score.paceOfPlay ?: -1
                                isUserScoreBirdie = score.userBirdie
                                requireSyncAttemptCount = 0
                                // Order matters. Remote strokes undo any concession. Otherwise a
                                // remote concession is applied. Otherwise a local concession with
                                // zero strokes is undone.
                                score.userConceded.let { isUserConceded ->
                                    when {
                                        score.userStrokes > 0 -> markAsUndoConceded()
                                        isUserConceded -> markAsConceded()
                                        isConceded && score.userStrokes == 0 && !isUserConceded -> {
                                            markAsUndoConceded()
                                        }
                                        else -> Unit
                                    }
                                }
                            }
                        }
                    }
                }

                // An existing multiplayer round is never overwritten here.
                if (multiplayerRoundRepository.findById(id = roundId) == null) {
                    multiplayerRoundRepository.upsert(
                        multiplayerRound = round.asMultiplayerRound(
                            remoteRoundGroup = group,
                            localRoundGroupId = roundGroupId,
                            localRoundId = roundId,
                            syncedAtMillis = lastSyncedAtMillis,
                            synced = true,
                        )
                    )
                }
                // For example, 9 holes with selectedReferenceHoleIndex 9 give sequences 9..17.
                updatedHoleScores = holes.mapIndexed { index, hole ->
                    // Hole sequences offset by the selected reference hole
                    index + selectedReferenceHoleIndex
                }.let {
                    updateHoleScoring(
                        realmScores = holes.filter { hole-> hole.sequence in it },
                        remoteScores = round.holeScores,
                    )
                }
            }
        }
        updatedHoleScores.forEach {
            try {
                roundPhoneToWearWCPChannel.updateSimpleInput(it)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // Failures sending a hole to the watch are ignored
            }
        }
    }
}
