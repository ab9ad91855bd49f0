/*
 * Event subtype of BaseEvent that carries a single MediaItem as its model.
 */
package com.evtedex.mobilesdk.internal

data class AppOpen(val model: MediaItem) : BaseEvent()
