/*
 * Completes the suspended Google Mobile Ads start-up. When the MobileAds adapter reports COMPLETE,
 * it logs the user's consent in the background, applies a matching publisher personalization state
 * and resumes the waiting coroutine with Succeeded. Otherwise it resumes with Failed, and each
 * call resumes exactly once.
 */
package com.evtedex.mobilesdk.internal

import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

// This class handles completion of the google ad manager initialisation
internal class MobileAdsInitCallback(
    val context: AdEngine, val settings: CmpSettings,
    val continuation: CancellableContinuation<GoogleStatus>
) :  OnAdapterInitializationCompleteListener {


    override fun onAdapterInitializationComplete(status: InitializationStatus) {
        // The adapter map is keyed by class name. A missing entry yields null, which fails the
        // COMPLETE check and leads to Failed.
        val mobileAdsStatus = status.adapterStatusMap["com.google.android.libraries.ads.mobile.sdk.MobileAds"]

        if (mobileAdsStatus?.initializationState == AdapterStatus.InitializationState.COMPLETE)
        {
            val consentGiven = settings.userConsentedToCI

            // Consent logging runs on Dispatchers.IO without being awaited, so it does not delay
            // the resume.
            CoroutineScope(Dispatchers.IO).launch {
                context.logConsent(consentGiven)
            }

            // A consent value of true maps to ENABLED and false maps to DISABLED.
            val privacyState = if (consentGiven)
                RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED else
                RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED

            val builder = RequestConfiguration.Builder().apply {
                setPublisherPrivacyPersonalizationState(privacyState)
            }
            // The configuration is set before resume, so code continuing after the await already
            // sends requests under this state.
            MobileAds.setRequestConfiguration(builder.build())
            context.logger.logAsync("Google Ad Manager SDK initialised")
            continuation.resume(GoogleStatus(OperationState.Succeeded))
        } else {
            context.logger.logAsync("Google Ad Manager SDK failed to initialise")
            continuation.resume(GoogleStatus(OperationState.Failed))
        }
    }
}
