/*
 * Receives requests from a paired watch and turns each into a phone-side action: a controller call
 * that sends data back, a background worker that transfers map files, or an activity launch.
 * Messages and data events arrive through two callbacks. Data events are routed by watch path to
 * handlers, and most of these first decode the payload into a DTO with the injected decoder. A
 * successful decode continues with the typed data. A decode error is logged to both the platform
 * log and the app logger, and the request is dropped. All handlers share one controller, which is
 * stopped when the service is destroyed.
 */
package com.dramebex.hole19.wearables.wear.requests

import android.content.Intent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.system.workers.TransferElevationMapToWearWorker
import com.dramebex.hole19.system.workers.TransferMapsToWearWorker
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.TAG
import hole19.core.extensions.clearTop
import hole19.core.extensions.newTask
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath.FromWatch
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.decoders.DecoderResult
import hole19.wcp.api.decoders.WearDataDecoder
import hole19.wcp.api.dtos.WearAnalyticsDTO
import hole19.wcp.api.dtos.WearDeviceInfoDTO
import hole19.wcp.api.dtos.WearFlyoverMapsFullRequestDTO
import hole19.wcp.api.dtos.WearLaunchPremiumTeaserDTO
import hole19.wcp.api.dtos.WearPlaysLikeRequestDTO
import hole19.wcp.utils.extensions.forEachWatchEvent
import javax.inject.Inject

@AndroidEntryPoint
class WearRequestsService : Hilt_WearRequestsService() {

    // region DI
    @Inject
    lateinit var controller: WearRequestsController

    @Inject
    lateinit var wearDataClient: WearDataClient

    @Inject
    lateinit var wearDataDecoder: WearDataDecoder

    @Inject
    lateinit var roundAnalyticsTracker: RoundAnalyticsTracker
    // endregion

    // region lifecycle
    override fun onCreate() {
        // Hilt performs field injection inside super.onCreate, so this call must come before any
        // injected field is touched.
        super.onCreate()
        Log.methodCall()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.methodCall()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        Log.methodCall()
        // The controller is stopped before the base teardown runs; it is the only injected
        // dependency given a shutdown step here.
        controller.stop()
        super.onDestroy()
    }
    // endregion

    override fun onMessageReceived(event: MessageEvent) {
        android.util.Log.d("WearCommunication", "Received message event ${event.path}")

        // Only the leaderboard request is answered over messages; any other message path is logged
        // above and otherwise ignored.
        if (event.path == FromWatch.RequestLeaderboardV2.path) {
            controller.sendLeaderboardToWear()
        }
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        // Each watch event comes with its path and a payload that may be null. Handlers that need
        // the payload receive it, while the stats, statistics-screen and session requests ignore
        // it.
        dataEvents.forEachWatchEvent { watchEvent, watchEventData ->
            when (watchEvent) {
                FromWatch.RequestPremium -> requestPremium(watchEventData)
                FromWatch.DeviceInfo -> sendWearDeviceInfo(watchEventData)
                FromWatch.UserStats -> controller.sendUserMonthlyStats()
                FromWatch.UserDetailsStats -> controller.sendUserMonthlyDetailedStats()
                FromWatch.OpenStatistics -> openStatistics()
                FromWatch.RequestUserSession -> controller.sendUserId()
                FromWatch.Analytics -> parseAnalytics(watchEventData)
                FromWatch.RequestFlyoverMaps -> requestFlyoverMaps(watchEventData)
                FromWatch.RequestElevationMap -> requestElevationMap(watchEventData)
                else -> Log.w("Received data event for unintended path: $watchEvent")
            }
        }
    }

    // region data events
    fun openStatistics() {
        // Opens the home screen on its performance section; this request carries no payload.
        HomeActivity.buildRedirectToSectionIntent(this, HomeSection.Performance)
            .let { startActivity(it) }
    }

