package com.evtedex.mobilesdk.internal

/**
 * Data class equality and copy cover only title, not anything declared in DebugMenuEvent.
 */
data class DisableTestAds(
    val title: String,
) : DebugMenuEvent()
