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
) : ResultMarker {

    private val adUnitIdProvider: StringResolver = AdUnitIdResolver(0)

    override val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        /** Checks whether the server entry at [placement] exists and has serverOid 0. */
        fun isAdAvailable(placement: Int, adItem: ExtendedSource?): Boolean {
            if (adItem == null) return false
            val config = adItem.settings ?: return false
            val servers = config.servers ?: return false
            val server = servers.getOrNull(placement)
            // Returns true only when the entry exists and its serverOid is 0. A null item, null
            // config, null server list or out-of-range placement all give false.
            return server != null && server.oid == 0
        }
    }

    // --- ad load / placement init events ---

    /** Called when an ad is successfully loaded. */
    override suspend fun onAdLoaded(placement: Int, adItem: ExtendedSource?, response: CibBid?) {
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
        val server = adItem.settings.servers.getOrNull(placement)
        val message = "[${adItem.weight}] $server: Ad loaded"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when an ad or creative fails to load. */
    override suspend fun onAdLoadFailed(placement: Int, adItem: ExtendedSource?, errorMessage: String) {
        if (adItem == null) return
        val server = adItem.settings.servers.getOrNull(placement)
        val message = "[${adItem.weight}] $server: Ad failed to load: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when a fallback creative fails to load. */
    override suspend fun onFallbackLoadFailed(placement: Int, adItem: ExtendedSource?, errorMessage: String) {
        if (adItem == null) return
        val message = "Fallback creative load failure: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when the ad content is about to be presented full screen. */
    override suspend fun onFullScreenPresented(placement: Int, adItem: ExtendedSource?) {
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad will present full screen content", adItem, adUnitId)
    }

    /** Called when the Prebid creative size lookup fails. */
    override suspend fun onPrebidSizeError(placement: Int, adItem: ExtendedSource?, errorMessage: String) {
        if (adItem == null) return
        val message = "Prebid findPrebidCreativeSize error: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when the ad placement is initialised and ready for display. */
    override suspend fun onPlacementInitialised(placement: Int, adItem: ExtendedSource?) {
        if (isAdAvailable(placement, adItem)) {
            forwardEvent(TrackingEvent.AD_UNIT_LOAD, adItem)
        } else {
            forwardEvent(TrackingEvent.AD_UNIT_LOAD_SAAS, adItem)
        }
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad placement initialised", adItem, adUnitId)
    }

    /** Called when a server fails to fill and the load moves on. */
    override suspend fun onAdMiss(placement: Int, adItem: ExtendedSource?) {
        if (adItem == null) return
        AdMissAction(this, placement, adItem)()
    }

    // --- impression / engagement events ---

    /** Called when an ad impression is recorded. */
    override suspend fun onAdImpression(placement: Int, adItem: ExtendedSource?) {
        forwardEvent(TrackingEvent.AD_IMPRESSION, adItem)
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad impression", adItem, adUnitId)
    }

    /** Called when the ad content is dismissed from full screen. */
    override suspend fun onDismissed(placement: Int, adItem: ExtendedSource?) {
        if (adItem == null) return
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync("Ad did dismiss full screen content", adItem, adUnitId)
    }

    /** Called when an ad click is recorded. Forwards the click to [BackendApi]. */
    override suspend fun onAdClicked(placement: Int, adItem: ExtendedSource?, response: CibBid?) {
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
    override suspend fun onFullScreenPresentFailed(placement: Int, adItem: ExtendedSource?, errorMessage: String) {
        if (adItem == null) return
        // Unlike the load messages, this shows the placement number rather than the server entry.
        val message = "[${adItem.weight}] $placement: Ad failed to present full screen content: $errorMessage"
        val adUnitId = CIMobileAds.adUnitId(placement, adItem)
        logMessageAsync(message, adItem, adUnitId)
    }

    /** Called when a fallback creative records an impression. */
    override suspend fun onFallbackImpression(placement: Int, adItem: ExtendedSource?, adapterIndex: Int) {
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
    suspend fun recordEvent(index: Int, event: TrackingEvent, adItem: ExtendedSource?) {
        if (adItem == null) return
        // FallbackEvent(type, cid, url, fid): the event code is the type, the index the fallback id.
        val payload = FallbackEvent(type = event.code, cid = adItem.weight, url = adItem.url, fid = index)
        val backend = backendService ?: return
        val element = Json.encodeToJsonElement(FallbackEvent.serializer(), payload)
        (backend as RetryingEventSender).queue.enqueue(element)
    }

    /** Forwards an ad lifecycle event to [BackendApi]. */
    suspend fun forwardEvent(event: TrackingEvent, adItem: ExtendedSource?) {
        if (adItem == null) return
        val backend = backendService ?: return
        // Read now, so the launched send uses the item's values at the time of the event.
        val adType = adItem.weight
        val url = adItem.url
        val sender = backend as RetryingEventSender
        // The send runs in the sender's scope, so this returns before it finishes, and failures
        // surface there rather than to the caller.
        sender.scope.launch {
            EncodeAndSendLambda(event, adType, sender, url).encodeAndSend()
        }
    }

    suspend fun fireViewabilityEvent(response: CibBid?, event: TrackingEvent) {
        if (response == null) return
        val backend = backendService ?: return
        val sender = backend as RetryingEventSender
        sender.scope.launch {
            val payload = buildJsonObject {
                // Fields the Prebid bid doesn't carry (impression, extension and creative id) are
                // sent as "unknown".
                put("impid", "unknown")
                put("extId", "unknown")
                put("cid", response.cid.toString())
                put("creativeId", "unknown")
                put("adapterId", response.iid.toString())
                put("price", response.rev)
                put("event", event.code)
            }
            sender.queue.enqueue(payload)
        }
    }

    suspend fun logMessageAsync(message: String, adItem: ExtendedSource?, adUnitId: String) {
        if (adItem == null) return
        val debug = debugService ?: return
        // Callers that already prefix the config id produce it twice, e.g. "[12]: [12] server:
        // Ad loaded - unitId".
        val logMessage = "[${adItem.weight}]: $message - $adUnitId"
        debug.logAsync(logMessage)
    }

}
