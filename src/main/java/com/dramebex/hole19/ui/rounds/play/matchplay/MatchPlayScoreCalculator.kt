/*
 * Turns the per-hole scores of two match-play sides into a running match score, a cumulative score
 * per hole and the winners of each hole. calculate finds the holes that either side has played,
 * picks the hole range and rotates it to start at the current hole. It then walks that order,
 * adding each hole's points from MatchplayHoleTeamData.calculateScore to a running total. It stops
 * at the last played hole or when the score reports it is finished.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel

class MatchPlayScoreCalculator {

    companion object {

        fun calculate(
            teamBundleByHole: Map<Int, MatchPlayTeamHoleBundle>,
            opponentBundleByHole: Map<Int, MatchPlayTeamHoleBundle>,
            numberOfHoles: Int,
            currentHole: Int,
            activeNine: Boolean = false,
        ): MatchplayScoreBundle {

            val finalScore = MatchplayScore(0, numberOfHoles)
            val scoreByHole = mutableMapOf<Int, MatchplayScore>()
            val winningPlayersByHole = mutableMapOf<Int, List<MatchplayPlayerLabel>>()

            val playedHoles =
                (teamBundleByHole.keys + opponentBundleByHole.keys)
                    .filter { hole ->
                        teamBundleByHole[hole]?.isPlayed() == true || opponentBundleByHole[hole]?.isPlayed() == true
                    }.distinct()

            // With nothing played, the result is a zero score with numberOfHoles still to go and
            // empty per-hole maps.
            if (playedHoles.isEmpty()) {
                return MatchplayScoreBundle(
                    finalScore,
                    scoreByHole,
                    winningPlayersByHole
                )
            }

            // With an active nine, the range is narrowed to the front or back nine when all played holes fall in it
            var lastHole = numberOfHoles
            val firstHole =
                when {
                    activeNine -> {
                        val firstPlayedHole = playedHoles.minOrNull()!!
                        val lastPlayedHole = playedHoles.maxOrNull()!!
                        // For example, on 18 holes, played holes {2, 5} give the range 1..9, {11,
                        // 14} give 10..18, and {3, 12} keep 1..18.
                        if (lastPlayedHole <= 9 && 9 <= numberOfHoles) lastHole = 9
                        if (firstPlayedHole > 9) 10 else 1
                    }
                    else -> 1
                }

            val holesToPlay =
                (firstHole..lastHole)
                    .toList()
                    .toTypedArray()
                    .run {
                        // Rotate the holes so that scoring starts at the current hole
                        val startHole = if (currentHole < firstHole) firstHole else currentHole
                        // A current hole below the range starts at firstHole. A current hole above
                        // it is not found, so indexOf returns -1 and the order stays unrotated.
                        // For example, the range 1..18 with current hole 5 becomes 5..18 followed
                        // by 1..4.
                        val startIdx = indexOf(startHole)

                        if (startIdx > 0) {
                            sliceArray(0 until startIdx).let { sliceArray(startIdx until size) + it }
                        } else {
                            this
                        }
                    }

            var finishedHole: Int? = null
            // Scanning the rotated order from its end finds the played hole that comes last in it,
            // which is where the scoring loop stops.
            for (i in holesToPlay.indices.reversed()) {
                val hole = holesToPlay[i]
                val teamColumn = teamBundleByHole[hole]
                val opponentColumn = opponentBundleByHole[hole]

                if (teamColumn?.isPlayed() == true || opponentColumn?.isPlayed() == true) {
                    finishedHole = hole
                    break
                }
            }

            // holesToGo counts down from the size of the rotated range, not from numberOfHoles, so
            // a narrowed nine starts at 9.
            var lastScore = MatchplayScore(0, holesToPlay.size)
            for (hole in holesToPlay) {

                val teamData = teamBundleByHole[hole] ?: MatchPlayTeamHoleBundle()
                val opponentData = opponentBundleByHole[hole] ?: MatchPlayTeamHoleBundle()

                lastScore = MatchplayScore(
                    score = lastScore.score + MatchplayHoleTeamData(
                        score = teamData.scores.mapNotNull { it.second },
                        isConceded = teamData.conceded
                    ).calculateScore(
                        MatchplayHoleTeamData(
                            score = opponentData.scores.mapNotNull { it.second },
                            isConceded = opponentData.conceded
                        )
                    ).points,
                    holesToGo = lastScore.holesToGo - 1
                ).also {
                    scoreByHole[hole] = it
                }

                // A concession gives the hole to every player on the other side. The team's
                // concession is checked first, so if both sides conceded, the opponent's players
                // are listed.
                winningPlayersByHole[hole] = when  {
                    teamData.conceded -> opponentData.scores.map { it.first }
                    opponentData.conceded -> teamData.scores.map { it.first }
                    else -> this.calculateWinners(teamData.scores + opponentData.scores)
                }

                // Holes after an early stop get no entry in scoreByHole or winningPlayersByHole.
                if (lastScore.isFinished || (finishedHole?.let { it == hole } == true)) break
            }

            return MatchplayScoreBundle(lastScore, scoreByHole, winningPlayersByHole)
        }

        /**
         * Returns every player with the lowest non-null score. If no score is set, topScore is
         * null and the players with null scores are returned. For example, A 4, B 5, C 4 gives A
         * and C, or an empty list when containsPlayersFromBothTeams is true for them.
         */
        fun calculateWinners(scores: List<Pair<MatchplayPlayerLabel, Int?>>): List<MatchplayPlayerLabel> =
            scores.filter { it.second != null }.minByOrNull { it.second!! }?.second.let { topScore ->
                scores.filter { it.second == topScore }.map { it.first }
            }.let { if (MatchplayPlayerLabel.containsPlayersFromBothTeams(it)) emptyList() else it }
    }

    class MatchPlayTeamHoleBundle(
        val scores: List<Pair<MatchplayPlayerLabel, Int?>> = emptyList(),
        val conceded: Boolean = false
    ) {

        /**
         * A hole counts as played once any player on the side has a score or the side conceded.
         */
        fun isPlayed(): Boolean =
            scores.any { it.second != null } || (conceded)
    }
}
