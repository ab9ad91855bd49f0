/*
 * Builds the ad unit ID for the slot, optionally puts a Prebid interstitial unit on a new
 * InterstitialAdManager, and then starts the load. The manager's result callback casts its value
 * to CibBid and stores it as fallbackConfig on the ad's view model. An InterstitialAdHolder
 * wrapping the ad is passed as the final argument. buildTargeting runs before loadAd, so any
 * Prebid unit is already on the manager when the load begins.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.ads.interstitial.CIInterstitialAd
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.PrebidMobile

/**
 * Configures and loads a full-screen interstitial ad into [CIInterstitialAd] via
 * [InterstitialAdManager].
 */
internal class InterstitialAdLoader(
    private val ad: CIInterstitialAd,
    private val slot: Int,
    private val config: AdUnitConfig
) {
    suspend fun load() {
        val adUnitId = CIMobileAds.adUnitId(slot, config)
        val interstitialAdManager = InterstitialAdManager()
        val formatConfig = config.format
        buildTargeting(formatConfig, interstitialAdManager)

        interstitialAdManager.loadAd(
            adUnitId,
            config,
            { cib ->
                storeAdResult(ad, cib as CibBid)
            },
            InterstitialAdHolder(ad)
        )
    }

    private fun buildTargeting(
        formatConfig: ServerStack,
        adGridAdManager: InterstitialAdManager
    ) {
        val providers = formatConfig.demand

        // Setup Prebid Interstitials if enabled
        if (providers?.prebid != null && PrebidMobile.isSdkInitialized()) {
            val objConfig = adGridAdManager.settingsService
            var useDemo = false
            // Only a ConsentUpdater settings service can turn on test mode. With any other type,
            // useDemo stays false.
            if (objConfig is ConsentUpdater) {
                useDemo = objConfig.settings.testAdsEnabled
            }
            val displayNativesstitialId = if (useDemo) {
                // Use Prebid's public demo display interstitial id
                "prebid-demo-display-interstitial-320-480"
            } else {
                // Outside test mode, the unit ID is the config's weight as text, so an Int weight
                // of 5 gives "5".
                config.weight.toString()
            }

            val unit = InterstitialAdUnit(displayNativesstitialId)
            // Nothing is assigned when Prebid demand is missing or the Prebid SDK is not
            // initialized, so the manager keeps its existing unit.
            adGridAdManager.interstitialAdUnit = unit
        }
    }

    /**
     * Stores the loaded [CibBid] on the view model of [CIInterstitialAd].
     */
    private fun storeAdResult(ad: CIInterstitialAd, bid: CibBid) {
        ad.viewModel.fallbackConfig = bid
    }
}
