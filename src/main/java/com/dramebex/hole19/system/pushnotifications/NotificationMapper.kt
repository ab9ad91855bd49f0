package com.dramebex.hole19.system.pushnotifications

import com.google.gson.Gson
import com.dramebex.hole19.data.network.models.response.social.NotificationsListResponse
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import javax.inject.Inject

class NotificationMapper @Inject constructor(
    val gson: Gson,
) {

    fun toDomain(actionJson: String?): NotificationAction? {
        if (actionJson == null)
            return null
        // Gson throws on malformed JSON instead of returning null.
        val actionResponse = gson.fromJson(actionJson, NotificationsListResponse.ActionResponse::class.java)
        return toDomain(actionResponse)
    }

    fun toDomain(action: NotificationsListResponse.ActionResponse?): NotificationAction? {
        if (action == null)
            return null
        // Unrecognised action names map to null, so the notification carries no action.
        return when (action.name) {
            Action.OPEN_DEEPLINK -> buildDeeplinkAction(action)
            Action.OPEN_ACTIVITY -> buildActivityAction(action)
            // Both names use the profile builder and differ only in the resulting action type.
            Action.OPEN_PROFILE -> buildProfileAction(action, NotificationAction.Action.OPEN_PROFILE)
            Action.OPEN_FRIENDSHIP_REQUESTS -> buildProfileAction(action, NotificationAction.Action.OPEN_FRIENDSHIP_REQUESTS)
            Action.ACCEPT_ROUND_INVITATION -> buildRoundInvitationAction(action)
            else -> null
        }
    }

    object Action {
        const val OPEN_DEEPLINK = "open_deeplink"
        const val OPEN_ACTIVITY = "open_activity"
        const val OPEN_PROFILE = "open_profile"
        const val OPEN_FRIENDSHIP_REQUESTS = "open_friendship_requests"
        const val ACCEPT_ROUND_INVITATION = "accept_round_invitation"
    }
}
