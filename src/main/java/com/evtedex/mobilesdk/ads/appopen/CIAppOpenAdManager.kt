package com.evtedex.mobilesdk.ads.appopen

import android.app.Activity
import android.content.Context
import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.internal.AppOpenAdListener
import com.evtedex.mobilesdk.internal.SdkInitializer
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Public-facing coordinator for app-open ads.
 *
 * Wraps the internal [AppOpenAdListener] and exposes a simplified API
 * that hides SDK internals from the host application.
 */
@OptIn(ExperimentalTime::class)
public object CIAppOpenAdManager {

    /**
     * Until this runs, state stays IDLE. After it runs, every value from
     * AppOpenAdListener.stateFlow is copied into state for as long as the scope lives.
     */
    internal fun initialise() {
        scope.launch {
            AppOpenAdListener.state.collect { mutableState.value = it }
        }
    }

    /**
     * SupervisorJob stops one failed child from cancelling the scope, so the state mirror and
     * later loads keep running.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val mutableState = MutableStateFlow(AppOpenState.IDLE)
    public val state: StateFlow<AppOpenState> = mutableState.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    private val loadingFlow: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /** Indicates whether an app-open ad is currently loaded and ready for presentation. */
    public val isAdAvailable: Boolean
        get() =
            // A loaded ad is only treated as available for four hours.
            !AppOpenAdListener.manager.isLoaded && AppOpenAdListener.appOpenAd != null &&
                Clock.System.now().toEpochMilliseconds() - AppOpenAdListener.manager.lastRetryTime < 14_400_000L

    /** Indicates whether an app-open ad is currently being displayed. */
    public val isShowingAd: Boolean
        get() = AppOpenAdListener.manager.isLoaded

    /** Initiates loading of an app-open ad configured via CIMobileAds. */
    public fun loadAd(context: Context) {
        // Before SDK initialisation the call returns quietly and never reaches the placement
        // check, so it does not throw.
        if (!CIMobileAds.isInitialised) return
        // A null placement ID throws instead of returning, so the caller learns the configuration
        // is missing.
        val appOpenAdPlacementID = CIMobileAds.appOpenPlacementID
            ?: throw UnsupportedOperationException("App open ads must be enabled as part of SDK configuration.")
        // No load starts while another is running or while a held ad is still within its four-hour
        // window.
        if (loadingFlow.value || isAdAvailable) {
            return
        }
        // This is set before launching so that calls arriving during the load return at the check
        // above.
        mutableLoading.update { true }

        CIMobileAds.debugService?.logAsync("Loading app open ad")

        scope.launch {
            SdkInitializer(context, appOpenAdPlacementID).initialise()
            // This is cleared once loadAd returns, so a later call can start a new load.
            mutableLoading.value = false
        }
    }

    /**
     * Displays the loaded ad to the user from the supplied host activity.
     *
     * @param activity The activity responsible for presenting the full-screen content.
     */
    public fun show(activity: Activity) {
        // A missing or expired ad is not shown, and the call does not start a new load.
        if (!isAdAvailable) return

        AppOpenAdListener.appOpenAd?.show(activity)
    }

}
