// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: a banner size in dp.
package com.google.android.libraries.ads.mobile.sdk.banner

data class AdSize(val width: Int, val height: Int)
