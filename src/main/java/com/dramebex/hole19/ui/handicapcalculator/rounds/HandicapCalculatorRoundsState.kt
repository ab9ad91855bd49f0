/*
 * Models the handicap calculator's rounds screen as one of three states: loading, an error with a
 * message, or content holding list items, highlighted round ids and selection counters.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds

import com.dramebex.hole19.domain.rounds.models.HandicapEligibleRound

import hole19.sharedLegacy.GenericAdapterItem

import java.util.HashSet

sealed interface HandicapCalculatorRoundsState {

    fun isLoading(): Boolean = this is Loading

    /**
     * This is an unchecked cast, so calling it on Loading or Error throws ClassCastException;
     * check the state first.
     */
    fun asContent(): Content = this as Content

    data class Content(
        val roundElements: List<GenericAdapterItem>,
        val highlightedRounds: HashSet<Long>,
        val oldestHandicapRound: HandicapEligibleRound? = null,
        val updatedRoundCount: Int,
        val maximumRoundSelectionReached: Boolean
    ) : HandicapCalculatorRoundsState {
        override fun isLoading(): Boolean = false
        override fun asContent(): Content = this
    }

    data class Error(val errorMessage: String) : HandicapCalculatorRoundsState {
        override fun isLoading(): Boolean = false
    }

    data object Loading : HandicapCalculatorRoundsState
}
