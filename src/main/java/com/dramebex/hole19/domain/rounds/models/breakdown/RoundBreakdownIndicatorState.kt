package com.dramebex.hole19.domain.rounds.models.breakdown

/**
 * Five states, each without fields. Equality is by state alone, so callers can compare with equals
 * or match on the state.
 */
sealed interface RoundBreakdownIndicatorState {

    data object None : RoundBreakdownIndicatorState

    /**
     * Same shape and equality rules as None.
     */
    data object Generating : RoundBreakdownIndicatorState

    data object NotEnoughData : RoundBreakdownIndicatorState

    data object Ready : RoundBreakdownIndicatorState

    data object Failed : RoundBreakdownIndicatorState
}
