package com.dramebex.hole19.analytics

/**
 * The kind of round invitation an invitation event is about.
 */
enum class InvitationType(val key: String) {
    INVITE("invite"),
    SCHEDULED_ROUND("scheduled_round"),
}
