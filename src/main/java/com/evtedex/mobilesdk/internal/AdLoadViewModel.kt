/*
 * Drives one banner placement through its load states and publishes them as StateFlows for the
 * banner view to observe. loadAd fetches and caches the placement config once and picks a variant.
 * It then either requests the ad or waits until the reported bounds pass isVisibleEnough;
 * onImpression repeats that check on each bounds update to turn a waiting state into a load or
 * refresh. A failed load goes to loadNextServer, which advances serverIndexFlow, whose collector
 * in loadBanner reloads, or picks a weighted fallback creative of matching size once servers run
 * out. restart and loadNextServer keep at most one delayed retry, sharing the cached config,
 * attempt count and retry-delay flag.
 */
package com.evtedex.mobilesdk.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtedex.mobilesdk.CIMobileAds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import com.evtedex.mobilesdk.ui.CIBannerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Each collaborator has a default taken from CIMobileAds or a new instance, so the view model can
 * be built with no arguments.
 */
internal class AdLoadViewModel(
    private val adEngine: AdEngine = CIMobileAds.adEngine(),
    private val configSelector: WeightedPicker = WeightedPicker(),
    private val stateCalculator: StateCalculator = StateCalculator(),
    private val visibilityChecker: ConfigPlaceholder = ConfigPlaceholder(),
    val adServices: ResultMarker = AdEventHandler(
        CIMobileAds.loggingService,
        CIMobileAds.debugService
    ),
    private val debugLogger: DebugService? = CIMobileAds.debugService
) : ViewModel() {
    /**
     * Starts at BannerFirstLoad; it is internal so code in the same module can write states, while
     * uiState is the read-only view.
     */
    internal val _uiState     = MutableStateFlow<BannerAdUIState>(BannerFirstLoad.INSTANCE)
    val uiState: StateFlow<BannerAdUIState> = _uiState.asStateFlow()

    private val _showSecondary = MutableStateFlow(false)
    val showSecondary: StateFlow<Boolean> = _showSecondary.asStateFlow()

    /**
     * Index into the placement's source.servers list, where 0 is the first server; as a StateFlow,
     * writing the value it already holds emits nothing.
     */
    private val _currentServerId = MutableStateFlow(0)
    val serverIndexFlow: StateFlow<Int> = _currentServerId.asStateFlow()

    /**
     * Holds the latest reported banner bounds; loadAd treats a null load() result as not visible.
     */
    private val mutex = MutexGuardedValue<BannerBounds>()

    /**
     * Cached after the first successful fetch; retryAfterDelay and onImpression do nothing while
     * it is null.
     */
    var currentConfig: AdPlacement? = null
    private var retryJob: Job? = null
    /**
     * Raised by restart and by loadNextServer when servers run out, never reset in this class; it
     * selects secondaryBuffer over primaryBuffer and is checked against retryCount.
     */
    private var attemptCount = 0
    /**
     * True only while retryAfterDelay is suspended in delay, so onImpression does not start a
     * refresh then.
     */
    private var retryDelayActive = false
    var pendingRequest: CibBid? = null
    /**
     * Chosen once and kept for the life of the view model.
     */
    private var adSourceType: OwnerType? = null

    // Fetches the placement config once, then decides whether the ad may be requested.
    suspend fun loadAd(
        adUnitId: String,
        sizeIndex: Int,
        adServerId: String?,
        targeting: Map<String, Any?>
    ) {
        try {
            // Only the first successful call reaches adEngine; a result that is not a Banner
            // leaves currentConfig null, so the next call requests again.
            val cfg = currentConfig ?: run {
                val result = adEngine.requestService(adUnitId, adServerId, targeting)
                val config = (result as? Banner)?.model
                currentConfig = config
                // Reported with the current server index, which is 0 unless loadNextServer has
                // advanced it.
                adServices.onPlacementInitialised(_currentServerId.value, currentConfig)
                config
            }

            if (cfg == null) {
                val msg = "No valid configs available for $adUnitId"
                debugLogger?.logAsync(msg)
                println(msg)
                _uiState.value = BannerPublisherFallback.DEFAULT
                return
            }

            // Branch on selectVariant
            if (adSourceType == null) {
                // Picked once, so later loadAd calls keep the same variant; a null pick is handled
                // as Publisher below.
                adSourceType = cfg.selectVariant(configSelector)
            }

            when (adSourceType ?: OwnerType.Publisher) {
                OwnerType.Publisher -> {
                    _showSecondary.value = cfg.enabled
                    // A disabled placement skips the visibility wait, matching isVisibleEnough,
                    // which returns true for it.
                    if (!cfg.enabled) {
                        _uiState.value = LoadRequest(AdUnitKey(cfg), sizeIndex)
                        return
                    }
                    // Only request the ad once the last reported bounds are visible enough
                    val bounds = mutex.load()
                    if (bounds != null && isVisibleEnough(cfg, bounds)) {
                        _uiState.value = LoadRequest(AdUnitKey(cfg), sizeIndex)
                    } else {
                        _uiState.value = BannerAwaitInView.DEFAULT
                    }
                }

                else -> {
                    _uiState.value = BannerPublisherFallback.DEFAULT
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of becoming a fallback
            // state.
            throw e
        } catch (e: Throwable) {
            debugLogger?.logAsync(e.message.toString())
            println(e.message.toString())
            _uiState.value = BannerPublisherFallback.DEFAULT
        }
    }

    fun restart() {
        _uiState.value = BannerLoaded
        attemptCount++
        retryJob?.cancel()
        // Cancelling the old job first keeps at most one pending retry.
        retryJob = viewModelScope.launch(Dispatchers.IO) { retryAfterDelay() }
    }

    // Waits for the configured delay, then refreshes the ad or resets to the first server.
    suspend fun retryAfterDelay() {
        val config = currentConfig ?: return
        val d = config.timeoutMillis
        if (!config.visible) return
        val limit = config.retryCount
        // && binds tighter than ||, so this reads (cap set and exceeded) or no positive delay;
        // retryCount 3 stops once attemptCount reaches 4, while 0 or null never caps.
        if (limit != null && limit != 0 && attemptCount > limit || d <= 0L) return
        retryDelayActive = true
        try {
            delay(d)
        } finally {
            // Cleared in finally so the flag also drops when the job is cancelled during the
            // delay.
            retryDelayActive = false
        }
        // Writing 0 to an index already at 0 would emit nothing, so on the first server the
        // refresh goes through uiState; otherwise the reset reaches serverIndexFlow collectors
        // such as loadBanner.
        if (_currentServerId.value == 0) {
            _uiState.value = RefreshEvent(AdUnitKey(config), _currentServerId.value)
            return
        }
        debugLogger?.logAsync("Setting ad server back to 0")
        _currentServerId.value = 0
    }


    // Moves on to the next ad server, or to a fallback creative when none are left
    fun loadNextServer() {
        // Captured before the index changes, so the miss is reported against the server that
        // failed.
        val failedId = _currentServerId.value
        val failedConfig = currentConfig

        adServices.scope.launch {
            adServices.onAdMiss(failedId, failedConfig)
        }

        debugLogger?.logAsync("[${currentConfig?.count}] Ad load failed")
        val next = _currentServerId.value + 1
        // getOrNull gives null past the end of the list, and the safe calls give null when config,
        // source or servers is null, so all these cases go to the fallback path.
        if (currentConfig?.source?.servers?.getOrNull(next) != null) {
            debugLogger?.logAsync("[${currentConfig?.count}] Loading next server $next")
            _currentServerId.value = next
        } else {
            val fallback = currentConfig?.source?.fallback
            if (fallback != null) {
                debugLogger?.logAsync("[${currentConfig?.count}] No further servers, falling back $fallback")
            } else {
                debugLogger?.logAsync("[${currentConfig?.count}] No further servers, no fallbacks.")
            }

            val fallbackConfig = currentConfig
            val options = fallbackConfig?.source?.fallback
            if (options != null) {
                // Each tag is cast to CustomAdSize and formatted as width x height, e.g. "320x50";
                // a tag of any other type makes the cast throw.
                val sizes = fallbackConfig?.tags?.map { s -> "${(s as CustomAdSize).adWidth}x${s.adHeight}" }
                // Keep only fallback creatives whose ratios match one of the placement sizes
                val fallbackOfOptions = options.filter { o ->
                    val ratios = o.sizes.mapNotNull { r ->
                        if (r.size == 2) "${r[0].toInt()}x${r[1].toInt()}" else null
                    }
                    // Size entries without exactly two numbers are dropped; toInt truncates, so
                    // [320.0, 50.0] gives "320x50" and matches a 320x50 tag.
                    sizes != null && sizes.intersect(ratios).isNotEmpty()
                }
                if (fallbackOfOptions.isNotEmpty()) {
                    val weights = fallbackOfOptions.map { o -> o.weight }
                    // Weights line up by index with the filtered options, so each option is picked
                    // in proportion to its weight.
                    val option = configSelector.pickWeighted(fallbackOfOptions, weights) as FallbackMedia

                    debugLogger?.logAsync("[${currentConfig?.count}] Loading fallback creative: ${option.id}")
                    _uiState.value = FallbackImage(option.src, option.id.toInt())
                } else {
                    debugLogger?.logAsync("[${currentConfig?.count}] No valid fallbacks available")
                    _uiState.value = BannerNoFallback.INSTANCE
                }
            } else {
                _uiState.value = BannerNoFallback.INSTANCE
            }
            // Reached only when no server is left, so a retry follows every fallback or empty
            // result.
            attemptCount++
            retryJob?.cancel()
            retryJob = viewModelScope.launch(Dispatchers.IO) { retryAfterDelay() }
        }
    }

    // Updates the load state when the banner reports new bounds
    fun onImpression(size: BannerBounds) {
        // Storing runs in its own coroutine, so the check below uses the passed size rather than
        // the stored value.
        viewModelScope.launch(Dispatchers.IO) { storeBounds(size) }
        currentConfig?.let { cfg ->
            if (isVisibleEnough(cfg, size)) {
                var next = _uiState.value
                val key = AdUnitKey(cfg)
                val serverId = _currentServerId.value
                if (attemptCount == 0) {
                    // Before any retry or fallback, the ad is requested as soon as the banner is
                    // visible enough.
                    next = LoadRequest(key, serverId)
                } else if (!retryDelayActive && next == BannerAwaitInView.DEFAULT) {
                    val limit = cfg.retryCount
                    // A null or zero limit means no cap. attemptCount is already above zero in
                    // this branch.
                    if (limit == null || limit == 0 || attemptCount <= limit) {
                        // A refresh replaces only the waiting state, outside a retry delay and
                        // within retryCount.
                        next = RefreshEvent(key, serverId)
                    }
                }
                if (_uiState.value != next) {
                    _uiState.value = next
                }
            }
        }
    }

    fun isVisibleEnough(config: AdPlacement, size: BannerBounds): Boolean {
        if (!config.enabled) return true
        // The first attempt uses primaryBuffer; any later one uses secondaryBuffer.
        val refresh = if (attemptCount > 0) config.secondaryBuffer else config.primaryBuffer
        if (refresh != null) {
            return when (refresh) {
                // Overflow tolerance relative to the container size
                is PercentageBuffer -> {
                    // The percentage scales the container size, e.g. 10 with width 320 allows 32
                    // px of horizontal overflow.
                    val pct = refresh.percentage / 100.0f
                    val horizontalOk = if (size.left < 0) {
                        // With a negative left, the sum of left and right must lie within width *
                        // pct of zero.
                        abs(size.left + size.right) <= size.width * pct
                    } else {
                        // With left at or above zero, overflow past the width is allowed up to
                        // width * pct; for width 320 at 10%, left 340 passes (20 ≤ 32) and left
                        // 360 fails (40 > 32).
                        size.left <= size.width || size.left - size.width <= size.width * pct
                    }
                    val verticalOk = if (size.top < 0) {
                        abs(size.top + size.bottom) <= pct * size.height
                    } else {
                        size.top <= size.height || size.top - size.height <= pct * size.height
                    }
                    horizontalOk && verticalOk
                }
                // Overflow tolerance in pixels
                is PixelBuffer -> {
                    val horizontalOk = if (size.left < 0) {
                        // Same rules as the percentage case, with a fixed pixel allowance on both
                        // axes.
                        abs(size.left + size.right) <= refresh.pixels
                    } else {
                        size.left <= size.width || size.left - size.width <= refresh.pixels
                    }
                    val verticalOk = if (size.top < 0) {
                        abs(size.top + size.bottom) <= refresh.pixels
                    } else {
                        size.top <= size.height || size.top - size.height <= refresh.pixels
                    }
                    horizontalOk && verticalOk
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // With no buffer, top must lie in [0, height] and left in [0, width]; e.g. top -1 returns
        // false.
        return if (size.top < 0 || size.top > size.height
                || size.left < 0 || size.left > size.width
            ) false
        else true
    }

    /** Cancels a pending delayed retry, e.g. when the banner leaves the composition. */
    fun cancelDelayedRetry() {
        // Cancelling during the delay runs the finally in retryAfterDelay, so retryDelayActive
        // goes back to false.
        retryJob?.cancel()
    }

    /** Loads the placement again each time the server index changes, starting with the current one. */
    suspend fun loadBanner(adUnitId: String, adServerId: String?, targeting: Map<String, List<String>>) {
        // collect on a StateFlow never completes, so this suspends until the caller is cancelled,
        // receiving the current index first and then each distinct change.
        serverIndexFlow.collect(AdUnitEmitter(this, adUnitId, adServerId, targeting))
    }

    /** Requests the banner for a load or refresh state when the placement is visible enough. */
    suspend fun loadBanner(
        placement: AdPlacement,
        width: Int,
        height: Int,
        loader: BannerAdLoader,
        minWidth: Int,
        minHeight: Int,
        server: Int
    ) {
        AdUnitLoadLambda(this, placement, width, height, loader, minWidth, minHeight, server)()
    }

    /** Follows the banner's states and, while bounds are tracked, its on-screen position. */
    suspend fun observeEvents(view: CIBannerView) {
        // coroutineScope returns only when both watchers finish; if one fails, the other is
        // cancelled and the error propagates.
        coroutineScope {
            launch { BannerVisibilityLambda(this@AdLoadViewModel, view)() }
            launch { BannerVisibilityJob(this@AdLoadViewModel, view).run() }
        }
    }

    private suspend fun storeBounds(size: BannerBounds) {
        // Runs in the coroutine launched by onImpression; loadAd later reads the bounds back
        // through mutex.load().
        mutex.loadFor(size)
    }

}
