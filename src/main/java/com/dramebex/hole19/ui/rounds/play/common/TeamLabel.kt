package com.dramebex.hole19.ui.rounds.play.common

import androidx.annotation.ColorRes
import com.dramebex.hole19.R

/**
 * The two sides of a formation. Team A is the blue side and team B the red side of a match.
 */
enum class TeamLabel(val rawTeamName: String, private val matchPlayTeamName: String) {
    TEAM_A("Team A", "Team Blue"),
    TEAM_B("Team B", "Team Red");

    fun isTeamA() = this == TEAM_A

    fun isTeamB() = this == TEAM_B

    fun opposite(): TeamLabel = if (isTeamA()) TEAM_B else TEAM_A

    /**
     * A custom name wins; otherwise a match shows the colour name and other games the letter name.
     */
    fun teamName(isMatchPlay: Boolean, customName: String? = null): String =
        customName ?: if (isMatchPlay) matchPlayTeamName else rawTeamName

    @ColorRes
    fun teamColor(isMatchPlay: Boolean): Int = when (this) {
        TEAM_A -> if (isMatchPlay) R.color.match_play_team_a_default_color else R.color.round_team_a_default_color
        TEAM_B -> if (isMatchPlay) R.color.match_play_team_b_default_color else R.color.round_team_b_default_color
    }

    companion object {
        /**
         * The value of a team attribute in a layout is the label's ordinal.
         */
        fun fromAttrValue(value: Int): TeamLabel = entries[value]

        /**
         * Default team names of the formation at [formationIndex] (counted from 1): formation 1 has
         * teams A and B, formation 2 teams C and D, and so on through the alphabet, starting over
         * after Z.
         */
        fun getTeamLabelsForFormation(formationIndex: Int): Pair<String, String> {
            val first = ((formationIndex - 1) * TeamLabelKt.TEAMS_PER_FORMATION).mod(TeamLabelKt.ALPHABET_SIZE)
            return letterTeamName(first) to letterTeamName((first + 1) % TeamLabelKt.ALPHABET_SIZE)
        }

        private fun letterTeamName(letterIndex: Int) = "Team ${'A' + letterIndex}"
    }
}
