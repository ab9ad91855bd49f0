/*
 * Collects golf calculations and label formatting used by round screens: parsing and showing
 * handicaps, WHS playing handicaps, team and match-play handicap allowances, score differentials,
 * stroke-index ranks and to-par/thru labels. The functions keep no state. Most of them turn
 * missing input into null, 0, "-" or an empty map rather than throwing. holeExtraShots feeds
 * orderOfStrokeIndex into GolfMath.extraStrokes. calculateTeamPlayingHandicap picks weights by
 * game mode and then calls calculateWeightedHandicap.
 */
package com.dramebex.hole19.ui.rounds.common.util

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.common.location.CountryUtils
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHoleTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import hole19.core.extensions.orFalse
import hole19.core.extensions.round
import hole19.core.extensions.withOneDecimalPlace
import hole19.core.utils.MathUtils
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.rounds.GolfMath
import java.lang.NumberFormatException
import kotlin.math.roundToInt

const val HANDICAP_ALLOWANCE_DEFAULT: Float = 1.0f
const val HANDICAP_ALLOWANCE_AUSTRALIA: Float = 0.93f

const val FAIRWAYS_PER_18_HOLES = 14

/**
 * Treats the receiver as a percentage of the 14 fairways in 18 holes, so 50 gives 7.0.
 */
fun Number.perFairway() = ((this.toFloat() / 100) * FAIRWAYS_PER_18_HOLES).withOneDecimalPlace()

/**
 * Scales a total to an 18-hole rate, so 20 over 9 holes gives 40.0. Because this is float
 * division, a holesPlayed of 0 gives Infinity or NaN.
 */
fun Number.perRound(holesPlayed: Int) = (this.toFloat() / holesPlayed) * 18

@Suppress("MagicNumber", "TooManyFunctions")
object GolfUtils {
    const val SCORE_DIFFERENTIAL_FACTOR = 113.0
    const val HANDICAP_SCORE_NUMBER_OF_HOLES = 18

    /**
     * A null index counts as 0, so it is never high; only values strictly above 24 count.
     */
    fun isHighHandicap(handicapIndex: Float?): Boolean = getHandicapOrDefault(handicapIndex) > 24

    /**
     * Tries to parse the given string as a golfer handicap.
     *
     * If [handicap] is formatted as plus handicap (starts with "+"), will return a negative number.
     */
    fun handicapFromString(handicap: String?): Float? {
        try {
            if (handicap.isNullOrEmpty()) return null

            // Handle the case of only a single character, since we don't know yet if this will be intended to be a plus handicap ("+") or a negative handicap ("-") when it's parsed
            // also handle the case of only typing a decimal point "."
            if (handicap.length == 1 && (handicap.startsWith("-") || handicap.startsWith("+") || handicap.startsWith("."))) {
                return null
            }

            // WHS notation defines plus handicaps using positive numbers prefixed with +
            // Convert the number to a negative value so that plus handicaps are handled correctly in handicap calculations
            return if (handicap.startsWith("+")) {
                (-handicap.toFloat())
            } else {
                // Any other input is left to toFloat, including a leading "-": "12.5" gives 12.5,
                // and "+2.1" (in the branch above) gives -2.1.
                handicap.toFloat()
            }
        } catch (e: NumberFormatException) {
            // Unparseable text such as "abc" or "1.2.3" is logged and yields null rather than
            // throwing.
            Log.e(e)
            return null
        }
    }

    data class CourseInfo(
        val totalHoles: Int,
        val countryCode: String,
        val totalPar: Int,
        val slopeRating: Int,
        val courseRating: Float,
    )

    /**
     * @param handicapIndex The player handicap index for the selected tee
     */
    fun calculatePlayingHandicap(
        handicapIndex: Float?,
        handicapAllowancePercentage: Int? = null,
        courseInfo: CourseInfo,
    ): Int {
        /**
         * Without a handicap index the playing handicap is 0, and the WHS calculation is not
         * called.
         */
        if (handicapIndex == null) {
            return 0
        }

        /**
         * A percentage turns into a fraction only when it is within 0..100, so 95 gives 0.95. A
         * null value or one such as 120 is passed on as a null allowance.
         */
        val handicapAllowance = handicapAllowancePercentage
            ?.takeIf { it in 0..100 }
            ?.let { it.toFloat() / 100 }

        return HandicapSystem.whsPHCP(
            handicapIndex = handicapIndex,
            courseHoles = courseInfo.totalHoles,
            coursePar = courseInfo.totalPar,
            slopeRating = courseInfo.slopeRating,
            rating = courseInfo.courseRating,
            courseCountryCode = courseInfo.countryCode,
            handicapAllowance = handicapAllowance,
        )
    }

