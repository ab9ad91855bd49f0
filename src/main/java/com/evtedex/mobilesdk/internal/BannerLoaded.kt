package com.evtedex.mobilesdk.internal

/**
 * The banner state once an ad has loaded into the ad view (logged as BannerAdUIState.Loaded); the
 * view model then waits for the refresh delay.
 */
object BannerLoaded : BannerAdUIState() {
    override fun toString(): String = "Loaded"
}
