/*
 * Debug menu event subtype that carries a single title string.
 */
package com.evtedex.mobilesdk.internal

data class EnableTestAds(val title: String) : DebugMenuEvent()
