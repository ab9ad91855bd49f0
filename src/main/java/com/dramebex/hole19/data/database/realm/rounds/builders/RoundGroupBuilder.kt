/*
 * Assembles a domain RoundGroup from a stored RoundRealm, the other players' MultiplayerRound
 * list, the user account and a course version. build copies the group-level fields and hands the
 * formations to buildFormations. buildFormations ties each stored formation to the rounds whose
 * creation tokens it lists, and for team-based modes pairs the first two teams in a TeamMatchup.
 * Each team goes through buildTeam, which in shared-play modes asks buildTeamRound for a combined
 * team round and then gathers conceded holes. The builder keeps no state between calls, so one
 * instance can serve any number of builds.
 */
package com.dramebex.hole19.data.database.realm.rounds.builders

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.toSideGame
import com.dramebex.hole19.domain.rounds.mappers.toRound
import com.dramebex.hole19.domain.rounds.mappers.toSimpleHole
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormation
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.groups.recalculateMatchplayHandicaps
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.utils.DateTimeHelper
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import javax.inject.Inject

class RoundGroupBuilder @Inject constructor() {
    fun build(
        round: RoundRealm,
        mpRounds: List<MultiplayerRound>,
        userAccount: UserAccount,
        courseVersion: CourseVersion
    ): RoundGroup =
        with(round) {
            val groupId = roundGroupId
            // The stored round must carry a group creation token; when it is null, the `!!` throws
            // a NullPointerException and no group is built.
            val groupCreationToken = roundGroupCreationToken!!
            // Null and blank names both end up as null, so a name of "" or "   " is treated the
            // same as having no name.
            val groupName = roundGroupName.takeIf { it?.isNotBlank() == true }
            val groupStatus = roundGroupStatus
            val groupPreference = startType
            val countryCode = userAccount.countryCode
            // A percentage stored on the round always wins; only when it is null is the default
            // for the user account's country code used.
            val groupHandicapAllowancePercentage =
                handicapPercentage ?: GolfUtils.getDefaultHandicapAllowancePercentage(countryCode)
            val groupFormations =
                buildFormations(
                    realm = this,
                    account = userAccount,
                    list = mpRounds,
                    version = courseVersion
                )
            val leaderboardUrl = round.leaderboardUrl
            val scheduledAt =
                round.scheduledTo?.let { DateTimeHelper.parseAsIsoOffsetDateTime(it) }
            val roundGameMode = round.roundGameMode
            val scoringMode = round.scoringMode
            // Match play details are built only when the round is match play and its game mode is
            // not the newer match play kind; otherwise matchPlay stays null. Conceded holes come
            // from the user's own stored holes as hole sequence numbers, so holes 3 and 7 conceded
            // by team A give {3, 7}.
            val matchPlay =
                if (round.isMatchplay && !round.roundGameMode.isMatchPlayNew) {
                    RoundGroup.MatchPlay(
                        userRound = round.toRound(courseVersion, userAccount),
                        mpRounds = mpRounds,
                        teamACustomName = round.teamACustomName,
                        teamBCustomName = round.teamBCustomName,
                        teamAConcededHoles =
                            round.holes
                                .filter { it.isConcededByTeamA }
                                .map { it.sequence }
                                .toSet(),
                        teamBConcededHoles =
                            round.holes
                                .filter { it.isConcededByTeamB }
                                .map { it.sequence }
                                .toSet(),
                    )
                } else {
                    null
                }
            val inputMode = round.inputMode
            val ownerName = round.roundGroupOwnerName
            val ownerRestricted = round.isOwnerRestrictedSettings
            // The round is converted again here, separately from the conversion inside
            // buildFormations, and only when RoundUtils reports the input mode as single-player.
            val singlePlayerRound =
                if (RoundUtils.isSinglePlayerRound(round.inputMode)) this.toRound(courseVersion, userAccount) else null
            val sideGames = round.sideGames.map { sideGameRealm -> sideGameRealm.toSideGame() }
            RoundGroup(
                id = groupId,
                creationToken = groupCreationToken,
                name = groupName,
                status = groupStatus,
                startType = groupPreference,
                courseVersion = courseVersion,
                handicapPercentage = groupHandicapAllowancePercentage,
                roundFormations = groupFormations,
                leaderboardUrl = leaderboardUrl,
                scheduledTo = scheduledAt,
                gameMode = roundGameMode,
                scoringMode = scoringMode,
                inputMode = inputMode,
                ownerName = ownerName,
                isOwnerRestrictedSettings = ownerRestricted,
                matchPlay = matchPlay,
                singlePlayerRound = singlePlayerRound,
                sideGames = sideGames
            )
        }

