/*
 * Event subtype of BaseEvent that carries one AdPlacement model.
 */
package com.evtedex.mobilesdk.internal

internal data class Banner(val model: AdPlacement) : BaseEvent()
