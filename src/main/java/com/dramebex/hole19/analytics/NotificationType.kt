/*
 * Pairs each notification type with its key, the constant's name in lower case, e.g.
 * GROUP_INVITATION with "group_invitation".
 */
package com.dramebex.hole19.analytics

enum class NotificationType(val key: String) {
    ACCEPT_ROUND_INVITATION("accept_round_invitation"),
    CHALLENGE_NOTIFICATION("challenge_notification"),
    GROUP_INVITATION("group_invitation"),
    ROUND_NOTIFICATION("round_notification"),
}
