package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Fetches, caches and advances through ad configurations.
 *
 * Maintains a single "current config" which is loaded on first request
 * and reloaded only while no config has been loaded. Each config contains
 * multiple servers; [advanceToNextServer] moves through them on
 * failures, ending in [AppOpenLoadFailed] (load failed)
 * once all servers are exhausted.
 *
 * Publishes its state as [StateFlow]s.
 */
internal class AdConfigLoader {

    /** Last loaded config, reused on subsequent calls. */
    var currentConfig: MediaItem? = null

    private val adEngine = CIMobileAds.adEngine()
    private val debugService = CIMobileAds.debugService
    val configSource: ResultMarker = AdEventHandler(CIMobileAds.loggingService, debugService)
    private val retryPolicy = SystemClockHolder.clock
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var loaded: Boolean = false

    /**
     * Exposed config result (initially [AppOpenInitialised], then a load request, [AppOpenLoaded]
     * once the ad loaded, or [AppOpenLoadFailed] when the load failed).
     */
    private val _configState =
        MutableStateFlow<AppOpenEvent>(AppOpenInitialised.INSTANCE)
    val configState: StateFlow<AppOpenEvent> = _configState.asStateFlow()

    /** Index into [currentConfig]'s server list that is currently in use. */
    private val _serverIndex = MutableStateFlow(0)
    val serverIndex: StateFlow<Int> = _serverIndex.asStateFlow()

    /** When the held ad finished loading, in epoch milliseconds. */
    var lastRetryTime = 0L

    /** True while the held ad is shown full screen. */
    var isLoaded = false

    /**
     * @param bannerType Identifier the config is loaded for.
     * @param requestIndex Index reported with the loaded config.
     */
    suspend fun loadConfig(bannerType: String, requestIndex: Int) {
        try {
            // Fetches only while currentConfig is null; a null or non-AppOpen response leaves it
            // null, so the next call fetches again.
            val cfg = (currentConfig ?: run {
                val response = adEngine.requestService(bannerType, null, emptyMap())
                currentConfig = (response as? AppOpen)?.model
                currentConfig
            }).also {
                // Runs on every call, including when the cached config is reused, and receives
                // null when nothing loaded.
                configSource.onPlacementInitialised(requestIndex, it)
            }

            if (cfg != null) {
                _configState.value = AppOpenLoadRequest(AdUnitHolder(cfg), requestIndex)
            } else {
                debugService?.logAsync("No valid configs available for $bannerType")
                _configState.value = AppOpenLoadFailed.INSTANCE
            }


        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // A null message is logged as the text "null".
            debugService?.logAsync(e.message.toString())
            _configState.value = AppOpenLoadFailed.INSTANCE
        }
    }

    /**
     * Reports the failed load, then advances to the next server in the
     * current config, or ends in [AppOpenLoadFailed] (load failed) when none remain.
     */
    fun advanceToNextServer() {
        val currentIndex = serverIndex.value
        // Captured before launching so the report names the server that failed even if these
        // fields change before it runs.
        val capturedConfig = currentConfig
        (configSource as AdEventHandler).scope.launch {
            configSource.onAdMiss(currentIndex, capturedConfig)
        }
        debugService?.logAsync("[${currentConfig?.index}] Ad load failed")
        // Example: index 0 with two servers moves to 1; at index 1, getOrNull(2) is null, so the
        // state becomes AppOpenLoadFailed and the index stays 1.
        val nextServer = serverIndex.value + 1
        // A null config or servers list also counts as no further servers.
        val config = currentConfig?.format?.servers?.getOrNull(nextServer)
        if (config != null) {
            debugService?.logAsync("[${currentConfig?.index}] Loading next server $nextServer")
            _serverIndex.value = nextServer
        } else {
            debugService?.logAsync("[${currentConfig?.index}] No further servers, load failed")
            _configState.value = AppOpenLoadFailed.INSTANCE
        }
    }

    /** The held ad finished loading: collectors see [AppOpenLoaded]. */
    fun onAdLoaded() {
        lastRetryTime = retryPolicy.now().toEpochMilliseconds()
        _configState.value = AppOpenLoaded.INSTANCE
    }

    // The ad's full-screen events are reported for the current server and config.

    fun onAdClicked() {
        scope.launch { configSource.onAdClicked(serverIndex.value, currentConfig, null) }
    }

    fun onAdShown() {
        isLoaded = true
        scope.launch { configSource.onFullScreenPresented(serverIndex.value, currentConfig) }
    }

    fun leaseAd() {
        scope.launch { configSource.onAdImpression(serverIndex.value, currentConfig) }
    }

    fun onAdDismissed() {
        isLoaded = false
        scope.launch { configSource.onDismissed(serverIndex.value, currentConfig) }
    }

    fun onAdFailedToShow(message: String) {
        isLoaded = false
        scope.launch { configSource.onFullScreenPresentFailed(serverIndex.value, currentConfig, message) }
    }
}
