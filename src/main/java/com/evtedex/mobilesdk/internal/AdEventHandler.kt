package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Centralizes ad lifecycle event handling.
 *
 * Tracking events are forwarded to [BackendApi] and log messages are sent to [DebugService].
 */
internal class AdEventHandler(
    private val backendService: EventSender?,
    private val debugService: DebugService?
) : AdEventListener {

    private val adUnitIdProvider: AdUnitIdProvider = DefaultAdUnitIdProvider(0)

    private val trackingScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        /** Checks whether the server entry at [placement] exists and has serverOid 0. */
        fun isAdAvailable(placement: Int, adItem: AdItem?): Boolean {
            if (adItem == null) return false
            val config = adItem.serverConfig ?: return false
            val servers = config.servers ?: return false
            val server = servers.getOrNull(placement)
            // Returns true only when the entry exists and its serverOid is 0. A null item, null
            // config, null server list or out-of-range placement all give false.
            return server != null && server.serverOid == 0
        }
    }

    // --- ad load / placement init events ---

    /** Called when an ad is successfully loaded. */
    override suspend fun onAdLoaded(placement: Int, adItem: AdItem?, response: BidResponse?) {
        // Any item that fails the availability check gets the SAAS variant. A null item sends
        // neither event, because forwardEvent returns early.
        if (isAdAvailable(placement, adItem)) {
            forwardEvent(TrackingEvent.AD_LOAD, adItem)
        } else {
            forwardEvent(TrackingEvent.AD_LOAD_SAAS, adItem)
        }
        // This needs only the bid response, so it still fires when adItem is null.
        fireViewabilityEvent(response, TrackingEvent.AD_RENDERED)
        if (adItem == null) return
        // getOrNull keeps an out-of-range placement from throwing. The message then shows "null"
        // in place of the server.
        val server = adItem.serverConfig.servers.getOrNull(placement)
        val message = "[${adItem.adType}] $server: Ad loaded"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when an ad or creative fails to load. */
    override suspend fun onAdLoadFailed(placement: Int, adItem: AdItem?, errorMessage: String) {
        if (adItem == null) return
        val server = adItem.serverConfig.servers.getOrNull(placement)
        val message = "[${adItem.adType}] $server: Ad failed to load: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when a fallback creative fails to load. */
    override suspend fun onFallbackLoadFailed(placement: Int, adItem: AdItem?, errorMessage: String) {
        if (adItem == null) return
        val message = "Fallback creative load failure: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when the ad content is about to be presented full screen. */
    override suspend fun onFullScreenPresented(placement: Int, adItem: AdItem?) {
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad will present full screen content", adItem, adUnitId)
    }

    /** Called when the Prebid creative size lookup fails. */
    override suspend fun onPrebidSizeError(placement: Int, adItem: AdItem?, errorMessage: String) {
        if (adItem == null) return
        val message = "Prebid findPrebidCreativeSize error: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when the ad placement is initialised and ready for display. */
    override suspend fun onPlacementInitialised(placement: Int, adItem: AdItem?) {
        if (isAdAvailable(placement, adItem)) {
            forwardEvent(TrackingEvent.AD_UNIT_LOAD, adItem)
        } else {
            forwardEvent(TrackingEvent.AD_UNIT_LOAD_SAAS, adItem)
        }
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad placement initialised", adItem, adUnitId)
    }

    // --- impression / engagement events ---

    /** Called when an ad impression is recorded. */
    override suspend fun onAdImpression(placement: Int, adItem: AdItem?) {
        forwardEvent(TrackingEvent.AD_IMPRESSION, adItem)
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad impression", adItem, adUnitId)
    }

    /** Called when the ad content is dismissed from full screen. */
    override suspend fun onDismissed(placement: Int, adItem: AdItem?) {
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad did dismiss full screen content", adItem, adUnitId)
    }

    /** Called when an ad click is recorded. Forwards the click to [BackendApi]. */
    override suspend fun onAdClicked(placement: Int, adItem: AdItem?, response: BidResponse?) {
        // A click is reported once: through the viewability queue when a bid response exists,
        // otherwise as a tracking event.
        if (response != null) {
            fireViewabilityEvent(response, TrackingEvent.CLICK)
        } else {
            forwardEvent(TrackingEvent.CLICK, adItem)
        }
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad placement clicked", adItem, adUnitId)
    }

    // --- error and fallback events ---

    /** Called when an ad fails to present full screen content. */
    override suspend fun onFullScreenPresentFailed(placement: Int, adItem: AdItem?, errorMessage: String) {
        if (adItem == null) return
        // Unlike the load messages, this shows the placement number rather than the server entry.
        val message = "[${adItem.adType}] $placement: Ad failed to present full screen content: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when a fallback creative records an impression. */
    override suspend fun onFallbackImpression(placement: Int, adItem: AdItem?, adapterIndex: Int) {
        // The tracking payloads carry [placement]; the ad unit id is looked up with [adapterIndex].
        recordEvent(placement, TrackingEvent.FALLBACK_CREATIVE_IMPRESSION, adItem)
        // Both the impression and the viewable impression are enqueued for every fallback
        // impression, in this order.
        recordEvent(placement, TrackingEvent.FALLBACK_CREATIVE_VIEWABLE_IMPRESSION, adItem)
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(adapterIndex, adItem)
        logMessageAsync("Fallback creative impression", adItem, adUnitId)
    }

    // --- tracking helpers ---

    /** Serializes the event with its index and enqueues it at [BackendApi]. */
    suspend fun recordEvent(index: Int, event: TrackingEvent, adItem: AdItem?) {
        if (adItem == null) return
        val payload = AdEventPayload(adItem.adType, index, event.code, adItem.url)
        val backend = backendService ?: return
        val element = Json.encodeToJsonElement(AdEventPayload.serializer(), payload)
        (backend as RetryingEventSender).queue.enqueue(element)
    }

    /** Forwards an ad lifecycle event to [BackendApi]. */
    suspend fun forwardEvent(event: TrackingEvent, adItem: AdItem?) {
        if (adItem == null) return
        val backend = backendService ?: return
        // Read now, so the launched send uses the item's values at the time of the event.
        val adType = adItem.adType
        val url = adItem.url
        val sender = backend as RetryingEventSender
        // The send runs in the sender's scope, so this returns before it finishes, and failures
        // surface there rather than to the caller.
        sender.scope.launch {
            sender.sendTrackingEvent(
                adType = adType,
                eventCode = event.code,
                trackingUrl = url
            )
        }
    }

    suspend fun fireViewabilityEvent(response: BidResponse?, event: TrackingEvent) {
        if (response == null) return
        val backend = backendService ?: return
        val sender = backend as RetryingEventSender
        sender.scope.launch {
            val payload = buildJsonObject {
                // Missing fields are sent as "unknown" and a missing price as 0.0. A real price of
                // 0.0 therefore looks the same as a missing one.
                put("impid", response.impid ?: "unknown")
                put("extId", response.extID ?: "unknown")
                put("cid", response.cid ?: "unknown")
                put("creativeId", response.creativeid ?: "unknown")
                put("adapterId", response.adapterid ?: "unknown")
                put("price", response.price ?: 0.0)
                put("event", event.code)
            }
            sender.queue.enqueue(payload)
        }
    }

    suspend fun logMessageAsync(message: String, adItem: AdItem?, adUnitId: String) {
        if (adItem == null) return
        val debug = debugService ?: return
        // Callers that already prefix the type produce it twice, e.g. "[banner]: [banner] server:
        // Ad loaded - unitId".
        val logMessage = "[${adItem.adType}]: $message - $adUnitId"
        debug.logAsync(logMessage)
    }

}
