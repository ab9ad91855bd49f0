/*
 * Closed set of in-app broadcast actions, each with its intent action string.
 */
package com.dramebex.hole19.system.broadcastreceiver

sealed class BroadcastAction(
    val value: String
) {
    data object RefreshRoundInvitation : BroadcastAction("com.dramebex.hole19.action.REFRESH_ROUND_INVITATION")
}
