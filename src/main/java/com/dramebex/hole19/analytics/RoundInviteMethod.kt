/*
 * Two constants, each holding its lowercase snake_case key string.
 */
package com.dramebex.hole19.analytics

enum class RoundInviteMethod(val key: String) {
    IN_APP("in_app"),
    SHARE_LINK("share_link"),
}
