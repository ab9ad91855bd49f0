// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: the outcome of a suspending load.
package com.google.android.libraries.ads.mobile.sdk.common

sealed class AdLoadResult<out T> {
    class Success<T>(val ad: T) : AdLoadResult<T>()

    class Failure(val error: LoadAdError) : AdLoadResult<Nothing>()
}
