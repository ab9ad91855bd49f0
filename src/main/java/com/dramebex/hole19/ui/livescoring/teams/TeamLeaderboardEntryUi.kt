package com.dramebex.hole19.ui.livescoring.teams

import android.content.Context

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.LeaderboardScoring
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

import hole19.sharedLegacy.domain.models.RoundGameMode
import com.dramebex.hole19.ui.livescoring.rankingKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
     * Derived from holes, so an empty hole list gives zero.
     */
    override val holeCount: Int
        get() = holes.size

    data class PlayerUi(
        val publicId: String?,
        val fullName: String,
    ) {
        val firstName: String
            get() = StringUtils.convertFullNameToFirstAndLast(fullName).first
    }

    data class HoleUi(
        val holeNumber: Int,
        val par: Int,
        val strokeIndex: Int,
        val scores: List<ScoreUi>,
    )

    /**
     * isBestScore defaults to true, so a score built without it is always highlighted.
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

    fun formattedPlayerNames(context: Context): String {
        // One player is shown by full name, two by both first names, and larger teams by the first
        // player's first name plus a count of the others, so four players pass 3.
        return when (players.size) {
            // An empty team shows a dash rather than an empty string.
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
        entries.sortedWith(compareBy<TeamLeaderboardEntryUi> { it.rankingKey(it.netScoring) }.thenBy { it.teamName })
    }
