package com.evtedex.mobilesdk.ads.interstitial

import android.app.Activity
import com.evtedex.mobilesdk.internal.AdUnitConfig
import com.evtedex.mobilesdk.internal.InterstitialAdViewModel
import com.evtedex.mobilesdk.internal.AdMarker
import com.evtedex.mobilesdk.internal.InterstitialAdLoader
import com.evtedex.mobilesdk.internal.InterstitialCollectLambda
import com.evtedex.mobilesdk.internal.InterstitialEventForwarder
import com.evtedex.mobilesdk.internal.NoOpCallback
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Interstitial ad backed by the Google Mobile Ads SDK.
 *
 * Call [load] to request the configuration and the ad, then [show] to present it.
 *
 * @param adUnitId Interstitial ad unit identifier used to request the configuration.
 * @param eventListener Listener notified of interstitial ad events.
 * @param targeting Optional targeting parameters applied to requests.
 * @param pageUrl Optional page URL sent with the configuration request.
 * @param publisher Optional publisher callback.
 */
public class CIInterstitialAd (
    private val adUnitId: String,
    public val eventListener: CIInterstitialEventListener,
    public val targeting: Map<String, List<String>> = emptyMap(),
    public val pageUrl:String?,
    public val publisher:(()->Unit)? = null,
) {

    internal val viewModel: InterstitialAdViewModel = InterstitialAdViewModel()

    var interstitialAd: InterstitialAd? = null
    // Content state exposed by the view model
    val viewModelState = viewModel.state
    val eventForwarder = InterstitialEventForwarder(this)
    internal val adUnitIdProvider: AdMarker = NoOpCallback()
    private var collectorJob: Job? = null

    /**
     * The collector starts before the configuration request, so a Loaded state caused by
     * loadConfig is seen. Every Loaded emission requests another ad.
     */
    suspend fun load() {

        // Collector launched on IO
        collectorJob?.cancel()
        collectorJob = CoroutineScope(Dispatchers.IO).launch {
            // A load request starts the ad load at attempt 0; the other states reach the listener.
            InterstitialCollectLambda(this@CIInterstitialAd)()
        }

        // Load config call
        viewModel.loadConfig(adUnitId, pageUrl, targeting)
    }

    fun show(activity: Activity)
    {
        // Before a successful load, show does nothing.
        if(interstitialAd!=null)
        {
            interstitialAd!!.show(activity)
        }
    }

    fun loadFromServer(config: AdUnitConfig, attempt: Int) {
        // The ad request runs on the main dispatcher; the load callback assigns the ad and its
        // event forwarder. On a failed load the previously loaded ad, if any, is kept.
        CoroutineScope(Dispatchers.Main).launch {
            InterstitialAdLoader(this@CIInterstitialAd, attempt, config).load()
        }
    }

}
