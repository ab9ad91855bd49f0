/*
 * Applies each consent settings emission: it logs the consent flag, sets the ads SDK's
 * personalization state from it, and passes the settings to a consent handler when a service is
 * loaded.
 */
package com.evtedex.mobilesdk.internal

import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.PublisherPrivacyPersonalizationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val viewModel: AdEngine) : FlowCollector<CmpSettings> {

	override suspend fun emit(value: CmpSettings) {
		handleState(value)
	}

	suspend fun handleState(state: CmpSettings) {
		val cm = state.userConsentedToCI
		CoroutineScope(Dispatchers.IO).launch {
			viewModel.logConsent(cm)
		}
		// Consent true maps to ENABLED and false to DISABLED; this setting is applied before the
		// service lookup.
		val requestConfiguration =
			if (cm) PublisherPrivacyPersonalizationState.ENABLED else PublisherPrivacyPersonalizationState.DISABLED
		val r = RequestConfiguration.Builder()
			.setPublisherPrivacyPersonalizationState(requestConfiguration).build()
		MobileAds.setRequestConfiguration(r)
		// With no loaded service, the consent handler is skipped, but the personalization setting
		// stays applied.
		val service = viewModel.serviceLocator.load() ?: return
		val cisi = service as CiServiceImpl
		CoroutineScope(Dispatchers.IO).launch {
			ConsentStateHandler(
				state,
				cisi
			).run()
		}
	}

}
