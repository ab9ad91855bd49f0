package com.dramebex.hole19.system.pushnotifications.models

/**
 * What a notification does when opened, mapped from the backend's action (NotificationMapper).
 * [data] is the action's payload: [ActivityNotificationData], [UserProfileNotificationData] or
 * [RoundInvitationNotificationData], or null for actions that carry none.
 */
data class NotificationAction(
    val action: Action,
    val data: Any? = null,
    val type: Type? = null,
    val deeplink: String? = null,
) {
    enum class Action {
        OPEN_POST,
        OPEN_PROFILE,
        OPEN_FRIENDSHIP_REQUESTS,
        OPEN_DEEPLINK,
        OPEN_CHALLENGES_INVITATIONS,
        ACCEPT_ROUND_INVITATION,
    }

    /**
     * The backend's notification_type; [value] is its wire form.
     */
    enum class Type(val value: String) {
        LIKES("likes"),
        COMMENTS("comments"),
        MENTIONS("mentions"),
        FRIENDS_ROUNDS("friends_rounds"),
        SCHEDULED_ROUNDS("scheduled_rounds"),
        CHALLENGES("challenges"),
        FOLLOWER_REQUESTS("follower_requests"),
        ACCEPTED_FOLLOW_REQUESTS("accepted_follow_requests"),
        PERFORMANCE("performance"),
        ROUND_INVITATIONS("round_invitations"),
        GROUPS("groups");

        companion object {
            /** An unknown or missing type gives null. */
            fun mapFrom(notificationType: String?): Type? = entries.firstOrNull { it.value == notificationType }
        }
    }
}
