/*
 * Sets up the Google Mobile Ads SDK, an internal ad service and Prebid one after another, then
 * serves placement requests through that service. initialise starts a state collector in the
 * background, then awaits each SDK's callback through suspendCancellableCoroutine. It reports
 * success or failure from the Google result alone. createAdEngine stores the built service in
 * serviceLocator, which fetchFromService reads later. requestService first waits for CIMobileAds
 * to report itself initialised, so requests can only reach the service after setup.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context
import android.os.Build
import com.evtedex.mobilesdk.CIMobileAds
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import io.ktor.http.Url
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.prebid.mobile.PrebidMobile

internal class AdEngine(
    private val publisherId: String,
    private val appId: String,
    val logger: LogUploadManager,
    val settingsStore: RetryingEventSender,
    private val networkClient: RepositoryBundle,
    private val prebidConfig: EndpointConfig,
    val configSource: ConsentPreferenceListener,
) : Marker3 {

    /**
     * Empty until createAdEngine stores a service, so fetchFromService throws if it runs before
     * then.
     */
    val serviceLocator = MutexGuardedValue<CiServiceImpl>()

    suspend fun initialise(context: Context): OperationState {
        logger.logAsync("Initialising Ad Engine")

        val settings = configSource.readConsent()

        // This coroutine has its own scope and is not awaited, so initialise does not wait for the
        // collector and cancelling the caller does not stop it.
        CoroutineScope(Dispatchers.IO).launch {
            ConfigStateCollectorLambda(this@AdEngine).collectState()
        }

        val googleResult = withContext(Dispatchers.IO) {
            initGoogleAds(context, settings)
        }
        val engineResult = withContext(Dispatchers.IO) {
            createAdEngine(settings)
        }
        // Prebid setup runs on the Main dispatcher, after the Google and service steps have
        // finished.
        val prebidResult = withContext(Dispatchers.Main) {
            initPrebid(context)
        }

        // Only the Google Ad Manager result decides whether initialisation succeeded
        if (googleResult.status != OperationState.Succeeded) {
            logger.logAsync("Content Ignite Mobile failed to initialise")
            return OperationState.Failed
        }

        val version = CIMobileAds.versionName
        val androidSdk = Build.VERSION.SDK_INT
        logger.logAsync(
            "Content Ignite Mobile version: $version initialised with publisher: $publisherId\nAndroid SDK: $androidSdk",
        )
        return OperationState.Succeeded
    }

    /**
     * Logs whether the user consented to personalised ads, which the Google SDK was just set up
     * with.
     */
    suspend fun logConsent(consented: Boolean) {
        logger.logIfActive(
            if (consented) "CI consented, enabling personalised ads at application level" else "CI Not consented, disabling personalised ads at application level"
        )
    }

    suspend fun createAdEngine(settings: CmpSettings): CoreSdkStatus {
        val service = CiServiceImpl(logger, settingsStore, networkClient)
        val initResult = service.initialise(settings)
        // The service is stored whatever initResult says, so later requests reach it even if its
        // own initialisation reported a problem.
        serviceLocator.loadFor(service)
        return initResult
    }

    suspend fun initGoogleAds(context: Context, settings: CmpSettings): GoogleStatus {
        logger.logAsync("Initialising Google Ad Manager SDK")
        // The callback receives cont, and initGoogleAds stays suspended until that continuation is
        // resumed with a GoogleStatus.
        return suspendCancellableCoroutine { cont ->
            MobileAds.initialize(
                context,
                InitializationConfig
                    .Builder(appId)
                    .build(),
                MobileAdsInitCallback(this@AdEngine, settings, cont),
            )
        }
    }

    private suspend fun initPrebid(context: Context): PrebidStatus {
        logger.logAsync("Initialising Prebid")
        // Global Prebid settings are applied before initializeSdk, and the coroutine suspends
        // until PrebidInitListener resumes cont.
        return suspendCancellableCoroutine { cont ->
            PrebidMobile.setIncludeWinnersFlag(true)
            PrebidMobile.accountId = prebidConfig.accountId
            PrebidMobile.useCacheForReportingWithRenderingApi = false
            // Bid requests time out after 5000 milliseconds.
            PrebidMobile.setTimeoutMillis(5000)
            PrebidMobile.setCustomStatusEndpoint(prebidConfig.statusUrl)
            PrebidMobile.initializeSdk(
                context,
                prebidConfig.auctionUrl,
                PrebidInitListener(this@AdEngine, cont),
            )
        }
    }

    suspend fun requestService(
        placement: String,
        waterfallServerUrl: String?,
        adSizes: Map<String, Any?>,
    ): Any? {
        // A request made before setup finishes waits here rather than failing on an empty
        // serviceLocator.
        CIMobileAds.awaitInitialised()
        // A null server URL stays null, and a non-null string is parsed into a ktor Url.
        val url = waterfallServerUrl?.let { Url(it) }
        return fetchFromService(placement, url, adSizes)
    }

    suspend fun fetchFromService(
        placement: String,
        waterfallServerUrl: Url?,
        adSizes: Map<String, Any?>,
    ): Any? {
        val service = serviceLocator.load() ?: throw Throwable("CIMobileAds not initialised - service error")
        // The cast is not checked at runtime, so callers must pass lists of strings as the map
        // values.
        return service.get(placement, waterfallServerUrl, adSizes as Map<String, List<String>>)
    }
}
