package com.dramebex.hole19.data.network.utils

/**
 * A screen that shows whether the device is online; its fragments ask it to check again, e.g. on
 * pull to refresh.
 */
interface NetworkStateObserver {
    fun checkNetworkState(checkNetwork: Boolean)
}
