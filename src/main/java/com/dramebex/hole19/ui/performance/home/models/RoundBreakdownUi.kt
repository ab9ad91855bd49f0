package com.dramebex.hole19.ui.performance.home.models

/**
 * The shortcut to the last round's breakdown shown on the performance screen. Intelligence users
 * get the Otto report; everyone else gets the plain round breakdown.
 */
data class RoundBreakdownUi(
    val isUserIntelligence: Boolean,
    val action: Action,
) {
    enum class Action {
        ViewRoundBreakdown,
        ViewOttoReport,
    }
}
