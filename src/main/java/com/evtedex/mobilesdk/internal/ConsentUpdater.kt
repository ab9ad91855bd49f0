/*
 * Returns the personalised flag fixed at construction and forwards consent changes to the flag
 * updater, which never alter that flag.
 */
package com.evtedex.mobilesdk.internal

/**
 * Handles updating the user consent status.
 */
internal class ConsentUpdater(
    override val settings: SdkSettings,
    private val personalised: Boolean?,
    private val consentUpdater: FlagUpdater,
) : SettingsService {

    suspend fun updateConsent(consent: Boolean) {
        consentUpdater.updateFlag(consent)
    }

    override fun get(): Boolean? = personalised

    /**
     * Reuses the consent path, so the flag updater receives enabled.
     */
    override suspend fun setTestAdsEnabled(enabled: Boolean) = updateConsent(enabled)


}
