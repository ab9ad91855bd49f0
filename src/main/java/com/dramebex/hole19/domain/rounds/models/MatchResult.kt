package com.dramebex.hole19.domain.rounds.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The outcome of a match for one side.
 */
enum class MatchResult(@StringRes val labelResId: Int) {
    WIN(R.string.roundLabel_win),
    LOSS(R.string.roundLabel_loss),
    DRAW(R.string.roundLabel_draw),
}
