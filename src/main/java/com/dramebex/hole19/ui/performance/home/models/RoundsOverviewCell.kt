/*
 * Holds the last played round card and a round count that defaults to zero.
 */
package com.dramebex.hole19.ui.performance.home.models

data class RoundsOverviewCell(
    val lastPlayedRound: RoundCardUi,
    val totalNumberOfRounds: Int = 0
) {
    /**
     * Returns a copy where only the card is transformed.
     */
    fun withLastPlayedRound(transform: (RoundCardUi) -> RoundCardUi): RoundsOverviewCell {
        return copy(lastPlayedRound = transform(lastPlayedRound))
    }
}
