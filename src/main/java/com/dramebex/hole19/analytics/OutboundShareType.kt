/*
 * Pairs each outbound share type with a key equal to its name in lower case; ROUND and
 * ROUND_ON_CLOSE, for example, are separate constants with separate keys.
 */
package com.dramebex.hole19.analytics

enum class OutboundShareType(val key: String) {
    AGGREGATE_SCORE_ROUND("aggregate_score_round"),
    AGGREGATE_SCORE_ROUND_ON_CLOSE("aggregate_score_round_on_close"),
    CHALLENGE("challenge"),
    FRIEND_INVITE("friend_invite"),
    LEADERBOARD("leaderboard"),
    ROUND("round"),
    ROUND_INVITE_IN_ROUND("round_invite_in_round"),
    ROUND_INVITE_NOW("round_invite_now"),
    ROUND_INVITE_SCHEDULED("round_invite_scheduled"),
    ROUND_ON_CLOSE("round_on_close"),
}
