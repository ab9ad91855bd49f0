/*
 * Holds the SDK's process-wide state in a singleton and builds it in one suspending initialise
 * call. That call detects the device type, can start shake-to-debug, and creates the event and log
 * senders. It then reads the stored settings, picks the ad unit resolver and endpoints, and
 * creates and initialises the ad engine. A state flow starts as InProgress and later holds the
 * engine's result: adUnitId and setCurrentPage suspend until it leaves InProgress, and
 * awaitInitialised waits for Succeeded or Failed. adEngine() throws if called before initialise
 * has assigned the engine.
 */
package com.evtedex.mobilesdk

import android.content.Context
import android.content.Intent
import com.evtedex.mobilesdk.ads.appopen.CIAppOpenAdManager
import com.evtedex.mobilesdk.debug.CIDebugActivity
import com.evtedex.mobilesdk.internal.AdUnitIdResolver
import com.evtedex.mobilesdk.internal.CidGenerator
import com.evtedex.mobilesdk.internal.ConfigHolderStatic
import com.evtedex.mobilesdk.internal.ConsentPreferenceListener
import com.evtedex.mobilesdk.internal.ConsentUpdater
import com.evtedex.mobilesdk.internal.DebugDialogs
import com.evtedex.mobilesdk.internal.DebugService
import com.evtedex.mobilesdk.internal.DeviceType
import com.evtedex.mobilesdk.internal.DeviceTypeDetector
import com.evtedex.mobilesdk.internal.DebugEventListener
import com.evtedex.mobilesdk.internal.ExtendedSource
import com.evtedex.mobilesdk.internal.LogUploadManager
import com.evtedex.mobilesdk.internal.EventSender
import com.evtedex.mobilesdk.internal.SettingsService
import com.evtedex.mobilesdk.internal.OperationState
import com.evtedex.mobilesdk.internal.RepositoryBundle
import com.evtedex.mobilesdk.internal.RetryingEventSender
import com.evtedex.mobilesdk.internal.AdEngine
import com.evtedex.mobilesdk.internal.ShakeDetector
import com.evtedex.mobilesdk.internal.StringResolver
import com.evtedex.mobilesdk.internal.PrebidServerUrlProvider
import com.evtedex.mobilesdk.internal.RepositoryBundleMarker
import com.evtedex.mobilesdk.internal.DebugUtils
import com.evtedex.mobilesdk.internal.SdkSettings
import com.evtedex.mobilesdk.internal.TestEndpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Objects

object CIMobileAds {
	/**
	 * Empty string when the system property is not set.
	 */
	val versionName: String = System.getProperty("androidLibraryVersion") ?: ""
	private var adEngine: AdEngine? = null
	
	internal var loggingService: EventSender? = null
		private set
	internal var debugUtils: DebugUtils? = null
		private set
	internal var debugService: DebugService? = null
		private set
	internal var settingsService: SettingsService? = null
		private set
	internal var adUnitHelper: StringResolver? = null
		private set
	internal var debugEventListener: DebugEventListener? = null
	internal var debugDialogHandler: DebugDialogs? = null
	internal var isInitialised = false
	internal var appOpenPlacementID: String? = null
	/**
	 * Starts as InProgress and is written with the engine's result at the end of initialise; the
	 * suspending accessors below gate on it.
	 */
	private val initialisationState = MutableStateFlow<OperationState>(OperationState.InProgress)
	var applicationContext: Context? = null
		private set
	
	private fun startDebugEventListener() {
		debugEventListener?.startListening()
	}
	
	/**
	 * Creates the debug dialog helper and a shake detector whose debug event opens the debug
	 * activity; listening starts at once.
	 */
	private fun initialiseDebugFeature(context: Context) {
		debugDialogHandler = DebugDialogs(context)
		debugEventListener = ShakeDetector(context).also {
			it.onDebugEvent = {
				openDebugActivity(context)
			}
			it.startListening()
		}
	}
	
