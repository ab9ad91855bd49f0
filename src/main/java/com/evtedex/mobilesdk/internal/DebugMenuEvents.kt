package com.evtedex.mobilesdk.internal

/**
 * Events the debug menu sends to the debug activity when an item is chosen.
 */

/** The menu was closed, or an action that needs nothing more has run. */
internal object DismissEvent : DebugMenuEvent()

/** The ad config or floor caches were cleared. */
internal object CachesClearedEvent : DebugMenuEvent()

/** The user asked to start a debug session; the activity asks for the pin. */
internal object StartDebugSessionEvent : DebugMenuEvent()
