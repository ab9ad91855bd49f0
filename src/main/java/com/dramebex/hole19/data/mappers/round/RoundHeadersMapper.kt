/*
 * Builds a new Realm round-metadata record from a server round header for the given user, marking
 * it as already synced to the server. Scores that depend on game mode are worked out first: the
 * multiplayer flag, the Stableford net score and the score relative to par. The course avatar is
 * also chosen up front, and then all fields are set on the new record. Optional blocks (match
 * play, creator) are written only when present, and applyStats runs last to copy the per-round
 * counters. Nothing is persisted here; the caller owns the returned object.
 */
package com.dramebex.hole19.data.mappers.round

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundHeaderResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundStatsResponse
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType

import hole19.core.extensions.orZero
import hole19.sharedLegacy.domain.models.isBetterBall
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

fun RoundHeaderResponse.toRoundMetadata(userServerId: Long): RoundMetadataRealm {
    val realmCourse = courseVersion.course
    // A round counts as multiplayer when any one of the four game-mode predicates holds.
    val multiplayerRound =
        roundGameMode.isGeneralPlay || roundGameMode.isBetterBall ||
            roundGameMode.isMatchPlayNew ||
            roundGameMode.isTeamBasedSharedPlay

    // For team-based shared play, the team's final score label is parsed as an integer, so "36"
    // gives 36; a missing teamStats, a missing label or a non-numeric label all end as 0 through
    // orZero. Other modes take the player's own net Stableford.
    val netScoreStableford = if (roundGameMode.isTeamBasedSharedPlay) {
        teamStats?.finalScoreLabel?.toIntOrNull().orZero()
    } else {
        stats.netScoreStableford
    }
    // The team path uses the team's gross-to-par, or 0 when teamStats is absent. Otherwise it
    // compares strokes with the par of played holes only, so 45 strokes over nine played holes
    // with par 36 gives 9, even in an unfinished round.
    val diffScoreToPar = if (roundGameMode.isTeamBasedSharedPlay) {
        teamStats?.toParGross.orZero()
    } else {
        stats.totalOfStrokes - stats.totalParOfPlayedHoles
    }

    // Comes from the course identity's first image; it is null when the identity or its images are
    // missing or the list is empty, and then courseAvatarUrl stays null.
    val playerAvatar = courseVersion.course.courseIdentity?.images?.firstOrNull()

    return RoundMetadataRealm().also { realm ->
        realm.userServerId = userServerId
        realm.serverId = serverId
        realm.publicId = publicId
        realm.roundGroupId = roundGroup.id
        realm.roundGroupCreationToken = roundGroup.creationToken
        realm.roundGroupName = roundGroup.name
        realm.roundGroupStatus = RoundGroupStatus.fromKey(roundGroup.status)
        realm.coursePublicId = realmCourse.publicId
        realm.startedAt = startedAt
        realm.updatedAt = updatedAt
        realm.courseVersionPublicId = courseVersion.publicId
        realm.facilityId = realmCourse.courseIdentity?.publicId
        realm.facilityName = realmCourse.courseIdentity?.name
        realm.coursePathName = realmCourse.pathName
        realm.courseName = courseName
        realm.playingHandicap = playingHandicap
        realm.handicap = handicap
        realm.coursePar = coursePar
        realm.courseHolesCount = courseHolesCount
        realm.courseAvatarUrl = playerAvatar?.resolutions?.medium
        realm.inputMode = inputMode
        realm.isStableford = isStableford
        // Set to true because the record is built straight from server data.
        realm.isSyncedToServer = true
        realm.isMultiplayer = multiplayerRound
        realm.stablefordNetScore = netScoreStableford
        realm.diffScoreToPar = diffScoreToPar
        // Only the exact string "deleted" marks the record deleted; the raw status is still stored
        // separately below.
        realm.isDeleted = status == "deleted"
        realm.isHCP = isHCP
        realm.isMatchPlay = isMatchPlay
        realm.scoreDifferential = stats.scoreDifferential
        realm.scoreDifferentialAdjustedGrossScore =
            stats.scoreDifferentialAdjustedGrossScore
        realm.excludeFromStats = excludeFromStats
        realm.roundGameMode = roundGameMode
        realm.endedAt = endedAt
        // When the response has no match-play block, these two fields keep the defaults of a fresh
        // RoundMetadataRealm.
        val matchplay = stats.matchplay
        if (matchplay != null) {
            realm.matchPlayScore = matchplay.score
            realm.matchPlayHolesToGo = matchplay.holesToGo
        }
        realm.teamTotalStrokes = teamStats?.totalOfStrokes
        realm.customTotalStrokes = customTotalStrokes
        realm.scheduledTo = scheduledTo
        // Start type depends on both the group's start type and the round's scheduled time.
        realm.startType = RoundStartType.from(roundGroup.startType, scheduledTo)
        realm.status = status
        realm.handicapPercentage = handicapPercentage
        // Creator fields are left unset when the response has no creator.
        creator?.also { creator ->
            realm.creatorPublicId = creator.publicId
            realm.creatorFullName = creator.fullName
            realm.creatorHandicap = creator.handicap
            realm.creatorCountry = creator.country
            realm.creatorIsPrivateProfile = creator.isPrivate
            realm.creatorAvatarUrl = creator.avatarUrl
        }
        // Runs after every field above, so the stat values it writes (including the two
        // score-differential fields already set from the same stats) are final.
        realm.applyStats(stats)
    }
}

