/*
 * Reports whether the device has internet that the system has validated, either once on request or
 * as a stream. A callbackFlow registers a default-network callback, re-checks the status on each
 * callback event, and unregisters when collection ends. isConnectedFlow removes repeated values
 * and holds the stream as a StateFlow in the caller's scope. The cellular check looks only at the
 * transport type and reports a non-fatal to the crash tracker when no capabilities are available.
 */
package com.dramebex.hole19.data.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.flow.stateInWhileSubscribed
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Singleton
class NetworkConnectivityManager @Inject constructor(
    @ApplicationContext context: Context,
    private val crashTracker: CrashlyticsTracker
) {

    private val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A cold flow, so every new collection registers its own callback.
     */
    private val networkCallbackFlow: Flow<Boolean> = callbackFlow {

        val callback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                // send suspends but callbacks cannot, so each event sends from its own coroutine
                // in the producer scope.
                launch {
                    // Checks the network named by the event, not activeNetwork, which may not have
                    // switched over yet.
                    send(isCurrentlyConnected(network))
                }
            }

            override fun onCapabilitiesChanged(network: Network, cap: NetworkCapabilities) {
                launch {
                    send(isCurrentlyConnected(network))
                }
            }

            override fun onLost(network: Network) {
                launch {
                    delay(100) // delay to ensure system has enough time to update active network
                    // Checks whatever network is now active instead of the lost one, so falling
                    // back to another validated network still reports true.
                    send(isCurrentlyConnected())
                }
            }

        }

        // Tracks only the system default network; events for other networks are not delivered.
        connectivityManager.registerDefaultNetworkCallback(callback)

        // Suspends until the collector cancels, and then releases the callback so it does not
        // leak.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }

    }

    private fun getCapabilities(
        network: Network? = connectivityManager.activeNetwork
    ): NetworkCapabilities? {
        return if (network != null) connectivityManager.getNetworkCapabilities(network) else null
    }

    private fun isConnectedTo(transport: Int): Boolean {

        val capabilities = getCapabilities()

        // A missing active network or capabilities that are already gone both count as not
        // connected.
        if (capabilities == null) {
            crashTracker.logMessage("Network capabilities with type $transport is not available.")
            crashTracker.logNonFatal(NoConnectionException())
            return false
        }

        // Checks the transport only, so cellular returns true even when that network has no
        // validated internet.
        return capabilities.hasTransport(transport)

    }

    /**
     * Queries the system on every access; nothing is cached.
     */
    val isConnected: Boolean
        get() = isCurrentlyConnected()

    fun isConnectedFlow(coroutineScope: CoroutineScope): StateFlow<Boolean> {
        // Seeded with a synchronous check at call time. If onAvailable and onCapabilitiesChanged
        // both yield true, only one true is emitted.
        return networkCallbackFlow.distinctUntilChanged().stateInWhileSubscribed(
            coroutineScope,
            isCurrentlyConnected()
        )
    }

    fun isConnectedToCellular(): Boolean {
        return isConnectedTo(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * Needs both INTERNET and VALIDATED: a captive-portal Wi-Fi network has INTERNET but not
     * VALIDATED, so it yields false. A null network or null capabilities also yields false.
     */
    fun isCurrentlyConnected(network: Network? = connectivityManager.activeNetwork) = getCapabilities(network)?.let { capabilities ->
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } ?: false


}
