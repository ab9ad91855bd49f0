/*
 * Converts round data between its domain, Realm and sync-request forms. A side game becomes a
 * Realm record with one or two ordered teams. A stored round yields the metadata for a sync
 * request. A team-based shared-play round has its holes replaced by its team's holes.
 * isMultiplayer counts round tokens across all formations, so two formations with one token each
 * already count as multiplayer.
 */
@file:JvmName("RoundRepositoryKt")

package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.common.extensions.toStringRealmList
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm
import com.dramebex.hole19.data.network.models.requests.builders.RoundSyncRequestBuilder
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame

/*
 * Extension helpers for the round repository.
 */

internal fun List<RoundFormationRealm>.isMultiplayer(): Boolean =
    sumOf { it.roundCreationTokens.size } > 1

/**
 * Team A is always stored, at position 0, and team B only when the matchup has one, at position 1.
 * The mode is stored by its slug, and the scoring mode is reduced to a Stableford flag.
 */
internal fun SideGame.toSideGameRealm(): SideGameRealm {
    val teamA = SideGameTeamRealm(
        creationToken = matchup.teamA.creationToken,
        position = 0,
        teamName = matchup.teamA.teamName,
        roundCreationTokens = matchup.teamA.roundCreationTokens.toStringRealmList(),
    )
    // A matchup without a second team gives null here. That null is dropped below instead of being
    // stored.
    val teamB = matchup.teamB?.let { teamB ->
        SideGameTeamRealm(
            creationToken = teamB.creationToken,
            position = 1,
            teamName = teamB.teamName,
            roundCreationTokens = teamB.roundCreationTokens.toStringRealmList(),
        )
    }
    // listOfNotNull keeps team A first, so the teams list holds one entry or two, in position
    // order.
    return SideGameRealm(
        creationToken = creationToken,
        serverId = serverId,
        gameMode = type.slug,
        isStableford = scoringMode.isStableford(),
        isNet = isNet,
        teams = listOfNotNull(teamA, teamB).toRealmList(),
    )
}

/**
 * Arguments are passed by position, so their order must follow the Metadata constructor. A null
 * game mode is sent as GENERAL_PLAY.
 */
internal fun RoundRealm.toSyncMetadata(): RoundSyncRequestBuilder.Metadata {
    // A round without a group creation token throws IllegalArgumentException with this message,
    // and no metadata is built.
    val token = requireNotNull(roundGroupCreationToken) { "A round must have a round group creation token" }
    return RoundSyncRequestBuilder.Metadata(
        roundGroupId,
        token,
        roundGroupName,
        courseVersionPublicId,
        scoringMode,
        handicapPercentage,
        roundGameMode ?: RoundGameMode.GENERAL_PLAY,
        startedAt,
        inputMode,
        scheduledTo,
    )
}

internal fun RoundRealm.updateUserHolesFromTeam() {
    // Any other game mode keeps its own holes untouched.
    if (!roundGameMode.isTeamBasedSharedPlay) {
        return
    }
    // Only formations that list this round's token are searched for its team. The first team
    // holding the token wins; any later team with the same token is ignored.
    val userTeam = roundFormations
        .filter { it.roundCreationTokens.contains(creationRequestToken) }
        .flatMap { it.teams }
        .firstOrNull { it.roundCreationTokens.contains(creationRequestToken) }
    // When no team holds this round's token, or that team has no holes, it returns before
    // clearing. The round's own holes then survive.
    val teamHoles = userTeam?.holes ?: return
    // The list is cleared and refilled in place with the team's holes, in the team's order.
    holes.clear()
    holes.addAll(teamHoles)
}
