package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.models.response.rounds.toRemoteRoundGroup
import com.dramebex.hole19.domain.rounds.mappers.toRoundInvitation
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.toRoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

class RoundRepository(
    private val roundsAPIV3: RoundsAPIV3,
    private val roundsAPIV4: RoundsAPIV4,
    private val roundDataSource: RoundDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val roundBuilder: RoundBuilder,
    private val multiplayerRoundBuilder: MultiplayerRoundBuilder
) {

    suspend fun downloadRound(sharingId: String, basicCourseInfo: CourseVersion): RoundGroup {
        val response = roundsAPIV4.downloadRound(sharingId)
        val account = userAccountRepository.getUserAccount()
        val round = roundBuilder.build(response, basicCourseInfo, account)
        // Called after building and before upsert, so the stored round carries the team-derived
        // holes.
        updateUserHolesFromTeam(round)

        val multiplayerRounds = multiplayerRoundBuilder.build(response, basicCourseInfo)
        // The group is resolved against the current account's public id.
        val roundGroup = response.toRemoteRoundGroup(account.publicId)
        // Runs before upsert; its flag decides whether the stored round is synced afterwards.
        val ignored = addMissingFormationsIfNeeded(round, roundGroup, basicCourseInfo)
        val fetched = upsert(round, multiplayerRounds)
        // Newly added formations have to be pushed back to the server
        if (ignored) {
            syncRound(fetched.localId)
        }
        return fetched.toRoundGroup()
    }

    suspend fun fetchAndUpdateRoundGroup(localId: Long): RoundGroup {
        val realm = find(localId)
        val publicId = realm.publicId
        // A blank public id throws IllegalStateException, because the remote group lookup needs
        // the round's share id.
        check(publicId.isNotBlank()) {
            "Round $localId does not have a share Id"
        }
        val roundGroup = fetchRoundGroupByRoundPublicId(publicId)
        val courseVersionPublicId = realm.courseVersionPublicId
        // Throws when the remote group points to another course version, so the local round is not
        // overwritten with holes from a different layout.
        check(courseVersionPublicId == roundGroup.courseVersionPublicId)
        return updateRoundGroupFromRemote(localId, roundGroup)
    }

    suspend fun fetchByRoundGroupId(groupId: String): RemoteRoundGroup {

        val userId = userAccountRepository.getUserPublicId()
        val roundGroupResponse = roundsAPIV4.fetchRoundGroupById(groupId)

        return roundGroupResponse.toRoundGroup(userId)

    }

    suspend fun fetchRoundGroupByRoundPublicId(roundPublicId: String): RemoteRoundGroup {

        val userId = userAccountRepository.getUserPublicId()
        val roundGroupResponse = roundsAPIV4.fetchRoundGroupByRoundPublicId(roundPublicId)

        return roundGroupResponse.toRoundGroup(userId)

    }

    suspend fun fetchRoundInvitations(): List<RoundInvitation.Invite> {
        val invitations = roundsAPIV3.fetchRoundInvitations()
        val response = invitations.items.map {
            toRoundInvitation(it)
        }

        return response

    }

    suspend fun findByRoundGroupId(id: String): RoundRealm? = roundDataSource.findByRoundGroupId(id)

    suspend fun deleteSideGame(localId: Long, sideGameServerId: String): String? {

        // The server delete runs first; if it throws, the local side games stay as they were.
        roundsAPIV4.deleteSideGame(sideGameServerId)

        // Drops every side game with that server id, duplicates included, and returns the updated
        // round's group creation token, which may be null.
        return update(localId) { round ->
            val updatedSideGames = round.sideGames
                .filter { sideGame ->  sideGame.serverId != sideGameServerId }
            round.sideGames = updatedSideGames.toRealmList()
        }.roundGroupCreationToken
    }
}
