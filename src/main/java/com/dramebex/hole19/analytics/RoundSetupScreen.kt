/*
 * Six constants, each with a key equal to its lowercased name, such as schedule_callout.
 */
package com.dramebex.hole19.analytics

enum class RoundSetupScreen(val key: String) {
    IN_ROUND("in_round"),
    ROUND_DETAILS("round_details"),
    SCHEDULE("schedule"),
    SCHEDULED_ROUND_DETAILS("scheduled_round_details"),
    SCHEDULE_CALLOUT("schedule_callout"),
    SETUP("setup"),
}
