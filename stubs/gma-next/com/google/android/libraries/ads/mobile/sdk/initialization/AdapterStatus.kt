// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: one adapter's start state.
package com.google.android.libraries.ads.mobile.sdk.initialization

class AdapterStatus(val initializationState: InitializationState, val description: String) {

    enum class InitializationState { NOT_READY, COMPLETE }
}
