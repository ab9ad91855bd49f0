/*
 * Keeps locally stored rounds in line with group settings, remote round groups, scoring mode, side
 * games, starting hole and team strokes. Most writes go through update(localRoundId, ...), whose
 * lambda edits the stored round in place, while updateStartingHole first reads the round with find
 * to decide what to write. updateRoundGroupFromRemote splits a remote group into the current
 * user's round and the other players' rounds, settles on one course version for both writes, then
 * reads the group back. Stroke writes keep whichever score has the newer timestamp.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.extensions.addOrReplace
import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toRoundPlayerRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.mappers.toMultiplayerRoundRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.requests.RoundGroupUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import javax.inject.Inject

internal class RoundRepository @Inject constructor(
    private val roundDataSource: RoundDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val roundHolesInteractor: RoundHolesInteractor,
) {

    suspend fun updateRoundGroup(update: RoundGroupUpdate) {
        // Formations are written before the settings block below, which then changes the course
        // version and tee on the same round.
        update.formationsUpdate?.let {
            updateRoundFormations(update.localRoundId, it, update.courseVersion)
        }

        update(update.localRoundId) {
            it.scheduledTo = update.settings.scheduledTo
            it.startType = update.settings.startType
            it.HCP = update.settings.isHCP
            it.handicapPercentage = update.settings.handicapPercentage
            it.playingHandicap = update.playingHandicap
            it.matchplayHandicap = update.matchplayHandicap
            it.customMatchplayHandicap = update.customMatchplayHandicap
            it.roundGameMode = update.settings.gameMode
            it.inputMode = update.settings.inputMode
            it.scoringMode = update.settings.scoringMode
            it.coursePublicId = update.courseVersion.coursePublicId
            it.courseVersionPublicId = update.courseVersion.publicId
            it.tee = (update.tee).run {
                RoundTeeRealm.create(id = id, name = name)
            }
            // Team-based shared play keeps its existing holes. Other modes rebuild them, and
            // buildHoles reads the tee, input mode and effective playing handicap, so those fields
            // must be assigned above before this call.
            if (!update.settings.gameMode.isTeamBasedSharedPlay) {
                it.holes = roundHolesInteractor.buildHoles(
                    courseVersion = update.courseVersion,
                    playingHandicap = it.effectivePlayingHandicap,
                    inputMode = it.inputMode,
                    teeId = it.tee.id,
                ).toRealmList()
            }

            it.fitnessDataTracked = update.settings.trackFitnessData
            it.healthConnectSync = update.settings.healthConnectSync
            it.privateMode = update.settings.privateMode
        }
    }

    suspend fun updateRoundGroupFromRemote(
        localRoundId: Long,
        group: RemoteRoundGroup,
        version: CourseVersion?,
    ): RoundGroup? {
        val userPublicId = userAccountRepository.getUserPublicId()

        // A round counts as the user's when its user public id equals the signed-in user's public
        // id.
        val (userRound, multiplayerRounds) = RoundUtils.splitUserAndMultiplayerRounds(group.rounds) {
            it.user.userPublicId == userPublicId
        }
        // A passed-in version wins. Otherwise it is looked up by the group's course version public
        // id, so the user round and the multiplayer rounds use the same version.
        val courseVersion = version ?: courseVersionRepository.findByServerId(
            group.courseVersionPublicId
        )

        updateUserRound(
            localRoundId = localRoundId,
            group = group,
            round = userRound,
            version = courseVersion,
            userPublicId = userPublicId
        )
        updateMultiplayerRounds(multiplayerRounds, localRoundId, courseVersion)
        // The result is read back from storage after both writes, not built from the remote group.
        return findRoundGroupByLocalId(localRoundId)
    }

    suspend fun updateScoringMode(localRoundId: Long, scoringMode: ScoringMode) {
        update(localRoundId) {
            it.scoringMode = scoringMode
            // Scratched holes are cleared only when switching to stroke play.
            if (scoringMode == ScoringMode.STROKEPLAY)
                it.resetScratchedHoles()
        }
    }

    suspend fun updateSideGame(localRoundId: Long, sideGame: SideGame) {
        update(localRoundId, false) {
            // An existing side game with the same creation token is replaced, otherwise this one
            // is added. The side games are then flagged as not synced.
            it.sideGames = it.sideGames.addOrReplace(sideGame.toSideGameRealm()) {
                sideGameRoundRealm -> sideGameRoundRealm.creationToken == sideGame.creationToken
            }.toRealmList()

            it.setSideGamesNotSynced()
        }
    }

    suspend fun updateStartingHole(localRoundId: Long, startingHole: Int): Boolean {
        val newStartingHole: Int
        val round = find(localRoundId)
        // Example: with startingHole -1 and hole 5 played, the start becomes 5. With startingHole
        // 5 and hole 5 unplayed, it resets to -1. With startingHole 3 and hole 5 unplayed, this
        // returns false and nothing is written.
        when {
            round.getHole(startingHole).isPlayed() && round.startingHole == -1 -> {
                newStartingHole = startingHole
            }
            round.getHole(startingHole).isPlayed() || round.startingHole != startingHole -> {
                return false
            }
            else -> {
                newStartingHole = -1
            }
        }

        update(localRoundId) { it.startingHole = newStartingHole }
        return true
    }

    suspend fun updateTeamStrokes(localRoundId: Long, teamId: String, score: HoleScore) {
        update(localRoundId, false) {
            // The hole must match both sequence and team hole id. If none matches, the update
            // writes nothing.
            val target = it.holes.find { hole ->
                hole.sequence == score.sequence &&
                        hole.payload.payloadRound?.teamHoleId == teamId
            }

            target?.let { hole -> updateTeamStrokes(hole, score) }
        }
    }

    suspend fun updateUserTeamStrokes(localRoundId: Long, score: HoleScore) {
        update(localRoundId, false) {
            // The user's own hole is found by sequence alone, with no team id check.
            val hole = it.getHole(score.sequence)
            updateTeamStrokes(hole, score)
        }
    }

    suspend fun upsert(round: RoundRealm, multiplayerRounds: List<MultiplayerRound>?): RoundRealm {
        // Each multiplayer round is paired with its player record. A null list stays null instead
        // of becoming empty.
        val multiplayerRoundRealms = multiplayerRounds?.map { round ->
            val multiplayerRound = round.toMultiplayerRoundRealm()
            val player = round.player.toRoundPlayerRealm()
            multiplayerRound to player
        }

        roundDataSource.upsert(
            round = round,
            multiplayerRounds = multiplayerRoundRealms,
        )

        // The same instance that was passed in is returned.
        return round
    }

    private fun updateTeamStrokes(hole: HoleRealm, score: HoleScore) {
        val simpleInputData = hole.inputData.simpleInputData
        // Stale or equal scores are ignored. With a stored updatedAt of 100, a score with
        // lastVersionAt 100 is skipped and 101 is applied. With no stored input, the score is
        // always written.
        if (simpleInputData != null && score.lastVersionAt <= simpleInputData.updatedAt) return

        hole.apply {
            // The whole input object is replaced rather than edited field by field, and the hole
            // is then marked as not synced.
            inputData.simpleInputData = SimpleInputDataRealm().apply {
                numStrokes = score.totalOfStrokes
                scratched = score.scratched
                updatedAt = score.lastVersionAt
            }
            markAsNotSynced()
        }
    }

}
