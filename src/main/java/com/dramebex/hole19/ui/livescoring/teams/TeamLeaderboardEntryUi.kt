/*
 * Turns a domain team leaderboard entry into the row model the live-scoring team leaderboard
 * shows, and sorts those rows. The toUi extension wraps the stroke-play and Stableford totals,
 * then builds one HoleUi per hole. For a better-ball team, each player who has a score on that
 * hole gets a ScoreUi. A shared team gets a single ScoreUi built from its own hole. The two
 * private toHoleScoreUi helpers give both sources the same HoleScoreUi shape, so hole rows read
 * alike.
 */
package com.dramebex.hole19.ui.livescoring.teams

import android.content.Context

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.rounds.models.ScoringConfig
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.leaderboard.TeamLeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.LeaderboardScoring
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

import hole19.sharedLegacy.domain.models.RoundGameMode
import com.dramebex.hole19.ui.livescoring.rankingKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both stroke-play and Stableford scores are kept alongside the chosen scoringMode and netScoring,
 * so one row can be shown or ranked either way. toUi sets handicap only for shared teams;
 * otherwise it stays null.
 */
data class TeamLeaderboardEntryUi(
    val teamCreationToken: String,
    override val scoringMode: ScoringMode,
    override val thru: Int,
    override val netScoring: Boolean,
    val isMyTeam: Boolean,
    val isExpanded: Boolean,
    val teamLabel: TeamLabel,
    val teamName: String,
    override val strokePlayScores: LeaderboardEntryUi.ScoresUi,
    override val stablefordScores: LeaderboardEntryUi.ScoresUi,
    val players: List<PlayerUi>,
    val holes: List<HoleUi>,
    val gameMode: RoundGameMode,
    val handicap: Int? = null,
) : LeaderboardScoring {

    /**
     * Derived from the holes list, so it always equals the number of HoleUi rows toUi built, which
     * need not match thru.
     */
    override val holeCount: Int
        get() = holes.size

    data class PlayerUi(
        val publicId: String?,
        val fullName: String,
    ) {
        /**
         * Recomputed on each read from fullName, taking the first element of the pair StringUtils
         * returns.
         */
        val firstName: String
            get() = StringUtils.convertFullNameToFirstAndLast(fullName).first
    }

    /**
     * For better ball, scores has one entry per player who scored this hole; for a shared team it
     * has exactly one entry.
     */
    data class HoleUi(
        val holeNumber: Int,
        val par: Int,
        val strokeIndex: Int,
        val scores: List<ScoreUi>,
    )

    /**
     * Because isBestScore defaults to true, the shared-team score, built without it, is always
     * highlighted.
     */
    data class ScoreUi(
        val score: LeaderboardEntryUi.HoleScoreUi,
        val isBestScore: Boolean = true,
    ) {
        fun shouldHighlight(): Boolean {
            // Highlight the team's best score for this hole, or this score if it was not played
            return isBestScore || !score.isPlayed
        }
    }

    /**
     * Condenses the player list into a short label. No players gives a dash, one gives the full
     * name, two give both first names, and more give the first player's first name plus the count
     * of the rest; for example, four players pass 3.
     */
    fun formattedPlayerNames(context: Context): String {
        return when (players.size) {
            0 -> "-"
            1 -> players.first().fullName
            2 -> context.getString(
                R.string.general_twoNamesFormat,
                players.first().firstName,
                players.last().firstName,
            )
            else -> context.getString(
                R.string.general_multipleNamesFormat,
                players.first().firstName,
                players.size - 1,
            )
        }
    }
}

/**
 * Best team first, by each team's own scoring mode and net setting; equal scores go by team name.
 */
suspend fun sortedByScore(entries: List<TeamLeaderboardEntryUi>): List<TeamLeaderboardEntryUi> =
    withContext(Dispatchers.Default) {
        // Runs on Dispatchers.Default, so callers must be in a coroutine; a new sorted list is
        // returned and entries itself is not reordered.
        entries.sortedWith(compareBy<TeamLeaderboardEntryUi> { it.rankingKey(it.netScoring) }.thenBy { it.teamName })
    }