    fun parseAnalytics(data: WearMessageData?) {
        // Only the Success and Error cases are handled, each checked separately, so a result that
        // is neither does nothing.
        val decoded = wearDataDecoder.decode(data, WearAnalyticsDTO::class.java)

        if (decoded is DecoderResult.Success) {
            controller.processAnalytics(decoded.data)
        }

        if (decoded is DecoderResult.Error) {
            // The decoder result's tag labels the platform log entry, and the same exception also
            // goes to the app logger with a fixed message.
            decoded.TAG.apply {
                android.util.Log.e(this, decoded.exception.message, decoded.exception)
                Log.e("Error decoding WearAnalyticsDTO", decoded.exception)
            }
        }
    }

    fun requestElevationMap(data: WearMessageData?) {
        val decoded = wearDataDecoder.decode(data, WearPlaysLikeRequestDTO::class.java)

        if (decoded is DecoderResult.Success) {
            // This local name shadows the parameter, so from here on it means the decoded request,
            // not the raw payload.
            val data = decoded.data
            TransferElevationMapToWearWorker.enqueue(data)
        }

        if (decoded is DecoderResult.Error) {
            decoded.TAG.apply {
                android.util.Log.e(this, decoded.exception.message, decoded.exception)
                Log.e("Error decoding elevation map request data WearPlaysLikeRequestDTO", decoded.exception)
            }
        }
    }

    fun requestFlyoverMaps(data: WearMessageData?) {
        val decodedRequest = wearDataDecoder.decode(data, WearFlyoverMapsFullRequestDTO::class.java)

        if (decodedRequest is DecoderResult.Success) {
            val deviceWidth = decodedRequest.data.deviceWidth
            // The minimum protocol version is read from the raw payload rather than the DTO. It
            // falls back to -1, both as the default passed to getInt and when the payload itself
            // is null. For example, a payload that yields width 400 and no null data enqueues the
            // worker with 400 and either the sent version or -1.
            val minVersion = data?.getInt("min_wcp_version", -1) ?: -1
            TransferMapsToWearWorker.enqueue(deviceWidth, minVersion)
        }

        if (decodedRequest is DecoderResult.Error) {
            decodedRequest.TAG.apply {
                android.util.Log.e(this, decodedRequest.exception.message, decodedRequest.exception)
                Log.e("Error decoding flyover maps request data ${Int::class.java.simpleName}",
                    decodedRequest.exception
                )
            }
        }
    }

    fun requestPremium(data: WearMessageData?) {
        wearDataDecoder.decode(data, WearLaunchPremiumTeaserDTO::class.java).also { decoded ->
            if (decoded is DecoderResult.Success) {
                decoded.data.apply {
                    // The key sent by the watch is mapped to the phone's PremiumFeature, which
                    // tells the round screen which teaser to show.
                    val featureShown = PremiumFeature.mapFrom(premiumFeatureKey.key)
                    // Inside apply, this refers to the DTO, so the service context must be
                    // qualified; roundId comes from the DTO. Starting an activity from a service
                    // needs the new-task flag, and clear-top reuses an existing round screen by
                    // removing activities above it.
                    RoundPlayActivity.buildWearStartIntent(this@WearRequestsService, roundId, featureShown)
                        .clearTop().newTask()
                        .let { startActivity(it) }
                }
            }

            if (decoded is DecoderResult.Error) {
                decoded.TAG.apply {
                    android.util.Log.e(this, decoded.exception.message, decoded.exception)
                    Log.e("Error listening for request premium event", decoded.exception)
                }
            }
        }
    }

    fun sendWearDeviceInfo(data: WearMessageData?) {
        // A null payload is dropped here without any log, unlike the other decoding handlers,
        // which pass null on to the decoder.
        data?.let {

            val decoded = wearDataDecoder.decode(it, WearDeviceInfoDTO::class.java)

            if (decoded is DecoderResult.Success) {
                controller.sendWearDeviceInfo(decoded.data)
            }

            if (decoded is DecoderResult.Error) {
                decoded.TAG.apply {
                    android.util.Log.e(this, decoded.exception.message, decoded.exception)
                    Log.e("Error listening for request send wear device info event", decoded.exception)
                }
            }
        }
    }
    // endregion
}
