// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves.
package com.google.android.libraries.ads.mobile.sdk.common

interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T)

    fun onAdFailedToLoad(adError: LoadAdError)
}
