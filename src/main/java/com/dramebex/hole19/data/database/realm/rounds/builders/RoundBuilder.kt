package com.dramebex.hole19.data.database.realm.rounds.builders

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.common.extensions.toStringRealmList
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundDownloadResponse
import com.dramebex.hole19.data.network.models.response.rounds.toRemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.FitnessData
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.extensions.orZero
import hole19.core.extensions.toUtcMilliSeconds
import hole19.core.utils.LocalDateTimeUtils
import hole19.location.models.Coordinate
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import io.realm.RealmList
import javax.inject.Inject

/**
 * Turns a remote round group, a locally created round group, or a downloaded round into the
 * current user's RoundRealm. Only the user's own round is stored; other players' rounds only set
 * the multiplayer flag.
 */
class RoundBuilder @Inject constructor(
    private val roundHolesInteractor: RoundHolesInteractor,
    private val formationsBuilder: RoundFormationsBuilder
) {

    /**
     * Warning: Not all fields are here, you should add them manually
     */
    private fun createBaseRound(
        serverId: Long?,
        publicId: String?,
        roundGroupInfo: RoundGroupInfo,
        matchPlayInfo: MatchPlayInfo?,
        inputMode: InputMode,
        coursePublicId: String?,
        courseVersionPublicId: String?,
        creationRequestToken: String?,
        fitnessDataTracked: Boolean,
        healthConnectSync: Boolean,
        privateMode: Boolean,
        stableford: Boolean,
        handicapSystem: HandicapSystem?,
        playingHandicap: Int,
        matchplayHandicap: Int?,
        customMatchplayHandicap: Int? = null,
        handicap: Float?,
        userServerId: Long,
        teeId: Long,
        teeName: String?,
        multiplayer: Boolean,
        holeHandicap: Boolean,
        excludeFromStats: Boolean,
        roundGameMode: RoundGameMode,
        handicapAllowancePercentage: Int,
        holes: List<HoleRealm>,
        lastPlayedSequence: Int,
        scheduledTo: String?,
        startType: RoundStartType,
        formations: List<RoundFormationRealm>?,
    ): RoundRealm = RoundRealm().apply {
        roundGroupName = roundGroupInfo.name
        roundGroupId = roundGroupInfo.id
        roundGroupCreationToken = roundGroupInfo.creationToken
        roundGroupOwnerName = roundGroupInfo.ownerName
        roundGroupOwner = roundGroupInfo.isOwner
        roundGroupStatus = roundGroupInfo.status
        ownerRestrictedSettings = roundGroupInfo.isOwnerRestrictedSettings
        leaderboardUrl = roundGroupInfo.leaderboardUrl

        this.matchPlayTeamAId = matchPlayInfo?.teamAId
        this.matchPlayTeamBId = matchPlayInfo?.teamBId
        matchplay = roundGameMode.isMatchPlay()
        teamACustomName = matchPlayInfo?.teamACustomName
        teamBCustomName = matchPlayInfo?.teamBCustomName

        // A null server id is stored as -1.
        this.serverId = serverId ?: -1
        this.publicId = publicId.orEmpty()
        this.inputMode = inputMode

        this.coursePublicId = coursePublicId
        this.courseVersionPublicId = courseVersionPublicId

        this.creationRequestToken = creationRequestToken
        this.fitnessDataTracked = fitnessDataTracked
        this.healthConnectSync = healthConnectSync
        this.privateMode = privateMode
        this.stableford = stableford

        this.hcpSystem = handicapSystem
        this.playingHandicap = playingHandicap
        // A non-null handicap in matchPlayInfo wins over the matchplayHandicap argument. When
        // matchPlayInfo is null, or its handicap is null, the argument is used.
        this.matchplayHandicap = matchPlayInfo?.handicap ?: matchplayHandicap
        this.customMatchplayHandicap = customMatchplayHandicap
        this.handicap = handicap

        this.userServerId = userServerId
        this.tee = RoundTeeRealm.create(serverId = teeId, name = teeName)

        this.multiplayer = multiplayer
        // startedAt and endLocation start empty; the download path fills them from the response
        // afterwards.
        startedAt = null
        HCP = holeHandicap
        this.excludeFromStats = excludeFromStats
        this.roundGameMode = roundGameMode
        this.handicapPercentage = handicapAllowancePercentage

        this.holes.addAll(holes)
        endLocation = null

        this.lastPlayedSequence = lastPlayedSequence

        this.scheduledTo = scheduledTo
        this.startType = startType

        // A null formations list leaves roundFormations as created; an empty list adds nothing
        // either.
        if (formations != null) {
            this.roundFormations.addAll(formations)
        }
    }

    private fun toRealm(
        team: NewRoundGroup.Team,
        teamHoles: RealmList<HoleRealm>
    ) =
        RoundFormationTeamRealm(
            creationToken = team.creationToken,
            teamName = team.teamName,
            roundCreationTokens = team.roundCreationTokens.toStringRealmList(),
            holes = teamHoles,
            pickedRound = null,
            serverId = null
        )

    fun build(
        roundGroup: RemoteRoundGroup,
        courseVersion: CourseVersion,
        userAccount: UserAccount
    ): RoundRealm {
        // The user's own round is the one whose user publicId matches the account; every other
        // round counts toward multiplayer.
        val (userRemoteRound: RemoteRoundGroup.Round, multiplayerRounds) =
            RoundUtils.splitUserAndMultiplayerRounds(
                roundGroup.rounds
            ) { it.user.userPublicId == userAccount.publicId }

        // A remote group without a game mode cannot be stored and fails with
        // IllegalArgumentException.
        val gameMode: RoundGameMode = roundGroup.gameMode ?: throw IllegalArgumentException(
            "Game mode is null in round group ${roundGroup.id}"
        )
        // The tee is looked up by the name stored on the user's round, not by id.
        val tee = courseVersion.findTeeByName(userRemoteRound.teeName)
        val holes: List<HoleRealm> = roundHolesInteractor.buildHoles(
            courseVersion = courseVersion,
            handicap = userRemoteRound.effectivePlayingHandicap(isMatchPlay = gameMode.isMatchPlay()),
            inputMode = userRemoteRound.inputMode,
            teeId = tee.id,
        )

        // The server omitting privateMode makes the round private. Match play and team-based
        // shared play rounds are excluded from stats. Ownership is decided by comparing ownerId
        // with the user's publicId. lastPlayedSequence example: strokes 4, 5, 0, 3, 0 on holes 1
        // to 5 give 4; no hole with strokes gives 1. A missing group handicap percentage falls
        // back to the country default.
        return createBaseRound(
            roundGroupInfo = RoundGroupInfo(
                name = roundGroup.name,
                id = roundGroup.id,
                creationToken = roundGroup.creationToken,
                ownerName = roundGroup.ownerName,
                isOwner = roundGroup.ownerId == userAccount.publicId,
                status = roundGroup.status,
                isOwnerRestrictedSettings = roundGroup.isOwnerRestrictedSettings,
                leaderboardUrl = roundGroup.leaderboardUrl
            ),
            matchPlayInfo = null,
            serverId = userRemoteRound.serverId,
            publicId = userRemoteRound.publicId,
            inputMode = userRemoteRound.inputMode,
            coursePublicId = courseVersion.coursePublicId,
            courseVersionPublicId = courseVersion.publicId,
            creationRequestToken = userRemoteRound.creationToken,
            fitnessDataTracked = userAccount.trackFitnessData,
            healthConnectSync = userAccount.healthConnectSync,
            privateMode = userRemoteRound.privateMode ?: true,
            stableford = userRemoteRound.scoringMode.isStableford(),
            handicapSystem = userAccount.handicapSystem,
            playingHandicap = userRemoteRound.playingHandicap,
            matchplayHandicap = userRemoteRound.matchplayHandicap,
            customMatchplayHandicap = userRemoteRound.customMatchplayHandicap,
            handicap = userRemoteRound.handicap,
            userServerId = userAccount.serverId,
            teeId = tee.id,
            teeName = tee.name,
            multiplayer = multiplayerRounds.isNotEmpty(),
            holeHandicap = false,
            excludeFromStats = gameMode.isMatchPlay() || gameMode.isTeamBasedSharedPlay(),
            roundGameMode = gameMode,
            holes = holes,
            // Sequence of the last hole with strokes, or the first hole
            lastPlayedSequence = userRemoteRound.holeScores.sortedBy { it.sequence }
                .lastOrNull { it.totalOfStrokes > 0 }?.sequence
                ?: 1,
            handicapAllowancePercentage = roundGroup.handicapPercentage
                ?: GolfUtils.getDefaultHandicapAllowancePercentage(userAccount.countryCode),
            scheduledTo = roundGroup.scheduledTo,
            startType = roundGroup.startType,
            formations = formationsBuilder.build(
                remoteRoundGroup = roundGroup,
                courseVersion = courseVersion
            )
        )
    }

    fun build(
        roundGroup: NewRoundGroup,
        courseVersion: CourseVersion,
        userAccount: UserAccount
    ): RoundRealm {
        val userRound = roundGroup.userRound

        val matchPlay = roundGroup.isMatchplay
        // Only match play that is not isMatchplayNew builds MatchPlayInfo. Otherwise the round
        // takes its match play handicap straight from userRound.matchplayHandicap.
        val matchPlayInfo = if (matchPlay && !roundGroup.isMatchplayNew) {
            val matchPlayHandicap = roundGroup.getMatchPlayHandicap(userRound.roundCreationToken)
            val matchplayData = roundGroup.matchPlayData
            val teamACustomName = matchplayData?.teamA?.customTeamName
            val teamBCustomName = matchplayData?.teamB?.customTeamName
            val teamAId = matchplayData?.teamA?.id
            val teamBId = matchplayData?.teamB?.id
            MatchPlayInfo(matchPlayHandicap, teamACustomName, teamBCustomName, teamAId, teamBId)
        } else {
            null
        }

        val roundSettings = roundGroup.roundSettings
        val roundGameMode = roundSettings.gameMode

        val holes: List<HoleRealm> = roundHolesInteractor.buildHoles(
            courseVersion = courseVersion,
            handicap = userRound.effectivePlayingHandicap(isMatchPlay = matchPlay),
            inputMode = roundSettings.inputMode,
            teeId = userRound.tee.id,
        )

        val teamBasedSharedPlay = roundGameMode.isTeamBasedSharedPlay()
        // Teams get holes only in team-based shared play; in every other mode the team hole list
        // stays empty.
        val teamHoles: List<HoleRealm> = if (teamBasedSharedPlay) holes else emptyList()

        val formations = roundGroup.roundFormations?.map { formation ->
            val teams = formation.matchup?.let {
                // Holes are attached to team A only; team B starts with an empty list. A formation
                // without a matchup gets no teams at all.
                listOf(
                    toRealm(
                        team = it.teamA,
                        teamHoles = teamHoles.toRealmList()
                    ),
                    toRealm(
                        team = it.teamB,
                        teamHoles = RealmList()
                    )
                )
            } ?: emptyList()

            RoundFormationRealm().apply {
                creationToken = formation.creationToken
                roundCreationTokens = formation.roundCreationTokens.toStringRealmList()
                this.teams = teams.toRealmList()
            }
        } ?: emptyList()

        // A locally created group has no server id or public id yet, so serverId is stored as -1
        // and publicId as empty. The current user is the owner. requireNotNull throws
        // IllegalArgumentException when the round creation token is null. The round counts as
        // multiplayer only when the group holds more than one round.
        return createBaseRound(
            roundGroupInfo = RoundGroupInfo(
                name = roundGroup.roundGroupName,
                id = null,
                creationToken = roundGroup.roundGroupCreationToken,
                ownerName = null,
                isOwner = true,
                status = roundGroup.roundGroupStatus,
                isOwnerRestrictedSettings = false,
                leaderboardUrl = null
            ),
            matchPlayInfo = matchPlayInfo,
            serverId = null,
            publicId = null,
            inputMode = roundSettings.inputMode,
            coursePublicId = roundGroup.course.publicId,
            courseVersionPublicId = roundGroup.course.versionPublicId,
            creationRequestToken = requireNotNull(userRound.roundCreationToken) {
                "Round creation token is required"
            },
            fitnessDataTracked = roundSettings.trackFitnessData,
            healthConnectSync = roundSettings.healthConnectSync,
            privateMode = roundSettings.privateMode,
            stableford = roundSettings.scoringMode.isStableford(),
            handicapSystem = roundGroup.roundSettings.handicapSystem,
            playingHandicap = userRound.playingHandicap,
            matchplayHandicap = userRound.matchplayHandicap,
            customMatchplayHandicap = userRound.customMatchplayHandicap,
            handicap = userRound.handicap,
            userServerId = userAccount.serverId,
            teeId = userRound.tee.id,
            teeName = userRound.tee.name,
            multiplayer = roundGroup.rounds.size > 1,
            holeHandicap = roundGroup.roundSettings.isHCP,
            excludeFromStats = matchPlay || teamBasedSharedPlay,
            roundGameMode = roundGameMode,
            holes = holes,
            lastPlayedSequence = roundGroup.roundSettings.lastPlayedSequence ?: 1,
            handicapAllowancePercentage = roundSettings.handicapPercentage,
            scheduledTo = roundGroup.roundSettings.scheduledTo,
            startType = roundGroup.roundSettings.startType,
            formations = formations
        )
    }

    /**
     * Builds the round from the remote group first, then overlays the fields only the user's
     * downloaded round carries. The result is marked as synced to the server.
     */
    fun build(
        response: RoundDownloadResponse,
        courseVersion: CourseVersion,
        userAccount: UserAccount
    ): RoundRealm {
        val userRoundResponse = response.currentUserRound
        val roundRealm = build(
            roundGroup = response.toRemoteRoundGroup(userAccount.publicId),
            courseVersion = courseVersion,
            userAccount = userAccount
        )

        with(roundRealm) {
            // updatedAt is an ISO-8601 string with microseconds, converted to UTC milliseconds. A
            // null updatedAt leaves lastSyncedAtMillis null.
            lastSyncedAtMillis = userRoundResponse.updatedAt?.let {
                LocalDateTimeUtils.parseIso8601WithMicroseconds(it).toUtcMilliSeconds()
            }
            startedAt = DateUtils.parseIsoString(userRoundResponse.startedAt)
            endedAt = DateUtils.parseIsoString(userRoundResponse.endedAt)

            // A location is stored only when both latitude and longitude are present; a single
            // missing coordinate gives null.
            startLocation =
                if (userRoundResponse.startLatitude != null && userRoundResponse.startLongitude != null) {
                    Coordinate(
                        userRoundResponse.startLatitude!!,
                        userRoundResponse.startLongitude!!
                    )
                } else null

            endLocation =
                if (userRoundResponse.endLatitude != null && userRoundResponse.endLongitude != null) {
                    Coordinate(userRoundResponse.endLatitude!!, userRoundResponse.endLongitude!!)
                } else null

            // startingHole is overwritten only when the response has one, so the earlier value is
            // kept otherwise.
            userRoundResponse.startingHole?.let {
                startingHole = it
            }

            // Missing steps or distance are stored as zero rather than null.
            fitnessData =
                FitnessData(
                    steps = userRoundResponse.steps.orZero(),
                    distance = userRoundResponse.distanceWalked.orZero()
                )

            // As with startingHole, the custom stroke total is left untouched when the response
            // omits it.
            userRoundResponse.customTotalOfStrokes?.let {
                customTotalStrokes = it
            }
            customPlayedHolesCategory =
                userRoundResponse.customPlayedHolesCategory?.let { CustomPlayedHolesCategory.fromType(it) }
            // When a user activity exists, a missing text or image url is stored as an empty
            // string.
            userRoundResponse.userActivity?.let { postData ->
                postData.text.orEmpty().let { postDescription ->
                    val postImageUrl = postData.media?.url.orEmpty()
                    setPostData(postDescription, postImageUrl)
                }
            }

            // Individual hole scores are applied before team scores and match play data.
            applyHoleScores(realmRound = roundRealm, userRound = userRoundResponse)
            // Team scores are applied only in team-based shared play and only when the group
            // carries team rounds.
            if (roundRealm.roundGameMode.isTeamBasedSharedPlay() && response.roundGroup.teamRounds != null) {
                applyTeamHoleScores(
                    realmRound = roundRealm,
                    teamRounds = response.roundGroup.teamRounds
                )
            }
            applyMatchplayData(
                roundRealm = roundRealm,
                matchplay = response.roundGroup.matchplay,
                matchplayHandicap = userRoundResponse.matchplayHandicap,
                customMatchplayHandicap = userRoundResponse.customMatchplayHandicap,
            )

            syncedToServer = true
        }

        // Runs last, after every score and match play field has been applied to the round.
        roundHolesInteractor.fillHolesData(roundRealm, courseVersion)

        return roundRealm
    }


    /**
     * Match play values taken from a new round group; any of them may be null.
     */
    data class MatchPlayInfo(
        val handicap: Int?,
        val teamACustomName: String?,
        val teamBCustomName: String?,
        val teamAId: String?,
        val teamBId: String?,
    )

    /**
     * Group-level fields copied onto the round. creationToken is the only required value.
     */
    data class RoundGroupInfo(
        val name: String?,
        val id: String?,
        val creationToken: String,
        val ownerName: String?,
        val isOwner: Boolean,
        val status: RoundGroupStatus?,
        val isOwnerRestrictedSettings: Boolean,
        val leaderboardUrl: String?
    )
}
