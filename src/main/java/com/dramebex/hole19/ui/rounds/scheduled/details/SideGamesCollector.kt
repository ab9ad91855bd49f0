/*
 * Writes a new side-game list into the details UI state without losing concurrent state changes.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame

internal class SideGamesCollector(
    private val model: RoundDetailsViewModel,
) {

    suspend fun collect(list: List<SideGame>) {
        val stateFlow = model._uiState

        while (true) {
            val prevState = stateFlow.value
            val updState = prevState?.copy(
                roundDetails = prevState.roundDetails.copy(sideGames = list)
            )

            // compareAndSet fails when the state changed after it was read, so the copy is rebuilt
            // from the newer state; a null state stays null.
            if (stateFlow.compareAndSet(prevState, updState)) {
                break
            }
        }
    }
}
