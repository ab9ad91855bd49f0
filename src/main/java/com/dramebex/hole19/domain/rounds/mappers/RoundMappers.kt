/*
 * Converts stored Realm round records into domain models, and multiplayer rounds in both
 * directions. Round metadata is mapped one way only, to UserRound. Multiplayer rounds are mapped
 * to the domain and back again. Hole lists switch between a plain List and a Realm list at this
 * boundary. The end time is parsed from its stored text on the way in and written back as text on
 * the way out.
 */
package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import com.dramebex.hole19.domain.rounds.models.UserRound
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import hole19.core.utils.Java8DateUtils

/**
 * Most fields are copied under the same or a renamed property. The start time comes from
 * requireStartedAt(), so a round that hasn't started throws; the share id is the round's public id
 * and the score is the custom total, else the team total, else the strokes. The statistics come
 * from toRoundStatistics(), which needs the public id.
 */
fun RoundMetadataRealm.toDomain(): UserRound =
    UserRound(
        serverId = serverId,
        localRoundId = localRoundId,
        shareId = publicId,
        coursePublicId = coursePublicId,
        courseVersionPublicId = courseVersionPublicId,
        courseName = courseName,
        deleted = deleted,
        startedAt = requireStartedAt(),
        updatedAt = updatedAt,
        userServerId = userServerId,
        isSyncedToServer = isSyncedToServer,
        hasLocalRound = hasLocalRound,
        inputMode = inputMode,
        isMultiplayer = isMultiplayer,
        isStableford = isStableford,
        handicap = handicap,
        playingHandicap = playingHandicap,
        score = (customTotalStrokes ?: teamTotalStrokes ?: totalStrokes).toString(),
        stablefordNetScore = stablefordNetScore,
        diffScoreToPar = diffScoreToPar,
        scoreDifferential = scoreDifferential,
        scoreDifferentialAdjustedGrossScore = scoreDifferentialAdjustedGrossScore,
        isHcp = isHCP,
        isMatchPlay = isMatchPlay,
        customTotalStrokes = customTotalStrokes,
        matchPlayScore = matchPlayScore,
        matchPlayHolesToGo = matchPlayHolesToGo,
        excludeFromStats = excludeFromStats,
        roundGameMode = roundGameMode,
        roundStatistics = checkNotNull(toRoundStatistics()) { "Round $localRoundId has no public id" }
    )

/**
 * Maps element by element, keeping the list's order and size, so an empty list gives an empty
 * list.
 */
fun List<RoundMetadataRealm>.toDomain(): List<UserRound> =
    map { data -> data.toDomain() }

/**
 * The holes are copied into a plain List. The stored endedAt text is turned into a date value by
 * Java8DateUtils.toIso. The player is stored in its own row, so the caller looks it up by
 * roundPlayerId and hands it in.
 */
fun MultiplayerRoundRealm.toMultiplayerRound(roundPlayer: RoundPlayer): MultiplayerRound =
    MultiplayerRound(
        localId = localId,
        creationToken = creationToken,
        publicId = publicId,
        roundId = roundId,
        teeId = teeId,
        teeName = teeName,
        handicap = handicap,
        playingHandicap = playingHandicap,
        matchplayHandicap = matchplayHandicap,
        customMatchplayHandicap = customMatchplayHandicap,
        holes = holes.toList(),
        isMatchplayPlayer = isMatchplayPlayer,
        matchplayPlayerLabel = matchplayPlayerLabel,
        isSyncedToServer = isSyncedToServer,
        serverId = serverId,
        updatedAt = updatedAt,
        endedAt = Java8DateUtils.toIso(endedAt),
        player = roundPlayer,
    )

/**
 * Builds a new, unmanaged Realm object and sets every field on it. The result still has to be
 * written to Realm by the caller.
 */
fun MultiplayerRound.toMultiplayerRoundRealm(): MultiplayerRoundRealm =
    MultiplayerRoundRealm().also {
        it.localId = localId
        it.creationToken = creationToken
        it.publicId = publicId
        it.roundPlayerId = player.id
        it.roundId = roundId
        it.teeId = teeId
        it.teeName = teeName
        it.handicap = handicap
        it.playingHandicap = playingHandicap
        it.matchplayHandicap = matchplayHandicap
        it.customMatchplayHandicap = customMatchplayHandicap
        // Realm needs a RealmList for list fields, so the domain hole list is converted here.
        it.holes = holes.toRealmList()
        it.isMatchplayPlayer = isMatchplayPlayer
        it.matchplayPlayerLabel = matchplayPlayerLabel
        it.isSyncedToServer = isSyncedToServer
        it.serverId = serverId
        it.updatedAt = updatedAt
        // A null end time stays null; otherwise the date is stored as its toString() text.
        it.endedAt = endedAt?.toString()
    }
