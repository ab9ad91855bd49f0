/*
 * UI states for buddy round notifications: the current setting, a confirmation request that
 * carries the unsubscribe action, or a failure.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface BuddyRoundNotificationsUiState {
    data class Success(val roundNotifications: Boolean) : BuddyRoundNotificationsUiState
    data class RequestConfirmationDialog(val onUnsubscribe: () -> Unit) : BuddyRoundNotificationsUiState
    data class Error(val exception: H19Exception) : BuddyRoundNotificationsUiState
}