	/**
	 * FLAG_ACTIVITY_NEW_TASK is needed because initialise passes the application context here, not
	 * an activity.
	 */
	private fun openDebugActivity(context: Context) {
		Intent(context, CIDebugActivity::class.java).also { intent ->
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
	}
	
	
	//Internal methods for sdk to route inter method calls
	internal fun adEngine(): AdEngine = adEngine ?: throw IllegalStateException("AdEngine called before being initialised")
	/**
	 * Suspends until initialisation has left InProgress, then resolves through the helper chosen
	 * by test mode; throws if no helper was ever assigned.
	 */
	internal suspend fun adUnitId(type: Int, source: ExtendedSource): String {
		initialisationState.first { it != OperationState.InProgress }
		return adUnitHelper?.resolve(type, source)
			?: throw IllegalStateException("AdUnitHelper called before being initialised")
	}
	
	/**
	 * Completes only on Succeeded or Failed, unlike adUnitId, which resumes on any state other
	 * than InProgress.
	 */
	internal suspend fun awaitInitialised() {
		initialisationState.first { it == OperationState.Succeeded || it == OperationState.Failed }
	}
	
	/**
	 * Initialises the Content Ignite Mobile Ads SDK instance.
	 */
	suspend fun initialise(context: Context, configuration: CIMobileAdsConfiguration): CIInitialisationStatus {
		val publisherId = configuration.publisherId
		// Only the application context is kept, so the singleton does not hold on to an activity.
		applicationContext = context.applicationContext
		
		// Published to ConfigHolderStatic.instance; its detected type feeds both the event sender
		// label and the repository bundle.
		val configHolderStatic = DeviceTypeDetector(Objects.requireNonNull(context.applicationContext))
		ConfigHolderStatic.instance = configHolderStatic
		val type = configHolderStatic.detectDeviceType()

		if (configuration.enableDebugFeature) {
			applicationContext?.let { initialiseDebugFeature(it) }
		}
		
		// The sender gets the device type as a lower-case label, e.g. DeviceType.TABLET becomes
		// "tablet".
		val service = RetryingEventSender(
			publisherId,
			when (type) {
				DeviceType.MOBILE -> "mobile"
				DeviceType.TABLET -> "tablet"
				DeviceType.DESKTOP -> "desktop"
				DeviceType.UNKNOWN -> "unknown"
			}
		)
		// The callback restarts the shake listener through startDebugEventListener, which does
		// nothing when the debug feature is off because the listener is then null.
		val debugService = LogUploadManager(publisherId) { startDebugEventListener() }
		
		debugService.scheduleRefresh()
		debugService.logIfActive("Initialising Content Ignite Mobile SDK")
		
		val repositoryBundle = RepositoryBundle(publisherId, type, debugService)
		val debugUtils = RepositoryBundleMarker(repositoryBundle)
		val appGlobalScope = ConsentPreferenceListener(context, debugService)
		
		
		// Prepare settingsService from the first stored settings
		val consentRepository = repositoryBundle.consentRepository
		// Reads only the first emitted settings snapshot, so later changes to stored settings do
		// not affect the choices below.
		val localSettings = consentRepository.dataStore.dataStore.data.first() as SdkSettings
		val settingsService = ConsentUpdater(localSettings, configuration.enableTestAds, consentRepository)
		
		// Prepare adUnitHelper and adEngineEndpointProvider; the configured test mode wins over the stored one
		val testMode = configuration.enableTestAds ?: localSettings.testAdsEnabled
		val adUnitHelper = when {
			testMode -> AdUnitIdResolver.DEFAULT
			else -> CidGenerator.INSTANCE
		}
		val adEngineEndpointProvider = when {
			testMode -> TestEndpoints.INSTANCE
			else -> PrebidServerUrlProvider(publisherId)
		}
		// Assigned before the engine runs and before the state flow changes, so callers woken by
		// the flow find these set.
		this.loggingService = service
		this.debugUtils = debugUtils
		this.debugService = debugService
		this.settingsService = settingsService
		this.adUnitHelper = adUnitHelper
		
		this.adEngine = AdEngine(
			publisherId,
			configuration.googleId,
			debugService,
			service,
			repositoryBundle,
			adEngineEndpointProvider,
			appGlobalScope
		)
		
		// App-open support is set up only when a placement ID was configured; the ID is stored
		// before CIAppOpenAdManager.initialise runs.
		if (configuration.appOpenPlacementID != null) {
			this.appOpenPlacementID = configuration.appOpenPlacementID
			CIAppOpenAdManager.initialise()
		}
		
		// Publishing the result to the state flow releases waiting callers; only Succeeded returns
		// Succeeded, and every other state falls through to Failed.
		adEngine().initialise(context).also {
			initialisationState.value = it
			if (it == OperationState.Succeeded) {
				// isInitialised is set in a separate coroutine on the main dispatcher, so it may
				// still be false when this method returns.
				CoroutineScope(Dispatchers.Main).launch { isInitialised = true }
				return CIInitialisationStatus.Succeeded
			}
		}
		
		return CIInitialisationStatus.Failed
	}
	
	/**
	 * Sets the current page once initialisation has finished.
	 *
	 * - Parameter page: The page URL to set as current (e.g., "/dashboard", "/profile", "/settings")
	 */
	suspend fun setCurrentPage(page: String) {
		// Waits for initialisation to finish, then sends the page view on the sender's own scope
		// without waiting for the send to complete.
		initialisationState.first { it != OperationState.InProgress }
		(adEngine().settingsStore as RetryingEventSender).let { service  ->
			service.scope.launch { service.sendPageView(page) }
		}
	}
}
