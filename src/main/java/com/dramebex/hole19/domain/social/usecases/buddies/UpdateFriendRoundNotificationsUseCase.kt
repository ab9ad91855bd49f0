/*
 * Sends a friend's round-notification on/off setting to the user API. Exceptions from the
 * suspending call are not caught here.
 */
package com.dramebex.hole19.domain.social.usecases.buddies

import com.dramebex.hole19.data.network.apis.UserAPIV3

import javax.inject.Inject

class UpdateFriendRoundNotificationsUseCase @Inject constructor(
    private val userAPI: UserAPIV3
) {
    suspend operator fun invoke(friendId: String, enabled: Boolean) {
        userAPI.updateFriendNotifications(friendId, enabled)
    }
}
