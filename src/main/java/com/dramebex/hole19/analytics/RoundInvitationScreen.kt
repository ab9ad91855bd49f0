/*
 * Three constants whose string keys are their names in lower case.
 */
package com.dramebex.hole19.analytics

enum class RoundInvitationScreen(val key: String) {
    IN_ROUND_SINGLE("in_round_single"),
    PLAY_GOLF("play_golf"),
    ROUND_DETAILS("round_details"),
}