    /**
     * This applies the same rule that buildFormations uses inline, but for a single formation.
     * Only teams[0] and teams[1] are paired, and any further teams are ignored. The result is null
     * unless the mode is team based and there are at least two teams. Both built teams then pass
     * through recalculateMatchplayHandicaps with the round's game mode.
     */
    fun buildTeamMatchup(
        formation: RoundFormationRealm,
        round: RoundRealm,
        mpRounds: List<MultiplayerRound>,
        courseVersion: CourseVersion
    ) = if (round.roundGameMode.isTeamBased() && formation.teams.size >= 2) {
        val teamA = formation.teams[0]
        val teamB = formation.teams[1]
        TeamMatchup(
            teamA = buildTeam(
                teamRealm = teamA,
                label = TeamLabel.TEAM_A,
                roundRealm = round,
                list = mpRounds,
                version = courseVersion
            ),
            teamB = buildTeam(
                teamRealm = teamB,
                label = TeamLabel.TEAM_B,
                roundRealm = round,
                list = mpRounds,
                version = courseVersion
            )
        ).recalculateMatchplayHandicaps(round.roundGameMode)
    } else {
        null
    }

    fun buildTeamRound(
        team: RoundFormationTeamRealm,
        round: RoundRealm,
        mpRounds: List<MultiplayerRound>,
        courseVersion: CourseVersion,
    ): TeamMatchup.TeamRound? {
        // The map is keyed by creation token; if two rounds share a token, associateBy keeps the
        // last one in the list.
        val multiplayerRoundMap = mpRounds.associateBy { it.creationToken }
        // Any team member without a known round means no team round can be built
        val teeList = team.roundCreationTokens.map { creationToken ->
            if (creationToken == round.creationRequestToken) {
                // The user's own round is recognised by its request token, and its tee is read
                // from the realm rather than from the multiplayer list.
                courseVersion.getTee(round.tee.id)
            } else {
                // Because map is inline, this return leaves buildTeamRound itself and not just the
                // lambda.
                val mpRound = multiplayerRoundMap[creationToken] ?: return null
                courseVersion.getTee(mpRound.teeId)
            }
        }
        // Handicaps are collected in the same member order as the tees, and the same missing-round
        // rule applies.
        val playingHandicaps = team.roundCreationTokens.map { creationToken ->
            if (creationToken == round.creationRequestToken) {
                round.playingHandicap
            } else {
                val mpRound = multiplayerRoundMap[creationToken] ?: return null
                mpRound.playingHandicap
            }
        }
        // Both the team handicap and the shared tee may come back null, and either one makes the
        // whole team round null.
        val playingHandicap =
            GolfUtils.calculateTeamPlayingHandicap(round.roundGameMode, playingHandicaps)
        val sharedRoundTee = GolfUtils.getSharedRoundTee(teeList)
        // toInt drops any fractional part of the team handicap, so 12.7 becomes 12. The matchplay
        // handicap is left null at this stage.
        return if (playingHandicap == null || sharedRoundTee == null) null else TeamMatchup.TeamRound(
            publicId = team.publicId,
            teeName = sharedRoundTee.name,
            customPlayingHandicap = team.customPlayingHandicap,
            customMatchplayHandicap = team.customMatchplayHandicap,
            holeScores = team.holes.map { it.toSimpleHole() },
            calculatedPlayingHandicap = playingHandicap.toInt(),
            calculatedMatchplayHandicap = null
        )
    }

