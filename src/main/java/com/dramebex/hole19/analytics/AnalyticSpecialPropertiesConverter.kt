/*
 * Converts legacy domain enums for game mode, input mode and dexterity into the analytics
 * package's own enums, so events are recorded with analytics values. Game modes also map to a
 * PremiumFromScreen value naming the selection screen for that mode. Each mapping is an exhaustive
 * when with no else branch, so a new source value breaks the build until it is handled here.
 */
package com.dramebex.hole19.analytics

import com.dramebex.hole19.analytics.InputMode as AnalyticsInputMode
import com.dramebex.hole19.domain.user.models.Dexterity as LegacyDexterity
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.RoundGameMode.*

fun RoundGameMode.toAnalytics(): MultiplayerGameMode = when (this) {
    GENERAL_PLAY -> MultiplayerGameMode.GENERAL_PLAY
    SINGLES -> MultiplayerGameMode.SINGLES
    FOUR_BALL -> MultiplayerGameMode.FOUR_BALL
    FOURSOMES -> MultiplayerGameMode.FOURSOMES
    BETTER_BALL -> MultiplayerGameMode.BETTER_BALL
    SCRAMBLE -> MultiplayerGameMode.SCRAMBLE
    ALTERNATE_SHOT -> MultiplayerGameMode.ALTERNATE_SHOT

    // Matchplay variants reverse the word order in the analytics names, e.g. MATCHPLAY_SINGLES
    // becomes SINGLES_MATCHPLAY.
    MATCHPLAY_BETTER_BALL -> MultiplayerGameMode.BETTER_BALL_MATCHPLAY
    MATCHPLAY_SINGLES -> MultiplayerGameMode.SINGLES_MATCHPLAY
    MATCHPLAY_SCRAMBLE -> MultiplayerGameMode.SCRAMBLE_MATCHPLAY
    MATCHPLAY_ALTERNATE_SHOT -> MultiplayerGameMode.ALTERNATE_SHOT_MATCHPLAY
}

/**
 * Unlike toAnalytics, this keeps the MATCHPLAY_ prefix first and appends _GAME_MODE_SELECTION to
 * every mode name.
 */
fun RoundGameMode.toPremiumScreen(): PremiumFromScreen = when (this) {
    GENERAL_PLAY -> PremiumFromScreen.GENERAL_PLAY_GAME_MODE_SELECTION
    SINGLES -> PremiumFromScreen.SINGLES_GAME_MODE_SELECTION
    FOUR_BALL -> PremiumFromScreen.FOUR_BALL_GAME_MODE_SELECTION
    FOURSOMES -> PremiumFromScreen.FOURSOMES_GAME_MODE_SELECTION
    BETTER_BALL -> PremiumFromScreen.BETTER_BALL_GAME_MODE_SELECTION
    SCRAMBLE -> PremiumFromScreen.SCRAMBLE_GAME_MODE_SELECTION
    ALTERNATE_SHOT -> PremiumFromScreen.ALTERNATE_SHOT_GAME_MODE_SELECTION

    MATCHPLAY_BETTER_BALL -> PremiumFromScreen.MATCHPLAY_BETTER_BALL_GAME_MODE_SELECTION
    MATCHPLAY_SINGLES -> PremiumFromScreen.MATCHPLAY_SINGLES_GAME_MODE_SELECTION
    MATCHPLAY_SCRAMBLE -> PremiumFromScreen.MATCHPLAY_SCRAMBLE_GAME_MODE_SELECTION
    MATCHPLAY_ALTERNATE_SHOT -> PremiumFromScreen.MATCHPLAY_ALTERNATE_SHOT_GAME_MODE_SELECTION
}

/**
 * The _INPUT suffix is dropped where the legacy name has one, while NO_SCORING and HCP_SCORE keep
 * their names.
 */
fun InputMode.toAnalytics(): AnalyticsInputMode = when (this) {
    InputMode.SIMPLE_INPUT -> AnalyticsInputMode.SIMPLE
    InputMode.ADVANCED_INPUT -> AnalyticsInputMode.ADVANCED
    InputMode.NO_SCORING -> AnalyticsInputMode.NO_SCORING
    InputMode.HCP_SCORE -> AnalyticsInputMode.HCP_SCORE
}

/**
 * Legacy dexterity is imported under an alias because this package has its own Dexterity with the
 * same LEFT and RIGHT values.
 */
fun LegacyDexterity.toAnalytics(): Dexterity = when (this) {
    LegacyDexterity.LEFT -> Dexterity.LEFT
    LegacyDexterity.RIGHT -> Dexterity.RIGHT
}
