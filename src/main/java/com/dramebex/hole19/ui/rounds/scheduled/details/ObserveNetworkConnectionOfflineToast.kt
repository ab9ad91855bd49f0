/*
 * Acts as a suspend (Boolean) -> Unit callback that emits a ShowOfflineToast side effect carrying
 * the offline flag through the view model.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

internal class ObserveNetworkConnectionOfflineToast(
    private val model: ScheduledRoundDetailsViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isOffline: Boolean) {
        model.emitSideEffect(ScheduledRoundDetailsSideEffect.ShowOfflineToast(isOffline))
    }
}
