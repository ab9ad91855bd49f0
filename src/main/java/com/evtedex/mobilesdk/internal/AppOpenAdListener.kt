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
    private val loader = NoOpCallback()

    var appContext: Context? = null
    var adUnitId: String? = null
    var appOpenAd: AppOpenAd? = null

    private val _state = MutableStateFlow(AppOpenState.IDLE)
    val state = _state.asStateFlow()

    init {
        // SupervisorJob keeps a failure in one coroutine from cancelling the other.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).apply {
            launch { manager.StartProcessing() }
            launch {
                _state.collect {
                    val callback = loader.callback
                    // Nothing is reported until a callback is registered, and IDLE is only the
                    // resting state.
                    if (callback == null || it == AppOpenState.IDLE) return@collect

                    val config = manager.currentConfig
                    val appOpenAd = appOpenAd
                    // Resetting to IDLE after reporting lets a later DISPLAYED be emitted again,
                    // since StateFlow drops an equal value.
                    if (it == AppOpenState.DISPLAYED && appOpenAd != null) {
                        callback.onAdLoaded(manager.readyAd, config)
                        _state.update { AppOpenState.IDLE }
                        return@collect
                    }
                    // Every other state reports a failure and schedules a retry. Without
                    // appContext, neither happens.
                    appContext?.let { context ->
                        callback.onAdLoadFailed(
                            error = LoadAdError(message = "App open failed to load: $it"),
                            context = context,
                            config = config
                        )
                        manager.scheduleRetryIfNeeded(config, context)
                    }
                }
            }
        }
    }

    override fun onAdClicked() {
        manager.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        // Clearing the ad before the state update means the collector sees no ad for this state.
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
        manager.leaseAd()
    }

    override fun onAdShowedFullScreenContent() {
        manager.onAdShown()
    }
}
