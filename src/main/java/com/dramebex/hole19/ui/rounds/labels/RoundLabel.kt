/*
 * Maps each round tag to the string resource that holds its visible text, so showing a tag means
 * resolving textResId; adding a tag needs a new entry here with its string.
 */
package com.dramebex.hole19.ui.rounds.labels

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The short tags shown on a round: how it was scored, its game mode, and a match result.
 */
enum class RoundLabel(@StringRes val textResId: Int) {
    /**
     * Ordinal and values() follow this listing order, so reordering the entries changes both.
     */
    ADVANCED_INPUT(R.string.roundLabel_advancedInput),
    HCP_SCORE(R.string.roundLabel_hcpScore),
    NO_INPUT(R.string.roundLabel_noInput),
    STROKE_PLAY(R.string.roundLabel_strokePlay),
    STABLEFORD(R.string.roundLabel_stableford),
    GROSS(R.string.roundLabel_gross),
    NET(R.string.roundLabel_net),
    MATCHPLAY(R.string.roundLabel_matchplay),
    SINGLES(R.string.roundLabel_singles),
    FOURSOMES(R.string.roundLabel_foursomes),
    FOUR_BALL(R.string.roundLabel_fourBall),
    BETTER_BALL(R.string.roundLabel_betterBall),
    SCRAMBLE(R.string.roundLabel_scramble),
    ALTERNATE_SHOT(R.string.roundLabel_alternateShot),
    HCP(R.string.roundLabel_hcp),
    WIN(R.string.roundLabel_win),
    LOSS(R.string.roundLabel_loss),
    DRAW(R.string.roundLabel_draw),
}
