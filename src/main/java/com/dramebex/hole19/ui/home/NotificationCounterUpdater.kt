/*
 * Pushes a notification count to the home screen as a side effect emitted by the view model.
 */
package com.dramebex.hole19.ui.home

internal class NotificationCounterUpdater(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(count: Int) {
        viewModel.emitSideEffect(HomeSideEffect.UpdateNotificationCounter(count))
    }
}
