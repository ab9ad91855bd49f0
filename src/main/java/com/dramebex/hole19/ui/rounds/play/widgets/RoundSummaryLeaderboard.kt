/*
 * Turns a leaderboard into a round-summary ranking card and reports clicks on it. The conversion
 * maps each leaderboard kind to a ranking plus an optional creation token. The composable then
 * shows that ranking with its rank always visible on a grey background. On click it hands the
 * token to the caller.
 */
package com.dramebex.hole19.ui.rounds.play.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingDisplayMode
import com.dramebex.hole19.ui.social.common.ui.LeaderboardRankingContent

import hole19.design.compose.theme.colors

@Composable
fun RoundSummaryLeaderboard(
    leaderboard: LeaderboardUi,
    onLeaderboardClick: (roundCreationToken: String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Converted on every recomposition, so the card always reflects the current leaderboard value.
    leaderboard.toRoundSummaryRankingCardUi().let { leaderboardUi ->
        LeaderboardRankingContent(
            ranking = leaderboardUi.ranking,
            modifier = modifier,
            mode = LeaderboardRankingDisplayMode.ALWAYS_SHOW_RANK,
            color = colors.greySolid7
        ) {
            // Matchplay leaderboards carry no token, so the callback then receives null.
            onLeaderboardClick(leaderboardUi.creationToken)
        }
    }
}

/**
 * Individual takes the main player's round token and Team takes the team's token. Matchplay reuses
 * its ready-made ranking with a null token. Being an expression, this when must cover every
 * LeaderboardUi case.
 */
fun LeaderboardUi.toRoundSummaryRankingCardUi() = when (this) {
    is LeaderboardUi.Individual -> RoundSummaryRankingCardUi(
        ranking = LeaderboardRanking.GeneralPlay(
            position = mainPlayerPosition,
            rankingStatus = rankingStatus,
            userName = mainPlayer.name,
            userAvatarUrl = mainPlayer.avatarUrl
        ),
        creationToken = mainPlayer.roundCreationToken
    )
    is LeaderboardUi.Team -> RoundSummaryRankingCardUi(
        ranking = LeaderboardRanking.Team(
            position = mainPlayerTeamPosition,
            rankingStatus = rankingStatus,
            teamName = mainPlayerTeam.teamName,
            teamMembers = mainPlayerTeam.players.map { it.fullName }
        ),
        creationToken = mainPlayerTeam.teamCreationToken
    )
    is LeaderboardUi.Matchplay -> RoundSummaryRankingCardUi(
        ranking = ranking,
        creationToken = null
    )
}
