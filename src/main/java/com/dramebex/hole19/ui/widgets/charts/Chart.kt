package com.dramebex.hole19.ui.widgets.charts

import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

/**
 * The round statistics charts, in the order the chart pager shows them.
 */
enum class Chart {
    SCORING,
    SCORES_BY_PAR,
    DRIVING_ACCURACY,
    GREENS_IN_REGULATION,
    PUTTING,
    RECOVERY_PERFORMANCE;

    companion object {
        /**
         * The charts a round summary shows for the game mode: putting is left out where the summary
         * hides putts (team-based shared play and the newer matchplay modes).
         */
        fun forGameMode(gameMode: RoundGameMode?): List<Chart> =
            if (gameMode.isTeamBasedSharedPlay || gameMode.isMatchPlayNew) entries - PUTTING else entries
    }
}
