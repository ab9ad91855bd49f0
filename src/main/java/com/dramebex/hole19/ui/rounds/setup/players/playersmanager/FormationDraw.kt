package com.dramebex.hole19.ui.rounds.setup.players.playersmanager

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The ways the players of a round can be drawn into groups (see PlayersSetupManager.applyDraw).
 */
enum class FormationDraw(@StringRes val nameResId: Int, @StringRes val descriptionResId: Int) {
    /** Shuffled, then dealt one by one to each group. */
    Random(R.string.roundSetup_draw_random, R.string.roundSetup_draw_randomDescription),

    /** Sorted by handicap, then dealt one by one, so each group gets a spread of handicaps. */
    Balanced(R.string.roundSetup_draw_balanced, R.string.roundSetup_draw_balancedDescription),

    /** Sorted by handicap and cut into consecutive groups of similar handicaps. */
    HandicapBased(R.string.roundSetup_draw_handicapBased, R.string.roundSetup_draw_handicapBasedDescription),
}
