/*
 * Pairs a ranking with the nullable token that a card click hands back.
 */
package com.dramebex.hole19.ui.rounds.play.widgets

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking

data class RoundSummaryRankingCardUi(
    val ranking: LeaderboardRanking,
    val creationToken: String?,
)
