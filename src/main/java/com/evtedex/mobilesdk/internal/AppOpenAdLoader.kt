/*
 * Builds a targeted app open ad request for one placement and starts the load, with results
 * delivered to an AppOpenLoadListener.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context
import com.evtedex.mobilesdk.CIMobileAds
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest

internal class AppOpenAdLoader(
    private val placementId: Int,
    private val config: MediaItem,
    private val context: Context,
) {

    suspend fun load() {
        val adUnitId = CIMobileAds.adUnitId(placementId, config)

        // The targeted builder is cast back to AdRequest.Builder, and any other builder type would
        // throw ClassCastException here.
        val builder = AdRequestTargeting.applyTargeting(
            AdRequest.Builder(adUnitId), config, CIMobileAds.debugService
        ) as AdRequest.Builder
        val request = builder.build()

        val callback = AppOpenLoadListener()
        CIMobileAds.debugService?.logAsync("Request app open ad")
        AppOpenAd.load(request, callback)
    }
}
