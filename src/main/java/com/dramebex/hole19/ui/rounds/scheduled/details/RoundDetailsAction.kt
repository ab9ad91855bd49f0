package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The icon buttons under the round details card, each with its title.
 */
enum class RoundDetailsAction(@DrawableRes val drawableResId: Int, @StringRes val titleResId: Int) {
    Preview(R.drawable.ic_bottom_bar_courses, R.string.general_preview),
    Share(R.drawable.ic_round_share_link, R.string.general_share),
    Leaderboard(R.drawable.ic_rounds, R.string.general_leaderboard),
    Settings(R.drawable.ic_ds19_settings, R.string.general_settings),
}
