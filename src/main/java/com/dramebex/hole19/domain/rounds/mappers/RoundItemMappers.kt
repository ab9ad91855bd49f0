/*
 * Builds the RoundItem list model from two round sources. Stored RoundMetadata is copied field by
 * field, with serverId dropped when hasServerId() reports none. A UserRound is combined with its
 * CourseVersion and optional matchplay, user and team leaderboard scores. For team-based modes its
 * derived scores come from the leaderboard, and for other modes they are computed from the round
 * itself.
 */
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
 * serverId becomes null whenever hasServerId() is false. The stroke totals and match play score
 * come from roundScore, while the stableford, to-par and differential values come from the
 * metadata itself.
 */
fun RoundMetadata.toRoundItem() = RoundItem(
    localRoundId = localRoundId,
    serverId = serverId.takeIf { hasServerId() },
    publicId = publicId,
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
    numberOfPlayedHoles = numberOfPlayedHoles,
    excludeFromStats = excludeFromStats,
    isHcp = isHcp,
    state = roundState,
    score = RoundItem.Score(
        totalStrokes = roundScore.totalStrokes,
        customTotalStrokes = roundScore.customTotalStrokes,
        teamTotalStrokes = roundScore.teamTotalStrokes,
        matchPlayScore = roundScore.matchPlayScore,
        stablefordNetScore = stablefordNetScore,
        diffScoreToPar = diffScoreToPar,
        scoreDifferential = scoreDifferential,
        scoreDifferentialAdjustedGrossScore = scoreDifferentialAdjustedGrossScore,
    ),
)

/**
 * A null publicId becomes an empty string, and scoreDifferentialAdjustedGrossScore is always null here. State is
 * only SYNCED or NOT_SYNCED, taken from isSynced, and numberOfPlayedHoles is the count of played holes.
 */
fun UserRound.toRoundItem(
    courseVersion: CourseVersion,
    matchPlayScores: MatchplayScore?,
    userScores: LeaderboardEntry.Scores?,
    teamScores: LeaderboardEntry.Scores?,
) = RoundItem(
    localRoundId = localId,
    serverId = serverId,
    publicId = publicId ?: "",
    course = RoundItem.Course(
        name = courseVersion.getCourseFullName(),
        publicId = courseVersion.coursePublicId,
        versionPublicId = courseVersion.publicId,
    ),
    startedAt = startedAt?.toDate(),
    inputMode = inputMode,
    isMultiplayer = isMultiplayer,
    isMatchPlay = roundGameMode.isMatchPlay(),
    roundGameMode = roundGameMode,
    scoringMode = ScoringMode.getScoringMode(isStableford),
    numberOfPlayedHoles = playedHoles().size,
    excludeFromStats = excludeFromStats,
    isHcp = isHCP,
    state = if (isSynced) RoundState.SYNCED else RoundState.NOT_SYNCED,
    score = RoundItem.Score(
        totalStrokes = totalStrokes(),
        customTotalStrokes = customTotalStrokes,
        teamTotalStrokes = teamScores?.grossScore,
        matchPlayScore = matchPlayScores,
        stablefordNetScore = if (roundGameMode.isTeamBased) {
            // Team-based modes take the net score from the team's leaderboard entry, not from this
            // user's holes. A null teamScores gives 0.
            teamScores?.netScore ?: 0
        } else {
            // For other modes the stableford net score is computed from the round's own data.
            stablefordNetScore()
        },
        diffScoreToPar = if (roundGameMode.isTeamBased) {
            // Team-based to-par comes from the user's own leaderboard entry, not the team's. For
            // example, a null userScores yields 0.
            userScores?.grossToPar ?: 0
        } else {
            // For other modes the stroke play gross score to par is computed from the round
            // itself.
            strokePlayGrossToPar()
        },
        scoreDifferential = scoreDifferential,
        scoreDifferentialAdjustedGrossScore = null
    )
)
