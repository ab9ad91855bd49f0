package com.dramebex.hole19.ui.aiassistant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The game areas an assistant report comments on, each with the title and icon of its section.
 */
enum class SectionType(@StringRes val title: Int, @DrawableRes val icon: Int) {
    DRIVING(R.string.aiAssistant_reportDriving, R.drawable.ic_driving_accuracy_ds19),
    APPROACH(R.string.aiAssistant_reportApproach, R.drawable.ic_ds19_game_area),
    SCORING(R.string.aiAssistant_reportScoring, R.drawable.ic_ds19_scoring_analysis),
    PUTTING(R.string.aiAssistant_reportPutting, R.drawable.ic_putting_ds19),
    SHORT_GAME(R.string.aiAssistant_reportShortGame, R.drawable.ic_ds19_scorecard_fairway_short),
}