/**
 * The row of one team, with every score read as net or gross as [isNet] says. A better-ball hole
 * lists each player's score, the one that counts for the team (the winner for this scoring) marked
 * best; a shared-team hole lists the team's one score.
 */
fun TeamLeaderboardEntry.toUi(scoringMode: ScoringMode, isNet: Boolean, isExpanded: Boolean = false) = TeamLeaderboardEntryUi(
    teamCreationToken = team.creationToken,
    scoringMode = scoringMode,
    thru = thru,
    netScoring = isNet,
    isMyTeam = isMyTeam,
    isExpanded = isExpanded,
    teamLabel = team.teamLabel,
    teamName = team.teamName,
    strokePlayScores = LeaderboardEntryUi.ScoresUi(strokePlayTotalScores, isNet),
    stablefordScores = LeaderboardEntryUi.ScoresUi(stablefordTotalScores, isNet),
    players = when (this) {
        is TeamLeaderboardEntry.BetterBall -> players.map { TeamLeaderboardEntryUi.PlayerUi(it.publicId, it.name) }
        is TeamLeaderboardEntry.SharedTeam -> players.map { TeamLeaderboardEntryUi.PlayerUi(it.publicId, it.name) }
    },
    holes = when (this) {
        is TeamLeaderboardEntry.BetterBall -> holeScores.map { hole ->
            val winner = hole.winners[ScoringConfig.from(scoringMode, isNet)]
            // mapNotNull drops any player with no score for this hole number, so scores can be
            // shorter than players. isBestScore compares the player's roundCreationToken with the
            // winner stored under ScoringConfig.from(scoringMode, isNet), so switching mode or net
            // can move the highlight to another player.
            TeamLeaderboardEntryUi.HoleUi(
                holeNumber = hole.holeNumber,
                par = hole.par,
                strokeIndex = hole.strokeIndex,
                scores = players.mapNotNull { player ->
                    player.holeScores.firstOrNull { it.holeNumber == hole.holeNumber }?.let { score ->
                        TeamLeaderboardEntryUi.ScoreUi(
                            score = score.toHoleScoreUi(scoringMode, isNet),
                            isBestScore = winner?.roundCreationToken == player.roundCreationToken,
                        )
                    }
                },
            )
        }
        is TeamLeaderboardEntry.SharedTeam -> holeScores.map { hole ->
            TeamLeaderboardEntryUi.HoleUi(
                holeNumber = hole.sequence,
                par = hole.par,
                strokeIndex = hole.strokeIndex,
                scores = listOf(TeamLeaderboardEntryUi.ScoreUi(hole.toHoleScoreUi(hole.sequence, scoringMode, isNet))),
            )
        }
    },
    gameMode = gameMode,
    handicap = (this as? TeamLeaderboardEntry.SharedTeam)?.handicap,
)

/**
 * Copies a better-ball player's recorded hole score, whose Stableford values already come computed
 * in the domain model.
 */
private fun LeaderboardEntry.HoleScore.toHoleScoreUi(scoringMode: ScoringMode, isNet: Boolean) =
    LeaderboardEntryUi.HoleScoreUi(
        holeNumber = holeNumber,
        par = par,
        scratched = scratched,
        strokeIndex = strokeIndex,
        extraShots = extraShots,
        strokes = strokes,
        stablefordScores = LeaderboardEntryUi.ScoresUi(stablefordScores, isNet),
        scoringMode = scoringMode,
        netScoring = isNet,
    )

/**
 * Builds the same shape from a shared team's Hole by computing the four Stableford values from the
 * hole itself. holeNumber is passed in because the caller uses the hole's sequence.
 */
private fun Hole<*>.toHoleScoreUi(holeNumber: Int, scoringMode: ScoringMode, isNet: Boolean) =
    LeaderboardEntryUi.HoleScoreUi(
        holeNumber = holeNumber,
        par = par,
        scratched = scratched,
        strokeIndex = strokeIndex,
        extraShots = extraShots,
        strokes = strokes,
        stablefordScores = LeaderboardEntryUi.ScoresUi(
            LeaderboardEntry.Scores(stablefordGrossScore(), stablefordNetScore(), stablefordGrossToPar(), stablefordNetToPar()),
            isNet,
        ),
        scoringMode = scoringMode,
        netScoring = isNet,
    )
