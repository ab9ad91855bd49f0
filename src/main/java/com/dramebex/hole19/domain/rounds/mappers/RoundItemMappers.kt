package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.domain.rounds.models.RoundItem
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.extensions.toDate
import hole19.sharedLegacy.domain.models.isMatchPlay

/**
 * serverId is kept only when hasServerId() is true and is null otherwise.
 */
fun RoundMetadata.toRoundItem() = RoundItem(
    id = localRoundId,
    serverId = serverId.takeIf { hasServerId() },
    roundPublicId = publicId,
    course = RoundItem.Course(
        name = courseName,
        publicId = coursePublicId,
        versionPublicId = courseVersionPublicId,
    ),
    startedAt = startedAt,
    inputMode = inputMode,
    isMultiplayer = isMultiplayer,
    isMatchPlay = isMatchPlay,
    roundGameMode = roundGameMode,
    scoringMode = scoringMode,
    playedHoles = numberOfPlayedHoles,
    excludeFromStats = excludeFromStats,
    withHCP = isHcp,
    state = roundState,
    score = RoundItem.Score(
        grossTotal = roundScore.totalStrokes,
        customGrossTotal = roundScore.customTotalStrokes,
        teamGrossTotal = roundScore.teamTotalStrokes,
        matchPlayTotal = roundScore.matchPlayScore,
        stablefordTotal = stablefordNetScore,
        grossVsPar = diffScoreToPar,
        scoreDifferential = scoreDifferential,
        adjustedGrossScore = scoreDifferentialAdjustedGrossScore,
    ),
)

/**
 * A null publicId becomes an empty string, and adjustedGrossScore is always null here. State is
 * only SYNCED or NOT_SYNCED, taken from isSynced, and playedHoles is the count of played holes.
 */
fun UserRound.toRoundItem(
    courseVersion: CourseVersion,
    matchPlayScores: MatchplayScore?,
    userScores: LeaderboardEntry.Scores?,
    teamScores: LeaderboardEntry.Scores?,
) = RoundItem(
    id = localId,
    serverId = serverId,
    roundPublicId = publicId ?: "",
    course = RoundItem.Course(
        name = courseVersion.courseFullName,
        publicId = courseVersion.coursePublicId,
        versionPublicId = courseVersion.publicId,
    ),
    startedAt = startedAt?.toDate(),
    inputMode = inputMode,
    isMultiplayer = isMultiplayer,
    isMatchPlay = roundGameMode.isMatchPlay,
    roundGameMode = roundGameMode,
    scoringMode = ScoringMode.getScoringMode(isStableford),
    playedHoles = playedHoles().size,
    excludeFromStats = excludeFromStats,
    withHCP = isHCP,
    state = if (isSynced) RoundState.SYNCED else RoundState.NOT_SYNCED,
    score = RoundItem.Score(
        grossTotal = totalStrokes(),
        customGrossTotal = customTotalStrokes,
        teamGrossTotal = userScores?.grossScore,
        matchPlayTotal = matchPlayScores,
        stablefordTotal = if (roundGameMode.isTeamBased) {
            // In team-based modes the Stableford total comes from the team's net score, and is 0
            // when no team scores are given.
            teamScores?.netScore ?: 0
        } else {
            stablefordNetScore()
        },
        grossVsPar = if (roundGameMode.isTeamBased) {
            // In team-based modes gross-vs-par comes from the user's leaderboard scores, and is 0
            // when these are absent. Other modes use the stroke-play value.
            userScores?.grossToPar ?: 0
        } else {
            strokePlayGrossToPar()
        },
        scoreDifferential = scoreDifferential,
        adjustedGrossScore = null
    )
)
