/*
 * Reports consent state as brand-safety events; each send is launched on the sender's own scope,
 * so run returns without waiting for it.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.launch

internal class ConsentStateHandler(
    private val settings: CmpSettings,
    private val service: CiServiceImpl,
) {

    suspend fun run() {
        // The cast throws unless storageService is a RetryingEventSender.
        val sender = service.storageService as RetryingEventSender

        // Without a CMP, CMP_NOT_FOUND is launched too, and the consent event below still goes
        // out, denied unless userConsentedToCI.
        if (!settings.isPresent) {
            sender.scope.launch {
                sender.sendBrandSafetyEventWithRetry(ConsentStatus.CMP_NOT_FOUND)
            }
        }

        val consentStatus =
            if (settings.userConsentedToCI) ConsentStatus.CONSENT_GIVEN
            else ConsentStatus.CONSENT_DENIED

        sender.scope.launch {
            sender.sendBrandSafetyEventWithRetry(consentStatus)
        }
    }
}
