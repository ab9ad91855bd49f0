/*
 * Sums the hole pars of a user round into full-round, front-nine and back-nine totals; each total
 * defaults to 0 when the model is built without a round.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.domain.rounds.models.rounds.UserRound

/**
 * UI model for the custom categories pars.
 */
data class CustomCategoriesParUi(
    val fullRoundPar: Int = 0,
    val back9Par: Int = 0,
    val front9Par: Int = 0,
) {

    /**
     * Each total is a plain sum, so an empty hole list gives 0. For example, pars 4, 3 and 5 give
     * a fullRoundPar of 12. The front and back totals hold whichever holes frontNineHoles and
     * backNineHoles return.
     */
    constructor(userRound: UserRound) : this(
        fullRoundPar = userRound.holes.sumOf { it.par },
        back9Par = userRound.backNineHoles().sumOf { it.par },
        front9Par = userRound.frontNineHoles().sumOf { it.par },
    )

}
