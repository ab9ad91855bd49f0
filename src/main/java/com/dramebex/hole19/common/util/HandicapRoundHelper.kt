/*
 * Maps a required-rounds count to how many rounds to highlight, rising about one step per three
 * rounds and capped at 8.
 */
package com.dramebex.hole19.common.util

object HandicapRoundHelper {

    fun highlightedHandicapRounds(totalRoundsRequiredHandicap: Int): Int {
        // Zero or negative counts become null and fall through to a result of 0.
        val totalRoundsRequired: Int? = if (totalRoundsRequiredHandicap <= 0) null else totalRoundsRequiredHandicap
        return if (totalRoundsRequired != null) {
            if (1 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 6) {
                1
            } else if (6 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 9) {
                2
            } else if (9 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 12) {
                3
            } else if (12 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 15) {
                4
            } else if (totalRoundsRequiredHandicap == 15 || totalRoundsRequiredHandicap == 16) {
                5
            } else if (totalRoundsRequiredHandicap == 17 || totalRoundsRequiredHandicap == 18) {
                6
            } else if (totalRoundsRequiredHandicap == 19) {
                7
            } else {
                // Any count of 20 or more, e.g. 25, gives 8.
                8
            }
        } else {
            0
        }
    }
}
