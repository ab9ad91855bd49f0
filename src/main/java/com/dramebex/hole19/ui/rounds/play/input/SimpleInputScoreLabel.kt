package com.dramebex.hole19.ui.rounds.play.input

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/** The score name shown under the simple input's stroke count, with its colour; the label takes the difference to par. */
enum class SimpleInputScoreLabel(@StringRes val label: Int, @ColorRes val colorRes: Int) {
    HoleInOne(R.string.round_scoreInput_label_holeInOne, R.color.score_eagle),
    Albatross(R.string.round_scoreInput_label_albatross, R.color.score_eagle),
    Eagle(R.string.golf_eagle, R.color.score_eagle),
    Birdie(R.string.golf_birdie, R.color.score_birdie),
    Par(R.string.golf_par, R.color.score_par),
    Bogey(R.string.golf_bogey, R.color.score_bogey),
    DoubleBogey(R.string.golf_2bogey, R.color.score_double_bogey),
    NBogey(R.string.round_scoreInput_label_nBogey, R.color.score_double_bogey)
}
