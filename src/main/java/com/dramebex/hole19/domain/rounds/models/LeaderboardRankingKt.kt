/*
 * Converts domain data into leaderboard models: a group status becomes a ranking status, and
 * matchplay data becomes a Matchplay row.
 */
@file:JvmName("LeaderboardRankingKt")

package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus

/**
 * Started becomes ONGOING and Closed becomes FINISHED; a null receiver or any other status gives
 * null.
 */
fun RoundGroupStatus?.toLeaderboardRankingStatus(): LeaderboardRankingStatus? {
    return when (this) {
        RoundGroupStatus.Started -> LeaderboardRankingStatus.ONGOING
        RoundGroupStatus.Closed -> LeaderboardRankingStatus.FINISHED
        else -> null
    }
}

/**
 * Team A is teams[0] and team B is teams[1], so fewer than two teams fails at indexing, and any
 * further teams are ignored.
 */
fun MatchplayData.toMatchplayLeaderboardRanking(): LeaderboardRanking.Matchplay =
    LeaderboardRanking.Matchplay(
        teamA = LeaderboardRanking.Matchplay.Team(
            name = teams[0].name,
            players = teams[0].players.map { LeaderboardRanking.Matchplay.Team.Player(it.fullName, it.avatarUrl) }
        ),
        teamB = LeaderboardRanking.Matchplay.Team(
            name = teams[1].name,
            players = teams[1].players.map { LeaderboardRanking.Matchplay.Team.Player(it.fullName, it.avatarUrl) }
        ),
        score = score.toFinalScoreString(),
        isFinal = score.isFinished,
        matchResult = score.matchResult()
    )
