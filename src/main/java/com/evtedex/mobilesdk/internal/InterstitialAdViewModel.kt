/*
 * Drives an interstitial placement. loadConfig fetches or reuses a config and publishes the next
 * step as an InterstitialEvent on state, and the other methods report events from the shown ad.
 * serverIndex is the cursor into the config's server list; each report is tagged with it, and
 * loadNextServer either advances it or ends in InterstitialLoadFailed. Any error while loading
 * falls back to the publisher fallback state, except coroutine cancellation.
 */
package com.evtedex.mobilesdk.internal

import androidx.lifecycle.ViewModel

import com.evtedex.mobilesdk.CIMobileAds

import kotlin.collections.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class InterstitialAdViewModel : ViewModel() {
    private val adEngine = CIMobileAds.adEngine()
    private val debugLogger = CIMobileAds.debugService
    /**
     * Set once a request returns a config; while it is non-null, loadConfig skips the request.
     */
    var currentConfig: AdUnitConfig? = null
    val configService = AdEventHandler(CIMobileAds.loggingService, debugLogger)
    val _state = MutableStateFlow<InterstitialEvent>(InterstitialInitialised.INSTANCE)
    val state: StateFlow<InterstitialEvent> = _state.asStateFlow()

    /**
     * Index into the config's format.servers, starting at the first server; only loadNextServer
     * advances it.
     */
    private val _serverIndex = MutableStateFlow(0)
    val serverIndex: StateFlow<Int> = _serverIndex.asStateFlow()
    var fallbackConfig: CibBid? = null


    private val retryPolicy = WeightedPicker()

    suspend fun loadConfig(
        placementId: String,
        key: String?,
        params: Map<String, Any?>
    ) {
        try {
            // A config that is already loaded is reused instead of requesting a new one
            var config = currentConfig
            if (config == null) {
                config = (adEngine.requestService(placementId, key, params) as? Interstitial)?.model
                currentConfig = config
                // Reported with server index 0 even when the request produced no config, because
                // this runs before the null check.
                configService.onPlacementInitialised(0 , config)
            }

            if (config != null) {
                // The picked entry's ordinal decides the outcome: 0 shows this config, 1 falls
                // back to InterstitialPublisherFallback.
                when (config.selectVariant(retryPolicy).ordinal) {
                    0 -> _state.value = InterstitialLoadRequest(ConfigHolder(config))
                    1 -> _state.value = InterstitialPublisherFallback.DEFAULT
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                val errorMessage = "No valid configs available for $placementId"
                debugLogger?.logIfActive(errorMessage)
                _state.value = InterstitialPublisherFallback.DEFAULT
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops, instead of being turned into
            // a fallback state.
            if (e is CancellationException) throw e
            debugLogger?.logIfActive(e.message.toString())
            println(e.message)
            _state.value = InterstitialPublisherFallback.DEFAULT
        }
    }

    /** Reports a click, dismissal or impression of the shown ad for the current server. */
    suspend fun recordDisplayEvent(clicked: Boolean = false, dismissed: Boolean = false, impression: Boolean = false) {
        val index = serverIndex.value
        // Only the first true flag is reported, in the order clicked, dismissed, impression; with
        // no flag set, nothing is sent.
        when {
            clicked -> configService.onAdClicked(index, currentConfig, fallbackConfig)
            dismissed -> configService.onDismissed(index, currentConfig)
            impression -> configService.onAdImpression(index, currentConfig)
        }
    }

    /** Reports a failed show with its message, then moves on to the next server. */
    suspend fun retryWithNextServer(errorMessage: String) {
        configService.onFullScreenPresentFailed(serverIndex.value, currentConfig, errorMessage)
        loadNextServer()
    }

    fun loadNextServer() {
        val currentIndex = serverIndex.value
        val currentConfig = currentConfig
        // The miss is reported on the service's own scope, so this method returns without waiting
        // for it.
        configService.scope.launch {
            configService.onAdMiss(currentIndex, currentConfig)
        }

        debugLogger?.logAsync("[${currentConfig?.refreshSeconds}] Ad load failed")
        // Past the last server, getOrNull gives null. With 2 servers at index 1, index 2 ends the
        // load with InterstitialLoadFailed (load failed).
        val nextIndex = serverIndex.value + 1
        val nextServer = currentConfig?.format?.servers?.getOrNull(nextIndex)
        if (nextServer != null) {
            debugLogger?.logAsync("[${currentConfig?.refreshSeconds}] Loading next server $nextIndex")
            // Only the index changes here; this method does not load the next server itself.
            _serverIndex.value = nextIndex
        } else {
            debugLogger?.logAsync("[${currentConfig?.refreshSeconds}] No further servers, load failed")
            _state.value = InterstitialLoadFailed.INSTANCE
        }
    }
}
