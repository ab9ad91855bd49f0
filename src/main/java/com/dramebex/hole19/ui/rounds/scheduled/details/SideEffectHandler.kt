/*
 * Casts each value to RoundDetailsSideEffect and hands it to the fragment's handleSideEffect; null
 * or any other type throws.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

class SideEffectHandler(
    private val roundDetailsFragment: RoundDetailsFragment,
) {

    suspend operator fun invoke(value: Any?) {
        roundDetailsFragment.handleSideEffect(value as RoundDetailsSideEffect)
    }
}
