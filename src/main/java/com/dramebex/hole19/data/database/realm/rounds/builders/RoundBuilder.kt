/*
 * Turns round data from three sources into a RoundRealm: a RemoteRoundGroup from the server, a
 * NewRoundGroup built on the device, and a full RoundDownloadResponse. Each public build gathers
 * its values and hands them to createBaseRound, which fills the fields all paths share; holes come
 * from RoundHolesInteractor and formations from RoundFormationsBuilder or are built locally. The
 * download path first builds through the RemoteRoundGroup overload and then layers on timestamps,
 * locations, fitness data, per-hole scores, team scores and matchplay data before calling
 * fillHolesData. The top-level functions convert server hole scores into simple, advanced or
 * tracked-shot Realm data.
 */
package com.dramebex.hole19.data.database.realm.rounds.builders

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.common.extensions.toStringRealmList
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundDownloadResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundGroupResponse
import com.dramebex.hole19.data.network.models.response.rounds.toDomainLie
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
import hole19.core.extensions.orFalse
import hole19.core.extensions.orZero
import hole19.core.extensions.toUtcMilliSeconds
import hole19.core.utils.LocalDateTimeUtils
import hole19.location.models.Coordinate
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.sharedLegacy.rounds.Fairways
import io.realm.RealmList
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Keeps no state beyond its two collaborators; each build creates a new RoundRealm in memory, and
 * nothing here writes it to a Realm.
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
        // Round-group fields are stored flat on the round; RoundGroupInfo only bundles them so
        // each caller passes one object.
        roundGroupName = roundGroupInfo.name
        roundGroupId = roundGroupInfo.id
        roundGroupCreationToken = roundGroupInfo.creationToken
        roundGroupOwnerName = roundGroupInfo.ownerName
        isRoundGroupOwner = roundGroupInfo.isOwner
        roundGroupStatus = roundGroupInfo.status
        isOwnerRestrictedSettings = roundGroupInfo.isOwnerRestrictedSettings
        leaderboardUrl = roundGroupInfo.leaderboardUrl

        // matchPlayInfo is null for remote groups and for new groups flagged isMatchplayNew,
        // leaving team ids and names null, while isMatchplay still follows the game mode.
        this.matchPlayTeamAId = matchPlayInfo?.teamAId
        this.matchPlayTeamBId = matchPlayInfo?.teamBId
        isMatchplay = roundGameMode.isMatchPlay()
        teamACustomName = matchPlayInfo?.teamACustomName
        teamBCustomName = matchPlayInfo?.teamBCustomName

        // A null serverId is stored as -1, which the NewRoundGroup path always produces; null ids,
        // tokens and course ids are stored as empty strings.
        this.serverId = serverId ?: -1
        this.publicId = publicId.orEmpty()
        this.inputMode = inputMode

        this.coursePublicId = coursePublicId.orEmpty()
        this.courseVersionPublicId = courseVersionPublicId.orEmpty()

        this.creationRequestToken = creationRequestToken.orEmpty()
        this.fitnessDataTracked = fitnessDataTracked
        this.healthConnectSync = healthConnectSync
        this.privateMode = privateMode
        this.isStableford = stableford

        // A null handicap system leaves the round's existing hcpSystem value in place instead of
        // clearing it.
        handicapSystem?.let { this.hcpSystem = it }
        this.playingHandicap = playingHandicap
        // The handicap in matchPlayInfo wins: info handicap 4 with parameter 7 stores 4, while a
        // null info or null info handicap stores 7.
        this.matchplayHandicap = matchPlayInfo?.handicap ?: matchplayHandicap
        this.customMatchplayHandicap = customMatchplayHandicap
        this.handicap = handicap

        this.userServerId = userServerId
        // A null tee name is stored as an empty string.
        this.tee = RoundTeeRealm.create(id = teeId, name = teeName.orEmpty())

        this.isMultiplayer = multiplayer
        // startedAt and endLocation start cleared; only the download build sets them afterwards.
        startedAt = null
        isHCP = holeHandicap
        this.excludeFromStats = excludeFromStats
        this.roundGameMode = roundGameMode
        this.handicapPercentage = handicapAllowancePercentage

        // Holes are appended, so the caller must pass a fully built list.
        this.holes.addAll(holes)
        endLocation = null

        this.lastPlayedSequence = lastPlayedSequence

        this.scheduledTo = scheduledTo
        this.startType = startType

        // Null formations leave roundFormations untouched.
        if (formations != null) {
            this.roundFormations.addAll(formations)
        }
    }

    /**
     * Builds a team for a new formation; publicId is left null here.
     */
    private fun toRealm(
        team: NewRoundGroup.Team,
        teamHoles: RealmList<HoleRealm>
    ) =
        RoundFormationTeamRealm(
            creationToken = team.creationToken,
            teamName = team.teamName,
            roundCreationTokens = team.roundCreationTokens.toStringRealmList(),
            holes = teamHoles,
            publicId = null
        )

    /**
     * Builds the current user's round from a server round group, taking the user's round values,
     * the group settings and the course version.
     */
    fun build(
        roundGroup: RemoteRoundGroup,
        courseVersion: CourseVersion,
        userAccount: UserAccount
    ): RoundRealm {
        // The predicate picks the round whose user publicId matches the account; the remaining
        // rounds only decide the multiplayer flag.
        val (userRemoteRound: RemoteRoundGroup.Round, multiplayerRounds) =
            RoundUtils.splitUserAndMultiplayerRounds(
                roundGroup.rounds
            ) { it.user.userPublicId == userAccount.publicId }

        // Throws IllegalArgumentException when the group has no game mode, since the handicap used
        // for holes and the excludeFromStats flag both depend on it.
        val gameMode: RoundGameMode = roundGroup.gameMode ?: throw IllegalArgumentException(
            "Game mode is null in round group ${roundGroup.id}"
        )
        // The tee is looked up by the name stored on the user's round.
        val tee = courseVersion.findTeeByName(userRemoteRound.teeName)
        // Hole data uses the handicap that effectivePlayingHandicap picks for matchplay or stroke
        // play, plus the tee's id.
        val holes: List<HoleRealm> = roundHolesInteractor.buildHoles(
            courseVersion = courseVersion,
            playingHandicap = userRemoteRound.effectivePlayingHandicap(isMatchPlay = gameMode.isMatchPlay()),
            inputMode = userRemoteRound.inputMode,
            teeId = tee.id,
        )

        // The user owns the group when ownerId equals their publicId; privateMode defaults to
        // true, holeHandicap is always false, and a missing allowance percentage falls back to the
        // country default. For lastPlayedSequence, scores with sequences 1, 2, 3 and strokes 4, 5,
        // 0 give 2; no scored hole gives 1.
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
            serverId = userRemoteRound.id,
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
            excludeFromStats = gameMode.isMatchPlay() || gameMode.isTeamBasedSharedPlay,
            roundGameMode = gameMode,
            holes = holes,
            // Sequence of the last hole with strokes, or the first hole
            lastPlayedSequence = userRemoteRound.holeScores.orEmpty().sortedBy { it.sequence }
                .lastOrNull { it.totalOfStrokes > 0 }?.sequence
                ?: 1,
            handicapAllowancePercentage = roundGroup.handicapPercentage
                ?: GolfUtils.getDefaultHandicapAllowancePercentage(userAccount.countryCode),
            scheduledTo = roundGroup.scheduledTo,
            startType = roundGroup.startType,
            formations = formationsBuilder.build(
                roundGroup = roundGroup,
                courseVersion = courseVersion
            )
        )
    }

    /**
     * Builds the user's round for a group being created on the device, before the server has
     * assigned ids.
     */
    fun build(
        roundGroup: NewRoundGroup,
        courseVersion: CourseVersion,
        userAccount: UserAccount
    ): RoundRealm {
        val userRound = roundGroup.userRound

        // Match-play team data is attached only for matchplay groups not flagged isMatchplayNew;
        // otherwise matchPlayInfo stays null.
        val matchPlay = roundGroup.isMatchplay
        val matchPlayInfo = if (matchPlay && !roundGroup.isMatchplayNew) {
            // The matchplay handicap is looked up by the user's round creation token.
            val matchPlayHandicap = roundGroup.getMatchPlayHandicap(userRound.roundCreationToken)
            // A missing matchPlayData leaves both team names and ids null.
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

        // Holes are built for the user's chosen tee with the handicap that
        // effectivePlayingHandicap picks.
        val holes: List<HoleRealm> = roundHolesInteractor.buildHoles(
            courseVersion = courseVersion,
            playingHandicap = userRound.effectivePlayingHandicap(isMatchplay = matchPlay),
            inputMode = roundSettings.inputMode,
            teeId = userRound.tee.id,
        )

        val teamBasedSharedPlay = roundGameMode.isTeamBasedSharedPlay
        // Only team-based shared play gives teams any holes; other modes pass an empty list.
        val teamHoles: List<HoleRealm> = if (teamBasedSharedPlay) holes else emptyList()

        // Each formation becomes a RoundFormationRealm; a matchup yields two teams, team A with
        // teamHoles and team B with an empty RealmList, while a formation without a matchup has no
        // teams. Null roundFormations gives an empty list.
        val formations = roundGroup.roundFormations?.map { formation ->
            val teams = formation.matchup?.let {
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

        // New groups have no server id, owner name or leaderboard, and the creator is the owner.
        // requireNotNull throws IllegalArgumentException when the user round has no creation
        // token; multiplayer means more than one round; lastPlayedSequence defaults to 1.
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
     * Builds a full round from a download response by reusing the RemoteRoundGroup build and then
     * applying the user's recorded progress on top.
     */
    fun build(
        response: RoundDownloadResponse,
        courseVersion: CourseVersion,
        userAccount: UserAccount
    ): RoundRealm {
        val userRoundResponse = response.currentUserRound
        // Every base field and formation comes from the converted group, filtered for this user's
        // publicId.
        val roundRealm = build(
            roundGroup = response.toRemoteRoundGroup(userAccount.publicId),
            courseVersion = courseVersion,
            userAccount = userAccount
        )

        with(roundRealm) {
            // updatedAt is parsed as ISO 8601 with microseconds into UTC milliseconds; a null
            // value leaves lastSyncedAtMillis null.
            lastSyncedAtMillis = userRoundResponse.updatedAt?.let {
                LocalDateTimeUtils.parseIso8601WithMicroseconds(it).toUtcMilliSeconds()
            }
            // This overwrites the null startedAt set by createBaseRound.
            startedAt = DateUtils.parseIsoString(userRoundResponse.startedAt)
            endedAt = DateUtils.parseIsoString(userRoundResponse.endedAt)

            // A location is set only when both latitude and longitude exist; if either is missing
            // it stays null.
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

            // startingHole and customTotalStrokes keep their existing values when the response has
            // none.
            userRoundResponse.startingHole?.let {
                startingHole = it
            }

            // Missing step or distance counts become zero instead of leaving fitnessData unset.
            fitnessData =
                FitnessData(
                    stepsTaken = userRoundResponse.steps.orZero(),
                    distanceCovered = userRoundResponse.distanceWalked.orZero()
                )

            userRoundResponse.customTotalOfStrokes?.let {
                customTotalStrokes = it
            }
            // An absent category leaves customPlayedHolesCategory null.
            customPlayedHolesCategory =
                userRoundResponse.customPlayedHolesCategory?.let { CustomPlayedHolesCategory.fromType(it) }
            // Missing post text or media URL are passed to setPostData as empty strings.
            userRoundResponse.userActivity?.let { postData ->
                postData.text.orEmpty().let { postDescription ->
                    val postImageUrl = postData.media?.url.orEmpty()
                    setPostData(postDescription, postImageUrl)
                }
            }

            // Scores must be applied after the holes exist, since applyHoleScores looks them up by
            // sequence.
            applyHoleScores(realm = roundRealm, round = userRoundResponse)
            // Team scores are applied only for team-based shared play when the group carries team
            // rounds.
            if (roundRealm.roundGameMode.isTeamBasedSharedPlay && response.roundGroup.teamRounds != null) {
                applyTeamHoleScores(
                    realm = roundRealm,
                    teamRounds = response.roundGroup.teamRounds
                )
            }
            // Always called, so the matchplay handicaps are overwritten with the response values
            // even when matchplay is null.
            applyMatchplayData(
                realm = roundRealm,
                matchplay = response.roundGroup.matchplay,
                matchplayHandicap = userRoundResponse.matchplayHandicap,
                customMatchplayHandicap = userRoundResponse.customMatchplayHandicap,
            )

            // Marks the round as matching the server copy it was just built from.
            isSyncedToServer = true
        }

        // Runs last, after all scores and matchplay data are on the holes.
        roundHolesInteractor.fillHolesData(roundRealm, courseVersion)

        return roundRealm
    }


    /**
     * Carries matchplay values for the NewRoundGroup path; its handicap overrides the round's
     * matchplayHandicap in createBaseRound.
     */
    data class MatchPlayInfo(
        val handicap: Int?,
        val teamACustomName: String?,
        val teamBCustomName: String?,
        val teamAId: String?,
        val teamBId: String?,
    )

    /**
     * Round-group fields copied onto the round; id and ownerName are null for groups created on
     * the device.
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

/**
 * Writes each downloaded hole score onto the hole with the same sequence, choosing the stored form
 * by the round's input mode.
 */
internal fun applyHoleScores(realm: RoundRealm, round: RoundDownloadResponse.Round) {
    round.holeScores.forEach { holeScore ->
        val hole = realm.getHole(holeScore.sequence)
        // Every scored hole gets the round's input-mode flag, even in modes that store nothing
        // else.
        hole.inputData.isSimpleInput = realm.inputMode.isSimpleInput

        when (realm.inputMode) {
            // Simple input keeps both the totals and the shot track.
            InputMode.SIMPLE_INPUT -> {
                hole.inputData.simpleInputData = toSimpleInputData(score = holeScore)
                hole.trackedShots = toTrackedShotsRealm(score = holeScore)
            }
            // Advanced input keeps only the per-stroke data.
            InputMode.ADVANCED_INPUT -> {
                hole.inputData.advancedInputData = toAdvancedInputData(score = holeScore)
            }
            // Without scoring, only the shot track is kept.
            InputMode.NO_SCORING -> {
                hole.trackedShots = toTrackedShotsRealm(score = holeScore)
            }
            // Handicap-score rounds keep only the round's total, with no hole scores.
            InputMode.HCP_SCORE -> Unit
        }
    }
}

/**
 * Copies server team scores onto local team rounds matched by team creation token; tokens with no
 * local match are skipped.
 */
internal fun applyTeamHoleScores(realm: RoundRealm, teamRounds: List<RoundGroupResponse.TeamRound>) {
    teamRounds.forEach { teamRound ->
        realm.findTeamRound(teamRound.teamCreationToken)?.let { localTeamRound ->
            localTeamRound.customPlayingHandicap = teamRound.customPlayingHandicap
            // Handicaps and publicId are overwritten with the server values, including nulls.
            localTeamRound.customMatchplayHandicap = teamRound.customMatchplayHandicap
            localTeamRound.publicId = teamRound.publicId

            teamRound.holeScores.forEach { holeScore ->
                val hole = localTeamRound.getHole(holeScore.sequence)
                // Team holes are always stored as simple input.
                hole.inputData.isSimpleInput = true
                hole.inputData.simpleInputData = holeScore.toSimpleInputData()
            }
        }
    }
}

/**
 * Maps legacy lie strings to Lie: every "Missed" variant becomes Rough and every "Sand" variant
 * becomes Sand, so "Missed Long" gives Rough; null or unknown text gives null.
 */
private fun parseOldLie(oldLie: String?): Lie? {
    return when (oldLie) {
        "Fairway" -> Lie.Fairway
        "Green" -> Lie.Green
        "In Hole" -> Lie.InHole
        "Missed Left", "Missed Right", "Missed Long" -> Lie.Rough
        "Sand Left", "Sand Long", "Sand Right", "Sand Short", "Sand Fairway" -> Lie.Sand
        "Picked Up" -> Lie.PickedUp
        "Penalty" -> Lie.Penalty
        else -> null
    }
}

/**
 * Rebuilds advanced stroke data, chaining each stroke's start to the previous stroke's end.
 */
private fun toAdvancedInputData(score: RoundDownloadResponse.HoleScore): AdvancedInputDataRealm {
    // The tee coordinate exists only when both tee latitude and longitude are present.
    val teeCoordinate = if (score.teeLatitude != null && score.teeLongitude != null) {
        Coordinate(score.teeLatitude.toDouble(), score.teeLongitude.toDouble())
    } else {
        null
    }

    val strokes = score.strokes
    return AdvancedInputDataRealm().apply {
        this.teeCoordinate = teeCoordinate

        this@apply.strokes = if (strokes != null) {
            buildList {
                strokes.forEachIndexed { index, stroke ->
                    val sequence = index + 1
                    // Each stroke starts where the previous one ended; the first one starts at the tee
                    val startLocation = when (index) {
                        // With no tee coordinate the first stroke is skipped, but later ones still
                        // use the previous end; three strokes then store sequences 2 and 3, since
                        // sequence stays index + 1.
                        0 -> teeCoordinate
                        else -> Coordinate(strokes[index - 1].endLatitude, strokes[index - 1].endLongitude)
                    } ?: return@forEachIndexed

                    this += AdvancedInputStrokeRealm().apply {
                        this.sequence = sequence
                        // The lie comes only from the legacy oldLie text; an unknown value gives a
                        // null lie.
                        setLie(stroke.oldLie?.let { OldLie.getInstanceOfOrNull(it) })
                        setStartLocation(startLocation)
                        setEndLocation(Coordinate(stroke.endLatitude, stroke.endLongitude))

                        // A stroke with totalOfPutts counts as a putt: club id 59 and numStrokes
                        // equal to that total, so totalOfPutts 2 stores one entry with two
                        // strokes. Other strokes keep their club and count as one.
                        val isPutt = stroke.totalOfPutts != null
                        setPutt(isPutt)
                        clubId = when (isPutt) {
                            true -> 59
                            else -> stroke.clubId
                        }
                        numStrokes = when (isPutt) {
                            true -> stroke.totalOfPutts!!
                            else -> 1
                        }
                    }
                }
            }
        } else {
            // A hole with no strokes gets an empty list.
            RealmList()
        }
    }
}

/**
 * Missing counters become zero and missing flags false; totalOfStrokes and scratched are copied as
 * given.
 */
private fun toSimpleInputData(score: RoundDownloadResponse.HoleScore): SimpleInputDataRealm {
    return SimpleInputDataRealm().apply {
        numStrokes = score.totalOfStrokes
        numPutts = score.totalOfPutts.orZero()
        numSandshots = score.totalOfSandShots.orZero()
        numPenalties = score.totalOfPenalties.orZero()
        // A fairway value that Fairways.instanceOf rejects becomes null; CancellationException is
        // rethrown so cancellation still propagates.
        fairways = score.fairwayHit?.let {
            try {
                Fairways.instanceOf(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
        gir = score.greenInRegulation.orFalse()
        upAndDown = score.upAndDown.orFalse()
        sandsaves = score.sandSaves.orFalse()
        scratched = score.scratched
    }
}

/**
 * Turns a hole's strokes into tracked shots, then adds a relocation shot after each penalty shot.
 */
private fun toTrackedShotsRealm(score: RoundDownloadResponse.HoleScore): RealmList<TrackedShotRealm> {
    // Null strokes give an empty list.
    val strokes = score.strokes ?: emptyList()

    return strokes
        .mapIndexed { index, stroke ->
            TrackedShotRealm().apply {
                startLocation = Coordinate(stroke.startLatitude, stroke.startLongitude)
                endLocation = Coordinate(stroke.endLatitude, stroke.endLongitude)
                clubId = stroke.clubId

                // The newer lie field is preferred; when it is absent, the legacy oldLie text is
                // parsed.
                val lie = stroke.lie?.toDomainLie() ?: parseOldLie(stroke.oldLie)
                lieRaw = lie?.name
                // The first stroke has no previous lie, because getOrNull(-1) returns null.
                val previousLie = score.strokes?.getOrNull(index - 1)?.let {
                    it.lie?.toDomainLie() ?: parseOldLie(it.oldLie)
                }

                // numberOfPutts is set only when the previous lie is Green and this one is InHole,
                // using the stroke's count or else the hole's putt total.
                val isPenalty = previousLie == Lie.Green && lie == Lie.InHole
                numberOfPutts = if (isPenalty) {
                    stroke.numberOfStrokes ?: score.totalOfPutts
                } else {
                    null
                }
            }
        }
        .toRealmList()
        .run {
            // Inserts a relocation shot right after each penalty shot
            this
                .filter { it.lieRaw == "Penalty" }
                .forEach { penaltyTrackedShot ->
                    val newIndex = indexOfFirst { it === penaltyTrackedShot } + 1
                    // filter builds a separate list first, so inserting into this list does not
                    // disturb the loop; the index is found by identity. Shots [Fairway, Penalty,
                    // Green] get a relocation at index 2, shifting Green to 3.
                    this.add(
                        newIndex,
                        TrackedShotRealm().apply {
                            // The relocation runs from the penalty's end to the start of the shot
                            // now after it, or stays at the penalty's end when the penalty is
                            // last.
                            startLocation = penaltyTrackedShot.endLocation
                            endLocation = getOrNull(newIndex)?.startLocation ?: penaltyTrackedShot.endLocation
                            // The relocation reuses the penalty shot's club.
                            clubId = penaltyTrackedShot.clubId
                            isRelocation = true
                        }
                    )
                }

            // Returns the same list with the relocations inserted.
            this
        }
}

/**
 * Team hole scores carry only strokes, scratched and the last-version time parsed by RoundUtils.
 */
private fun RoundGroupResponse.HoleScore.toSimpleInputData(): SimpleInputDataRealm {
    return SimpleInputDataRealm().apply {
        numStrokes = totalOfStrokes
        scratched = this@toSimpleInputData.scratched
        updatedAt = RoundUtils.parseLastVersionAt(this@toSimpleInputData.lastVersionAt)
    }
}

/**
 * Writes server matchplay data onto the round: team names, ids and conceded holes for both teams.
 */
internal fun applyMatchplayData(
    realm: RoundRealm,
    matchplay: RoundDownloadResponse.MatchPlay?,
    matchplayHandicap: Int?,
    customMatchplayHandicap: Int?
) {
    // Both handicaps are set before the null check, so they are replaced even when there is no
    // matchplay.
    realm.matchplayHandicap = matchplayHandicap
    realm.customMatchplayHandicap = customMatchplayHandicap
    // Without matchplay data, isMatchplay keeps the value from the game mode.
    if (matchplay == null) return

    // Any matchplay data marks the round as matchplay, whatever its game mode.
    realm.isMatchplay = true

    // For Team A
    matchplay.teamA().let { teamA ->
        realm.teamACustomName = teamA.name
        // Team ids and names are overwritten with the server values.
        realm.matchPlayTeamAId = teamA.id

        teamA.concededHoles.forEach {
            // Each conceded value is converted to Int and used as a hole sequence in getHole.
            realm.getHole(it.toInt()).isConcededByTeamA = true
        }
    }

    // For Team B
    matchplay.teamB().let { teamA ->
        realm.teamBCustomName = teamA.name
        realm.matchPlayTeamBId = teamA.id

        teamA.concededHoles.forEach {
            // Team B's conceded holes are flagged separately, so one hole can be conceded by both
            // teams.
            realm.getHole(it.toInt()).isConcededByTeamB = true
        }
    }
}
