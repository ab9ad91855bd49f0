// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: why a full-screen ad did not show.
package com.google.android.libraries.ads.mobile.sdk.common

data class FullScreenContentError(val message: String)