    /**
     * Accepts -18..72 inclusive; a null value is invalid.
     */
    fun isValidPlayingHandicap(playingHandicap: Int?): Boolean = playingHandicap?.let { it >= -18 && it < 73 }.orFalse()

    fun calculateTeamPlayingHandicap(gameMode: RoundGameMode, teamPlayingHandicaps: List<Int>): Int? {
        // The pair holds the share of the lowest and the highest team handicap: scramble uses
        // 35%/15% and alternate shot 50%/50%. Any other mode returns null at once.
        val singleBallRate = when (gameMode) {
            RoundGameMode.SCRAMBLE, RoundGameMode.MATCHPLAY_SCRAMBLE ->
                0.35 to 0.15
            RoundGameMode.ALTERNATE_SHOT, RoundGameMode.MATCHPLAY_ALTERNATE_SHOT ->
                0.5 to 0.5
            else ->
                return null
        }

        return calculateWeightedHandicap(teamPlayingHandicaps, singleBallRate)
    }

    /**
     * Only the minimum and the maximum are weighted, so the middle handicaps of larger teams are
     * ignored. For [10, 20] with 0.35/0.15 the result is 3.5 + 3.0 = 6.5, which rounds to 7. An
     * empty list gives null, and a single handicap is returned without weighting.
     */
    fun calculateWeightedHandicap(playingHandicaps: List<Int>, singleBallRate: Pair<Double, Double>): Int? {
        if (playingHandicaps.isEmpty()) return null
        if (playingHandicaps.size == 1) return playingHandicaps.first()

        val min = playingHandicaps.min()
        val max = playingHandicaps.max()

        val minHandicapAmount = singleBallRate.first * min
        val maxHandicapAmount = singleBallRate.second * max
        return (minHandicapAmount + maxHandicapAmount).roundToInt()
    }

    /**
     * Returns the tee with the greatest totalDistance; on a tie maxByOrNull keeps the first such
     * tee.
     */
    fun getSharedRoundTee(teamTees: List<CourseTee>): CourseTee? {
        if (teamTees.isEmpty()) return null

        val longestTee = teamTees.maxByOrNull { it.totalDistance }
        return longestTee ?: teamTees.first()
    }

    /**
     * Calculates the WHS score differential.
     */
    fun calculateScoreDifferential(
        slopeRating: Int,
        handicapIndex: Float,
        fixedTotalStrokes: Int,
    ): Float? {
        // Any slope rating that is not positive, negative values included, gives null; the
        // quotient is rounded with round().
        return if (slopeRating > 0) {
            // WHS formula: scoreDifferential = (113 / slopeRating) * (adjustedScore - handicapIndex)
            // eg.
            // adjustedScore = 102
            // slopeRating = 94
            // handicapIndex = 10.8
            // scoreDifferential = (113/94)*(102-10.8) = 113 / 94 * 91.2 ≈ 109.634
            (SCORE_DIFFERENTIAL_FACTOR / slopeRating * (fixedTotalStrokes - handicapIndex)).round()
        } else {
            // a slope rating of 0 means none was set, so check for that before dividing
            null
        }
    }

    /**
     * Gives the 1-based rank of the player's stroke index among the hole's tees, sorted ascending.
     * With indexes [3, 1, 7], a player on 7 gets 3. If no tee matches, indexOfFirst returns -1 and
     * the result is 0.
     */
    fun orderOfStrokeIndex(playerHoleTee: CourseHoleTee, holeTees: List<CourseHoleTee>): Int =
        holeTees.sortedBy { it.strokeIndex }.indexOfFirst { it.strokeIndex == playerHoleTee.strokeIndex } + 1

    fun isPlayerInTee(player: Int): Boolean = player <= 10

    /**
     * A hole counts as finished when any flag is true or any stroke was entered; a null
     * playerFinishedHole adds nothing.
     */
    fun isHoleFinished(userScore: Boolean, strokes: Int, playerFinishedHole: Boolean?, selfScore: Boolean = false) =
        playerFinishedHole == true || userScore || selfScore || strokes > 0

    /**
     * Passes player, the stroke-index rank and the number of hole tees to GolfMath.extraStrokes.
     */
    @Suppress("UnusedPrivateMember", "MagicNumber")
    fun holeExtraShots(
        player: Int,
        courseHoleTee: CourseHoleTee,
        courseHoleTees: List<CourseHoleTee>,
    ) = orderOfStrokeIndex(courseHoleTee, courseHoleTees).let { strokeIndex ->
        GolfMath.extraStrokes(player, strokeIndex, courseHoleTees.size)
    }

