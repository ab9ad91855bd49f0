/*
 * Pairs the accept and reject invitation actions with their key strings.
 */
package com.dramebex.hole19.analytics

enum class ChallengeInvitationActionType(val key: String) {
    ACCEPT("accept"),
    REJECT("reject"),
}
