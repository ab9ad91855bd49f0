/*
 * Pairs each challenge context with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class ChallengeContext(val key: String) {
    AUTO_CHALLENGE_OUTBOUND("auto_challenge_outbound"),
    CHALLENGES("challenges"),
    NOTIFICATIONS("notifications"),
    PUSH("push"),
}
