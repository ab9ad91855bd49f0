/*
 * Two constants carrying the keys add_player and round_details.
 */
package com.dramebex.hole19.analytics

enum class RoundInviteShareScreen(val key: String) {
    ADD_PLAYER("add_player"),
    ROUND_DETAILS("round_details"),
}
