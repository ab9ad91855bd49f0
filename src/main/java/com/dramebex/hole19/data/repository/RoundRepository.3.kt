package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException

class RoundRepository(
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val roundHolesInteractor: RoundHolesInteractor,
) {

    private suspend fun updateMultiplayerRounds(
        rounds: List<RemoteRoundGroup.Round>,
        roundId: Long,
        courseVersion: CourseVersion
    ) {
        val localRounds = findMultiplayerRoundsByRoundId(roundId)
        // If two local rounds share a creationToken, associateBy keeps only the last one.
        val localRoundsMap = localRounds.associateBy { it.creationToken }

        // Remote rounds with no local round of the same creationToken map to null and are left out
        // here; they still reach createNewRounds through `rounds`.
        val newRealmMultiplayerRounds = rounds.mapNotNull { round ->
            localRoundsMap[round.creationToken]?.let { localRound ->
                if (localRound.holes.isEmpty()) {
                    // Local round has no holes, so rebuild them from the course version
                    val exceptionMessage = "Attempting to update hole scoring but no local holes found!"
                    Log.e(throwable = MissingMultiplayerHolesException(exceptionMessage), forceProd = true)

                    // The rebuilt holes always use simple input mode, and the updated round
                    // continues through the steps below.
                    multiplayerRoundRepository.update(localRound.localId) { realm ->
                        realm.copy(holes = roundHolesInteractor.buildHoles(
                            courseVersion = courseVersion,
                            playingHandicap = localRound.effectivePlayingHandicap,
                            roundInputMode = InputMode.SIMPLE_INPUT,
                            teeId = localRound.teeId
                        ))
                    }
                } else localRound
            }?.apply {
                // Update the hole scoring first
                updateHoleScoring(holes = holes, holeScores = round.holeScores)
            }?.let { updatedRound ->
                updatedRound.copy(
                    // Then update round data
                    handicap = round.handicap,
                    playingHandicap = round.playingHandicap,
                    matchplayHandicap = round.matchplayHandicap,
                    customMatchplayHandicap = round.customMatchplayHandicap,
                    teeName = round.teeName,
                    teeId = courseVersion.findTeeByName(round.teeName).id,
                    endedAt = round.endedAt,
                    publicId = round.publicId,
                    serverId = round.serverId ?: updatedRound.serverId,
                    player = updatedRound.player.copy(
                        fullName = round.user.fullName,
                        avatarUrl = round.user.avatarUrl,
                        email = round.user.email,
                        userPublicId = round.user.userPublicId
                    )
                )
            }?.let {
                // Refresh hole data now that the hole input has been set
                roundHolesInteractor.refreshMultiplayerHoleData(
                    round = it,
                    courseVersion = courseVersion,
                )
            }
        }

        multiplayerRoundRepository.upsertAll(newRealmMultiplayerRounds)

        removeMissingMultiplayerRounds(localRounds = localRoundsMap.values.toList(), rounds = rounds)
        // Receives the updated rounds rather than the ones first read.
        multiplayerRoundRepository.createNewRounds(
            id = roundId,
            remoteRounds = rounds,
            courseVersion = courseVersion,
            localRounds = newRealmMultiplayerRounds
        )

        // Hole inputs come from the rounds read at the start, not from the updated ones; remote
        // rounds with no local match give null, which orEmpty flattens away.
        val allHoleInputs = rounds.map { remoteRound ->
            localRoundsMap[remoteRound.creationToken]?.let { round ->
                round.holes.map { hole ->
                    HoleMultiplayerInput(
                        localRoundId = round.localId,
                        sequence = hole.sequence,
                        inputData = HoleMultiplayerInput.InputData(
                            numStrokes = hole.inputData.simpleInputData!!.numStrokes,
                            scratched = hole.inputData.simpleInputData!!.scratched,
                            updatedAt = hole.inputData.simpleInputData!!.updatedAt
                        )
                    ).also {
                        // Each hole is marked synced as its input is built, before the send below,
                        // so a failed send does not undo the mark.
                        hole.markAsSynced()
                    }
                }
            }
        }.flatMap { it.orEmpty() }

        // Only the wearable send is guarded; every local write has already happened by this point.
        try {
            roundPhoneToWearWCPChannel.updateMultiplayerInput(holes = allHoleInputs)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures sending the input to the wearable are ignored
        }
    }
}
