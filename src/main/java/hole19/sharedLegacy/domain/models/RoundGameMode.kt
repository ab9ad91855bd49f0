/*
 * These extension helpers classify a nullable RoundGameMode, treating null as no mode, and convert
 * between the three legacy matchplay modes and their new equivalents. The team-based checks read
 * the mode's teamConfig play style, and isMatchPlay combines the legacy and new matchplay groups.
 */
package hole19.sharedLegacy.domain.models

// Player limit used when no game mode is given.
const val MAX_ALLOWED_ROUND_PLAYERS = 100

/**
 * True for null and for every non-matchplay mode, and false for both legacy and new matchplay
 * modes.
 */
fun RoundGameMode?.canBeScheduled(): Boolean = !this.isMatchPlay()

/**
 * The limit counts as reached when the total equals it. With maxAllowedPlayers 4, 3 players plus 1
 * additional gives 4 >= 4, which is true. A null mode uses the limit of 100.
 */
fun RoundGameMode?.hasReachedMaxPlayers(players: Int, additionalPlayers: Int = 0): Boolean {
    return players + additionalPlayers >= (this?.maxAllowedPlayers ?: MAX_ALLOWED_ROUND_PLAYERS)
}

val RoundGameMode?.isGeneralPlay: Boolean
    get() = this == RoundGameMode.GENERAL_PLAY

val RoundGameMode?.isFourBall: Boolean
    get() = this == RoundGameMode.FOUR_BALL

val RoundGameMode?.isFoursomes: Boolean
    get() = this == RoundGameMode.FOURSOMES

val RoundGameMode?.isSingles: Boolean
    get() = this == RoundGameMode.SINGLES

val RoundGameMode?.isMatchplayTeamBasedSharedPlay: Boolean
    get() = this.isMatchPlayNew && this?.teamConfig?.playStyle is PlayStyle.Shared

val RoundGameMode?.isMatchplayTeamBasedIndividualPlay: Boolean
    get() = this.isMatchPlayNew && this?.teamConfig?.playStyle is PlayStyle.Individual

/**
 * Excludes SINGLES, FOUR_BALL and FOURSOMES even when their teamConfig has the matching play
 * style.
 */
val RoundGameMode?.isTeamBasedSharedPlay: Boolean
    get() = this?.teamConfig?.playStyle is PlayStyle.Shared && !this.isLegacyMatchplay

val RoundGameMode?.isTeamBasedIndividualPlay: Boolean
    get() = this?.teamConfig?.playStyle is PlayStyle.Individual && !this.isLegacyMatchplay

val RoundGameMode?.isAlternateShot: Boolean
    get() = this == RoundGameMode.ALTERNATE_SHOT

val RoundGameMode?.isAlternateShotMatchplay: Boolean
    get() = this == RoundGameMode.MATCHPLAY_ALTERNATE_SHOT

val RoundGameMode?.isBetterBall: Boolean
    get() = this == RoundGameMode.BETTER_BALL

val RoundGameMode?.isBetterBallMatchplay: Boolean
    get() = this == RoundGameMode.MATCHPLAY_BETTER_BALL

val RoundGameMode?.isScramble: Boolean
    get() = this == RoundGameMode.SCRAMBLE

val RoundGameMode?.isScrambleMatchplay: Boolean
    get() = this == RoundGameMode.MATCHPLAY_SCRAMBLE

val RoundGameMode?.isSinglesMatchplay: Boolean
    get() = this == RoundGameMode.MATCHPLAY_SINGLES

/**
 * Lists exactly the four MATCHPLAY_ modes. A new matchplay mode must be added here to count for
 * isMatchPlay and for the matchplay team-based checks.
 */
val RoundGameMode?.isMatchPlayNew: Boolean
    get() = this.isBetterBallMatchplay || this.isScrambleMatchplay || this.isAlternateShotMatchplay || this.isSinglesMatchplay

val RoundGameMode?.isLegacyMatchplay: Boolean
    get() = this.isSingles || this.isFourBall || this.isFoursomes

/**
 * This is the inverse of toLegacyMatchplay for the three paired modes. Any other mode, or null,
 * maps to null.
 */
fun RoundGameMode?.toNewMatchplay(): RoundGameMode? {
    return when (this) {
        RoundGameMode.SINGLES -> RoundGameMode.MATCHPLAY_SINGLES
        RoundGameMode.FOUR_BALL -> RoundGameMode.MATCHPLAY_BETTER_BALL
        RoundGameMode.FOURSOMES -> RoundGameMode.MATCHPLAY_ALTERNATE_SHOT
        else -> null
    }
}

fun RoundGameMode?.toLegacyMatchplay(): RoundGameMode? {
    return when (this) {
        RoundGameMode.MATCHPLAY_SINGLES -> RoundGameMode.SINGLES
        RoundGameMode.MATCHPLAY_BETTER_BALL -> RoundGameMode.FOUR_BALL
        RoundGameMode.MATCHPLAY_ALTERNATE_SHOT -> RoundGameMode.FOURSOMES
        else -> null
    }
}

/**
  @return true for any matchplay game mode - new or legacy ones
 */
@Deprecated(
    message = "Used only for backward compatibility with old game modes",
)
fun RoundGameMode?.isMatchPlay(): Boolean = this.isLegacyMatchplay || this.isMatchPlayNew
