package hole19.shared.utils

import hole19.core.utils.DateUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isGeneralPlay

object RoundUtils {

    /**
     * True when leaderboard is meaningful for the round.
     * Meaningless for non-multiplayer play since there is only one player.
     */
    fun hasLeaderboard(
        roundGameMode: RoundGameMode?,
        inputMode: InputMode
    ): Boolean = isSocialRound(roundGameMode, inputMode)

    /**
     * True when a round can be considered for handicap.
     * A round played with house rules is not eligible.
     */
    fun isEligibleForHandicap(
        unadjustedDifferential: Float?,
        playedHouseRules: Boolean
    ): Boolean {
        // A missing differential makes the round ineligible, whatever the house-rules flag says.
        return unadjustedDifferential != null && !playedHouseRules
    }

    /**
     * True when a round is valid for WHS handicap.
     * The round must also be verified.
     */
    fun isValidForWHS(
        unadjustedDifferential: Float?,
        playedHouseRules: Boolean,
        isVerified: Boolean
    ): Boolean {
        return isEligibleForHandicap(unadjustedDifferential, playedHouseRules) && isVerified
    }

    /**
     * True when the round is a round where a single player is involved.
     */
    fun isSinglePlayerRound(inputMode: InputMode): Boolean {
        return inputMode == InputMode.NO_SCORING || inputMode == InputMode.ADVANCED_INPUT
    }

    /**
     * True when the round is general play or team based and uses simple input.
     */
    fun isSocialRound(
        roundGameMode: RoundGameMode?,
        inputMode: InputMode
    ): Boolean {
        roundGameMode ?: return false
        // A null game mode is never social, so hasLeaderboard is false too.
        return (roundGameMode.isGeneralPlay || roundGameMode.isTeamBased) && inputMode.isSimpleInput
    }

    /**
     * Convenience to convert a timestamp ISO 8601 string to a Long, or 0 when absent.
     */
    fun parseLastVersionAt(timestampIso8601: String?): Long {
        return if (timestampIso8601 != null) {
            DateUtils.parseIso8601ToMillis(timestampIso8601)
        } else {
            // A missing timestamp maps to 0, which sorts before any parsed time.
            0L
        }
    }

    fun <T : Any> splitUserAndMultiplayerRounds(
        rounds: List<T>,
        isUserRound: (T) -> Boolean
    ): Pair<T, List<T>> {
        // partition keeps the input order within each list.
        val (playerRounds, multiplayerRounds) = rounds.partition(isUserRound)
        // first() throws if no round matches isUserRound. Any user rounds after the first are
        // dropped.
        return playerRounds.first() to multiplayerRounds
    }
}
