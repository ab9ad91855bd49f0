/*
 * Two constants; each key is the constant name lowercased, such as in_round.
 */
package com.dramebex.hole19.analytics

enum class RoundInviteShareContext(val key: String) {
    IN_ROUND("in_round"),
    ROUND_DETAILS("round_details"),
}
