/*
 * Raises the stored unseen notification count to the given count, never lowering it.
 */
package com.dramebex.hole19.ui.home

class HomeViewModelSetupInAppNotificationCountHandlingAction(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(count: Int) {
        val unseenCount = viewModel.userGeneralPreferences.getUnseenNotificationsCount()
        // With 3 stored, a count of 5 stores 5, while 2 or 3 writes nothing.
        if (count > unseenCount) {
            viewModel.userGeneralPreferences.setUnseenNotificationsCount(count)
        }
    }
}
