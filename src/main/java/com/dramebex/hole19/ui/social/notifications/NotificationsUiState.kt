/*
 * Screen state for notifications: starts as Loading, with an empty list and no friendship request
 * count.
 */
package com.dramebex.hole19.ui.social.notifications

import com.dramebex.hole19.ui.models.LoadingState

data class NotificationsUiState(
    val loader: LoadingState = LoadingState.Loading,
    val data: Data = Data()
) {

    fun isNotLoading(): Boolean = loader.isIdle()

    data class Data(
        val notifications: List<NotificationUi> = listOf(),
        val friendshipRequestsCounter: Int? = null
    )
}