/**
 * Copies the stats counters one-to-one onto the record in place, with no derived values or null
 * handling of its own.
 */
private fun RoundMetadataRealm.applyStats(stats: RoundStatsResponse) {
    totalOfPlayers = stats.totalOfPlayers

    scoreDifferential = stats.scoreDifferential
    scoreDifferentialAdjustedGrossScore = stats.scoreDifferentialAdjustedGrossScore

    totalPlayedHoles = stats.totalOfPlayedHoles
    totalPlayedHolesPar3 = stats.totalOfPlayedHolesPar3
    totalPlayedHolesPar4 = stats.totalOfPlayedHolesPar4
    totalPlayedHolesPar5 = stats.totalOfPlayedHolesPar5
    totalParOfPlayedHoles = stats.totalParOfPlayedHoles
    totalStrokes = stats.totalOfStrokes
    totalStrokesPar3 = stats.totalOfStrokesPar3
    totalStrokesPar4 = stats.totalOfStrokesPar4
    totalStrokesPar5 = stats.totalOfStrokesPar5
    totalOfPenalties = stats.totalOfPenalties
    totalHolesAlbatrossOrBetter = stats.totalOfHolesAlbatrossOrBetter
    totalHolesEagle = stats.totalOfHolesEagle
    totalHolesBirdie = stats.totalOfHolesBirdie
    totalHolesPar = stats.totalOfHolesPar
    totalHolesBogey = stats.totalOfHolesBogey
    totalHoles2Bogey = stats.totalOfHoles2Bogey
    totalHoles3BogeyOrWorse = stats.totalOfHoles3BogeyOrWorse
    totalScratchedHoles = stats.totalOfScratchedHoles

    totalPossibleFWHoles = stats.totalOfPossibleFwhHoles
    totalFairwaysHit = stats.totalOfFairwaysHit
    totalFairwaysLeft = stats.totalOfFairwaysLeft
    totalFairwaysRight = stats.totalOfFairwaysRight
    totalFairwaysOther = stats.totalOfFairwaysOther

    totalGir = stats.totalOfGir
    totalGirScratched = stats.totalOfGirScratched
    totalGirWithPutts = stats.totalOfGirWithPutts
    totalPuttsWithGir = stats.totalOfPuttsWithGir
    totalPutts = stats.totalOfPutts
    totalHolesWithPutts = stats.totalOfHolesWithPutts
    total1PuttHoles = stats.totalOf1PuttHoles
    total2PuttHoles = stats.totalOf2PuttHoles
    total3PuttHoles = stats.totalOf3PuttHoles

    totalScrambling = stats.totalOfScrambling
    totalPossibleScrambling = stats.totalOfPossibleScrambling

    totalUpAndDown = stats.totalOfUpAndDowns
    totalPossibleUpAndDown = stats.totalOfPossibleUpAndDowns

    totalSandsaves = stats.totalOfSandSaves
    totalPossibleSandsaves = stats.totalOfPossibleSandSaves
}
