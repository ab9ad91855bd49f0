/*
 * Decides one hole for this side against the other. A concession decides first, with this side's
 * own concession checked before the opponent's. Otherwise the lower best score wins, so team [4,
 * 5] against [5] is WON.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

internal data class MatchplayHoleTeamData(val score: List<Int>, val isConceded: Boolean)

internal fun MatchplayHoleTeamData.calculateScore(opponent: MatchplayHoleTeamData): MatchplayHoleScore =
    when {
        this.isConceded -> MatchplayHoleScore.LOST
        opponent.isConceded -> MatchplayHoleScore.WON
        else -> {
            // A side with no scores counts as 999, so two sides without scores draw.
            val scoreTeam = this.score.minOrNull() ?: 999
            val scoreOpponents = opponent.score.minOrNull() ?: 999
            when {
                scoreTeam < scoreOpponents -> MatchplayHoleScore.WON
                scoreTeam > scoreOpponents -> MatchplayHoleScore.LOST
                else -> MatchplayHoleScore.DRAW
            }
        }
    }
