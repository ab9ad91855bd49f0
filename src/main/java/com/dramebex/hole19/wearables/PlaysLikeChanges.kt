/*
 * Forwards the plays-like on/off flag to the interactors through actOnInteractors.
 */
package com.dramebex.hole19.wearables

internal suspend fun RoundWearablesController.observePlaysLikeChanges(isPlaysLikeActive: Boolean) {
    actOnInteractors { it.isPlaysLikeActive(isPlaysLikeActive) }
}
