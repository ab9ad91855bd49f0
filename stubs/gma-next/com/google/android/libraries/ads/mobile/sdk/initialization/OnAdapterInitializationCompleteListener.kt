// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves.
package com.google.android.libraries.ads.mobile.sdk.initialization

fun interface OnAdapterInitializationCompleteListener {
    fun onAdapterInitializationComplete(status: InitializationStatus)
}
