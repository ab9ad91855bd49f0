package com.evtedex.mobilesdk.internal

import androidx.lifecycle.viewModelScope

import com.evtedex.mobilesdk.CIMobileAds
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Load callback for interstitial ads: stores the loaded ad and updates the view model state. */
internal class InterstitialLoadCallback(private val holder: InterstitialAdHolder) :
    AdLoadCallback<InterstitialAd> {
    override fun onAdFailedToLoad(error: LoadAdError) {
        CIMobileAds.debugService?.logAsync(error.message)
        // A failure moves on to the next server instead of reporting to the listener.
        holder.interstitialAd.viewModel.loadNextServer()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // The ad and its event callback are set before the state becomes loaded (InterstitialLoaded),
        // so collectors see a usable ad.
        holder.interstitialAd.interstitialAd = ad
        ad.adEventCallback = holder.interstitialAd.eventForwarder
        val vm = holder.interstitialAd.viewModel
        vm._state.update { InterstitialLoaded.INSTANCE }
        vm.viewModelScope.launch { InterstitialLoadedLambda(vm)() }
    }
}
