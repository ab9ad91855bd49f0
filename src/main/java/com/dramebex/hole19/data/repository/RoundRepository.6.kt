package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.apis.RoundsAPI
import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.isMatchPlay
import java.util.concurrent.CancellationException

class RoundRepository(
    private val roundsAPIV3: RoundsAPIV3,
    private val roundsAPIV4: RoundsAPIV4,
    private val roundsAPI: RoundsAPI,
    private val userAccountRepository: UserAccountRepository,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val roundBuilder: RoundBuilder,
    private val multiplayerRoundBuilder: MultiplayerRoundBuilder
) {

    suspend fun createRoundGroupFromRemote(remoteRoundGroup: RemoteRoundGroup, courseVersion: CourseVersion): RoundGroup {
        val account = userAccountRepository.getUserAccount()

        // The user's round is the one whose player public id matches the signed-in account; every
        // other round is treated as a multiplayer round.
        val (userRound, multiplayerRounds) = RoundUtils.splitUserAndMultiplayerRounds(remoteRoundGroup.rounds) { it.user.userPublicId == account.publicId }

        val userRoundModel = roundBuilder.build(remoteRoundGroup, courseVersion, account)
        // Only the user's hole inputs are pushed to the watch; the multiplayer updates below
        // discard their result.
        updateHoleScoring(userRoundModel.holes, userRound.holeScores).forEach { simpleHoleInput ->
            // Failures to push the input to the watch are ignored; cancellation is not
            try {
                roundPhoneToWearWCPChannel.updateSimpleInput(simpleHoleInput)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
        val multiplayerRoundModels = multiplayerRounds.map { remoteRound ->
            val multiplayerRoundModel = multiplayerRoundBuilder.build(remoteRound, courseVersion, isMatchPlay(remoteRoundGroup.gameMode))
            updateHoleScoring(multiplayerRoundModel.holes, remoteRound.holeScores)
            return@map multiplayerRoundModel
        }
        // Team scores are applied to the formations first, so copying team holes into the user's
        // holes reads the remote values.
        updateTeamHoleScoring(userRoundModel.roundFormations, remoteRoundGroup.teamRounds)
        updateUserHolesFromTeam(userRoundModel)
        // The user and multiplayer rounds are stored together before the group is built from them.
        return toRoundGroup(upsert(userRoundModel, multiplayerRoundModels))
    }

    suspend fun declineRoundInvitation(roundGroupPublicId: String) {
        roundsAPIV3.declineRoundInvitation(roundGroupPublicId)
    }

    suspend fun deleteRound(roundId: Long) {
        val round = find(roundId)
        // Rounds still carrying the default server id skip the remote call. If the remote delete
        // throws, the local copy is kept.
        if (!round.isDefaultServerId) {
            deleteRoundRemotely(round.publicId)
        }
        deleteRoundLocally(round)
    }

    suspend fun deleteRoundGroup(roundGroupPublicId: String) {
        // The remote delete runs first, so a failed request leaves the local group in place.
        roundsAPIV4.deleteRoundGroup(roundGroupPublicId)
        // A group that can't be found locally is simply not deleted locally
        val roundGroup = try {
            findRoundGroupById(roundGroupPublicId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        roundGroup?.let {
            deleteRoundLocally(it.userRound.localId)
        }
    }

    suspend fun deleteRoundLocally(index: Long): Unit = find(index).let {
        deleteRoundLocally(it)
    }

    suspend fun deleteRoundRemotely(publicId: String) {
        roundsAPI.deleteRound(publicId)
    }

}