    /**
     * Shows whole numbers: 3 gives "+3", -2 gives "-2", 0 gives "E" and null gives "-".
     */
    fun toReadableToPar(setThru: Int?) = toReadableToPar(setThru) { it.toInt().toString() }

    /**
     * Positive values get a "+" added. Negative values depend on the processor keeping the minus
     * sign.
     */
    fun <T : Number> toReadableToPar(setThru: T?, processor: (T) -> String) = when {
        setThru == null -> "-"
        setThru.toFloat() > 0f -> "+${processor(setThru)}"
        setThru.toFloat() < 0f -> processor(setThru)
        else -> "E"
    }

    /**
     * The same labels, with values formatted to one decimal place.
     */
    fun toReadableToPar(toPar: Float?) = toReadableToPar(toPar) { it.withOneDecimalPlace() }

    /**
     * Shows "F" only when thru equals currentHole; otherwise it shows the count.
     */
    fun toReadableThru(thru: Int, currentHole: Int) = when (thru) {
        currentHole -> "F" // The player has just finished the hole
        else -> thru.toString()
    }

    fun getHandicapOrDefault(handicap: Float?) = handicap ?: 0f

    /**
     * Gives 0.93 for Australia and 1.0 for a null or any other country code.
     */
    fun getDefaultHandicapAllowance(countryCode: String? = null): Float {
        if (countryCode == null) return 1f
        return if (CountryUtils.isAustralia(countryCode)) 0.93f else 1f
    }

    fun getDefaultHandicapAllowancePercentage(countryCode: String? = null): Int {
        // toInt truncates rather than rounds; the default 1.0 gives 100.
        return (getDefaultHandicapAllowance(countryCode) * 100).toInt()
    }

    fun toUserReadableHandicap(handicapIndex: Float?): String {
        // Negative indexes are plus handicaps: -2.1 shows as "+2.1", 5.4 as "5.4" and null as "-".
        return if (handicapIndex == null) "-" else "${if (handicapIndex < 0) "+" else ""}${kotlin.math.abs(handicapIndex)}"
    }

    fun toUserReadablePlayingHandicap(playingHandicap: Int?): String {
        return if (playingHandicap == null) "-" else "${if (playingHandicap < 0) "+" else ""}${kotlin.math.abs(playingHandicap)}"
    }

    data class PlayerWithHandicap<T>(val player: T, val playingHandicap: Int?)

    /**
     * Drops players without a handicap, then subtracts the lowest handicap from each. For {A: 5,
     * B: 12, C: null} the result is {A: 0, B: 7}. A repeated player keeps its last entry.
     */
    fun <T> calculateMatchPlayHandicaps(playersWithHandicap: List<PlayerWithHandicap<T>>): Map<T, Int> {
        val playersWithHandicap = playersWithHandicap.filter { it.playingHandicap != null }
        if (playersWithHandicap.isEmpty()) return emptyMap()
        val lowestHandicap = playersWithHandicap.minOf { it.playingHandicap!! }
        return playersWithHandicap.associate { it.player to it.playingHandicap!! - lowestHandicap }
    }

    /**
     * Each team's handicap is the average of its two partners, using the first entry for each
     * label. If any of the four handicaps is missing, the result is null. Otherwise both teams are
     * given relative to the lower team, so team averages of 8 and 11 give (0, 3).
     */
    fun calculateFoursomesMatchPlayHandicaps(players: List<Pair<MatchplayPlayerLabel, Int?>>): Pair<Int, Int>? {
        val playerA1Handicap = players.firstOrNull { it.first == MatchplayPlayerLabel.PLAYER_A1 }?.second
        val playerA2Handicap = players.firstOrNull { it.first == MatchplayPlayerLabel.PLAYER_A2 }?.second
        val teamAHandicap = if (playerA1Handicap != null && playerA2Handicap != null) {
            MathUtils.getAverageAsInt(playerA1Handicap, playerA2Handicap)
        } else {
            null
        }

        val playerB1Handicap = players.firstOrNull { it.first == MatchplayPlayerLabel.PLAYER_B1 }?.second
        val playerB2Handicap = players.firstOrNull { it.first == MatchplayPlayerLabel.PLAYER_B2 }?.second
        val teamBHandicap = if (playerB1Handicap != null && playerB2Handicap != null) {
            MathUtils.getAverageAsInt(playerB1Handicap, playerB2Handicap)
        } else {
            null
        }

        return if (teamAHandicap != null && teamBHandicap != null) {
            val lowestHandicap = minOf(teamAHandicap, teamBHandicap)

            Pair(teamAHandicap - lowestHandicap, teamBHandicap - lowestHandicap)
        } else {
            null
        }
    }
}
