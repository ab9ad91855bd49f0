package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.annotation.DrawableRes
import com.dramebex.hole19.R

/**
 * The icon buttons under the round details card.
 */
enum class RoundDetailsAction(@DrawableRes val drawableResId: Int) {
    Preview(R.drawable.ic_bottom_bar_courses),
    Share(R.drawable.ic_round_share_link),
    Leaderboard(R.drawable.ic_rounds),
    Settings(R.drawable.ic_ds19_settings),
}
