/*
 * Holds composable lambdas that feed sample matchplay data into the ranking and score badge
 * components for previews. Each card preview calls the matching content lambda inside an
 * H19CardContainer with full width and 16dp padding, so the same ranking can be seen both bare and
 * inside a card. The complete and in-progress samples differ in isRoundComplete, result, team
 * sizes and name lengths, so the two states can be compared. The lambdas share no state, and each
 * builds its own LeaderboardRanking.Matchplay every time it runs.
 */
package com.dramebex.hole19.ui.rounds.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.MatchResult
import hole19.design.compose.components.container.H19CardContainer

/**
 * Stacks four badges 10dp apart so the variants can be compared directly. WIN appears twice with
 * the same team A colour, once with isHighlighted true and once false, so the highlight is the
 * only difference between them.
 */
internal val scoreBadgesPreviewContent: @Composable () -> Unit = {
	Column(
			modifier = Modifier.padding(10.dp),
			verticalArrangement = Arrangement.spacedBy(10.dp),
	) {
		ScoreBadge(
				scoreDisplay = "4&3",
				result = MatchResult.WIN,
				backgroundColor = colorResource(id = R.color.match_play_team_a_default_color),
				isHighlighted = true,
		)

		ScoreBadge(
				scoreDisplay = "1UP",
				result = MatchResult.WIN,
				backgroundColor = colorResource(id = R.color.match_play_team_a_default_color),
				isHighlighted = false,
		)

		// LOSS is shown on the team B colour and DRAW on a grey, so each result is paired with the
		// colour this sample gives it.
		ScoreBadge(
				scoreDisplay = "2UP",
				result = MatchResult.LOSS,
				backgroundColor = colorResource(id = R.color.match_play_team_b_default_color),
				isHighlighted = true,
		)

		ScoreBadge(
				scoreDisplay = "AS",
				result = MatchResult.DRAW,
				backgroundColor = colorResource(id = R.color.ui_grey_3),
				isHighlighted = false,
		)
	}
}

/**
 * Team B has two players, one with a very long name, against a single team A player. This tests
 * uneven rosters and long text in a finished match with a WIN result.
 */
internal val matchplayRankingCompletePreviewContent: @Composable () -> Unit = {
	MatchplayLeaderboardRanking(
			ranking = LeaderboardRanking.Matchplay(
					teamA = LeaderboardRanking.Matchplay.Team(
							name = "Team 1",
							players = listOf(
									LeaderboardRanking.Matchplay.Team.Player("First 1 Last 1"),
							),
					),
					teamB = LeaderboardRanking.Matchplay.Team(
							name = "Team 2",
							players = listOf(
									LeaderboardRanking.Matchplay.Team.Player("3 Last 3"),
									LeaderboardRanking.Matchplay.Team.Player("First 4 Last Extremely Long Name 4"),
							),
					),
					scoreDisplay = "4&2",
					isRoundComplete = true,
					result = MatchResult.WIN,
			),
			modifier = Modifier.padding(16.dp),
	)
}

internal val matchplayRankingCompleteCardPreview: @Composable () -> Unit = {
	H19CardContainer(
			modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
	) {
		// Calling the content lambda here keeps the card preview in step with the bare preview, so
		// any change to the sample data shows in both.
		matchplayRankingCompletePreviewContent()
	}
}

/**
 * Gives one player per side, with isRoundComplete false and result LOSS, as the in-progress
 * counterpart to the complete sample.
 */
internal val matchplayRankingInProgressPreviewContent: @Composable () -> Unit = {
	MatchplayLeaderboardRanking(
			ranking = LeaderboardRanking.Matchplay(
					teamA = LeaderboardRanking.Matchplay.Team(
							name = "Team Blue",
							players = listOf(
									LeaderboardRanking.Matchplay.Team.Player("First 1 Last 1"),
							),
					),
					teamB = LeaderboardRanking.Matchplay.Team(
							name = "Team Red",
							players = listOf(
									LeaderboardRanking.Matchplay.Team.Player("3 Last 3"),
							),
					),
					scoreDisplay = "4UP",
					isRoundComplete = false,
					result = MatchResult.LOSS,
			),
			modifier = Modifier.padding(16.dp),
	)
}

internal val matchplayRankingInProgressCardPreview: @Composable () -> Unit = {
	H19CardContainer(
			modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
	) {
		matchplayRankingInProgressPreviewContent()
	}
}
