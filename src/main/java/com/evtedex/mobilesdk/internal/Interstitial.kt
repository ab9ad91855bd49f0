/*
 * Event that carries the ad unit configuration for an interstitial.
 */
package com.evtedex.mobilesdk.internal

public data class Interstitial(
    public val model: AdUnitConfig
) : BaseEvent()
