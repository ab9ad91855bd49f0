/*
 * Carries the package name of the app the user picked for sharing.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

data class OutboundShareEvent(
    val selectedApp: String
)
