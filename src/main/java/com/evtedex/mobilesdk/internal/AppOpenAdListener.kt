/*
 * A single shared object receives the full-screen events of the current app open ad and forwards
 * each one to its AdConfigLoader. AppOpenLoadListener stores the loaded ad here and makes this
 * object the ad's callback. A dismissal or a failed show clears the stored ad and publishes a new
 * state. When the object is first used, a coroutine on the IO dispatcher starts collecting the
 * loader's config state.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context

import com.evtedex.mobilesdk.ads.appopen.AppOpenState
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object AppOpenAdListener : AppOpenAdEventCallback {
    internal val manager = AdConfigLoader()

    var appContext: Context? = null
    var adUnitId: String? = null
    var appOpenAd: AppOpenAd? = null

    internal val _state = MutableStateFlow(AppOpenState.IDLE)
    val state = _state.asStateFlow()

    init {
        // SupervisorJob keeps a failure in this coroutine from cancelling the scope. The
        // manager's load events reach AppOpenStateCollector, which logs them and updates state.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).apply {
            launch { manager.configState.collect(AppOpenStateCollector) }
        }
    }

    override fun onAdClicked() {
        manager.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        // The ad is cleared before the manager is told, so appOpenAd never keeps an ad that has
        // already been shown and closed.
        appOpenAd = null
        manager.onAdDismissed()
        _state.update { AppOpenState.DISMISSED }
    }

    override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
        appOpenAd = null
        manager.onAdFailedToShow(error.message)
        _state.update { AppOpenState.LOAD_FAILED }
    }

    override fun onAdImpression() {
        // The manager's leaseAd is called on impression, not when the ad loads or starts showing.
        manager.leaseAd()
    }

    override fun onAdShowedFullScreenContent() {
        manager.onAdShown()
    }
}
