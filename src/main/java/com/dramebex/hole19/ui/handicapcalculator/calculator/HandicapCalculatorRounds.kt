/*
 * Pairs a list of round rows with a set of Long values marking the highlighted rounds.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator

import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import java.util.HashSet

data class HandicapCalculatorRounds(
    val rounds: List<RoundItemUi>,
    val highlightedRounds: HashSet<Long>
)