    private fun buildFormations(
        realm: RoundRealm,
        account: UserAccount,
        list: List<MultiplayerRound>,
        version: CourseVersion
    ): List<RoundFormation> {
        // The user's round is converted once and reused by every formation that lists the user's
        // token.
        val userRound = realm.toRound(version, account)
        // Each formation keeps the user round only if its token list contains the user's request
        // token. Its mpRounds are narrowed to the listed tokens: tokens [u, a] with rounds a and b
        // keep only a.
        return realm.roundFormations.map { formation ->
            RoundFormation(
                creationToken = formation.creationToken,
                roundCreationTokens = formation.roundCreationTokens,
                userRound = userRound.takeIf { formation.roundCreationTokens.contains(realm.creationRequestToken) },
                mpRounds =
                    list.filter {
                        formation.roundCreationTokens.contains(it.creationToken)
                    },
                matchup =
                    if (realm.roundGameMode.isTeamBased() && formation.teams.size >= 2) {
                        // Uses the same two-team pairing and handicap recalculation as
                        // buildTeamMatchup.
                        val teamA = formation.teams[0]
                        val teamB = formation.teams[1]
                        TeamMatchup(
                            teamA =
                                buildTeam(
                                    teamRealm = teamA,
                                    label = TeamLabel.TEAM_A,
                                    roundRealm = realm,
                                    list = list,
                                    version = version
                                ),
                            teamB =
                                buildTeam(
                                    teamRealm = teamB,
                                    label = TeamLabel.TEAM_B,
                                    roundRealm = realm,
                                    list = list,
                                    version = version
                                )
                        ).recalculateMatchplayHandicaps(realm.roundGameMode)
                    } else {
                        null
                    }
            )
        }
    }

    private fun buildTeam(
        teamRealm: RoundFormationTeamRealm,
        label: TeamLabel,
        roundRealm: RoundRealm,
        list: List<MultiplayerRound>,
        version: CourseVersion
    ): TeamMatchup.Team {
        // A team round is built only in shared-play modes. In every other mode it is null, and
        // conceded holes fall back to the members' individual rounds.
        val teamRound =
            if (roundRealm.roundGameMode.isTeamBasedSharedPlay) {
                buildTeamRound(
                    team = teamRealm,
                    round = roundRealm,
                    mpRounds = list,
                    courseVersion = version
                )
            } else {
                null
            }
        val concededHoleSequences =
            buildTeamConcededHoleSequences(
                roundCreationTokens = teamRealm.roundCreationTokens.toList(),
                requestToken = roundRealm.creationRequestToken,
                holes = roundRealm.holes,
                mpRounds = list,
                teamRound = teamRound
            )

        // The token list is copied with toList, so the domain team does not hold the realm's
        // collection.
        return TeamMatchup.Team(
            creationToken = teamRealm.creationToken,
            teamName = teamRealm.teamName,
            roundCreationTokens = teamRealm.roundCreationTokens.toList(),
            teamLabel = label,
            teamRound = teamRound,
            concededHoleSequences = concededHoleSequences
        )
    }

    /**
     * Returns the sequence numbers of the holes the team conceded. A hole with a conceded value of
     * null counts as not conceded.
     */
    private fun buildTeamConcededHoleSequences(
        roundCreationTokens: List<String>,
        requestToken: String,
        holes: List<HoleRealm>,
        mpRounds: List<MultiplayerRound>,
        teamRound: TeamMatchup.TeamRound?
    ): Set<Int> {
        // When a team round has hole scores, they are the only source, and the players' own rounds
        // are not consulted at all.
        teamRound?.holeScores?.let { teamHoles ->
            return teamHoles.asSequence()
                .filter { it.conceded == true }
                .map { it.sequence }
                .toSet()
        }

        val sequences = mutableSetOf<Int>()
        // The user's stored holes count only when the user's request token belongs to this team.
        if (roundCreationTokens.contains(requestToken)) {
            holes.asSequence()
                .filter { it.conceded == true }
                .forEach { sequences.add(it.sequence) }
        }
        // Every team member's multiplayer round adds its conceded holes. The set removes
        // duplicates, so two members both conceding hole 5 yield a single 5.
        mpRounds.asSequence()
            .filter { roundCreationTokens.contains(it.creationToken) }
            .flatMap { it.holes.asSequence() }
            .filter { it.conceded == true }
            .forEach { sequences.add(it.sequence) }

        return sequences
    }
}
