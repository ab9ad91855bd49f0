package com.dramebex.hole19.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundFormationsBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.toRoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitationGroup
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.extensions.orTrue
import hole19.core.extensions.toDate
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import java.util.Date
import kotlin.jvm.internal.Ref

@StabilityInferred(parameters = 0)
class RoundRepository(
    private val roundsAPIV3: RoundsAPIV3,
    private val roundDataSource: RoundDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundHolesInteractor: RoundHolesInteractor,
    private val roundGroupBuilder: RoundGroupBuilder,
    private val roundBuilder: RoundBuilder,
    private val multiplayerRoundBuilder: MultiplayerRoundBuilder,
    private val formationsBuilder: RoundFormationsBuilder
){

    suspend fun closeRound(localId: Long, closeDate: Date, saveHandicap: Boolean?) {
        update(localId) { realm ->
            if (realm.endedAt == null) {
                realm.endedAt = closeDate
            }
            if (!realm.hasScore()) {
                realm.setAsNoScoring()
            }

            // A null flag leaves the stored handicap setting unchanged.
            saveHandicap?.let { realm.setHCP(it) }
        }
    }

    suspend fun countPlayedRounds(): Long {
        return roundDataSource.countPlayedRounds()
    }

    suspend fun createRoundGroup(newRoundGroup: NewRoundGroup): RoundGroup {
        val versionEntity = courseVersionRepository.findByServerId(newRoundGroup.course.versionPublicId)
        val userAccount = userAccountRepository.getUserAccount()
        val roundRealm = roundBuilder.build(
            newRoundGroup,
            versionEntity,
            userAccount
        )

        // Multiplayer rounds are only built for match play or multiplayer groups
        val multiplayerRounds = if (roundRealm.roundGameMode.isMatchPlay() || roundRealm.isMultiplayer) {
            newRoundGroup.multiplayerRounds.map {
                multiplayerRoundBuilder.build(
                    multiplayerRound = it,
                    versionEntity = versionEntity,
                    matchPlayPlayer = newRoundGroup.matchPlayData?.findPlayerByToken(it.roundCreationToken),
                    isMatchPlay = roundRealm.roundGameMode.isMatchPlay()
                )
            }
        } else listOf()

        // Multiplayer rounds are read back by the upserted round's local id rather than taken from
        // the built list.
        val upsertedRound = upsert(roundRealm, multiplayerRounds)

        return roundGroupBuilder.build(
            upsertedRound,
            multiplayerRoundRepository.findByRound(upsertedRound.localId),
            userAccount,
            versionEntity
        )
    }

    // Applies the remote round and its group to the local round record
    private fun Ref.ObjectRef<List<HoleSimpleInput>>.applyRoundUpdate(
        round: RemoteRoundGroup.Round,
        groupRemote: RemoteRoundGroup,
        userCourseTee: CourseTee,
        versionEntity: CourseVersion,
        userPublicId: String?
    ): RoundRealm.() -> Unit {
        return {
            // The updated holes go into the ref's element so the caller can read them after the
            // block runs. Scoring is applied before the hole data refresh, so the refresh sees the
            // new scores.
            element = updateHoleScoring(holes, round.holeScores)
            roundHolesInteractor.refreshRoundHoleData(
                holes,
                round.effectivePlayingHandicap(groupRemote.gameMode?.isMatchPlay() == true),
                userCourseTee
            )

            // Formations are rebuilt from the current ones before team scores are applied, and
            // user holes are copied from the team only after that. Changing this order would apply
            // scores to stale formations.
            roundFormations = formationsBuilder.build(
                groupRemote,
                versionEntity,
                roundFormations
            ).toRealmList()

            updateTeamHoleScoring(
                roundFormations,
                groupRemote.teamRounds
            )
            updateUserHolesFromTeam()
            isMultiplayer = groupRemote.isMultiplayer
            leaderboardUrl = groupRemote.leaderboardUrl
            roundGroupId = groupRemote.id
            roundGroupName = groupRemote.name
            roundGroupCreationToken = groupRemote.creationToken
            roundGroupOwnerName = groupRemote.ownerName
            // The user owns the group only when the remote owner id equals the user's public id.
            roundGroupOwner = groupRemote.ownerId == userPublicId
            roundGroupStatus = groupRemote.status
            ownerRestrictedSettings = groupRemote.isOwnerRestrictedSettings
            coursePublicId = versionEntity.coursePublicId
            courseVersionPublicId = versionEntity.publicId
            tee = RoundTeeRealm.create(userCourseTee.id, userCourseTee.name)
            handicap = round.handicap
            playingHandicap = round.playingHandicap
            matchplayHandicap = round.matchplayHandicap
            customMatchplayHandicap = round.customMatchplayHandicap
            scheduledTo = groupRemote.scheduledTo
            handicapPercentage = groupRemote.handicapPercentage
            scoringMode = round.scoringMode
            roundGameMode = groupRemote.gameMode ?: RoundGameMode.GENERAL_PLAY
            // A missing private mode defaults to true.
            privateMode = round.privateMode.orTrue()
            // Unlike startedAt, endedAt always takes the remote value, so a remote round without
            // an end time reopens the local one.
            endedAt = round.endedAt?.toDate()
            val startedAtValue = round.startedAt?.toDate()
            // startedAt is overwritten only when the local round already has a start time and the
            // remote one is present. A round not yet started locally stays unstarted, and a
            // missing remote value never clears it.
            if(startedAt != null && startedAtValue != null){
                startedAt = startedAtValue
            }
            sideGames = groupRemote.sideGames
                .map { it.toSideGameRealm() }
                .toRealmList()

        }
    }

    suspend fun acceptRoundInvitation(
        token: String,
        userName: String?,
        eulaAccepted: Boolean?
    ): RoundInvitationGroup {
        val result = roundsAPIV3.acceptRoundInvitation(
            token = token,
            name = userName,
            eulaAccepted = eulaAccepted
        ).values.firstOrNull().run {
            checkNotNull(this) { "No round group found for invitation $token" }
        }
        val publicId = userAccountRepository.getUserPublicId()
        return RoundInvitationGroup(
            token = token,
            roundGroup = result.toRoundGroup(publicId)
        )
    }


}
