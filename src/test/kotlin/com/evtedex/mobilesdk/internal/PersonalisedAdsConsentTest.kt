package com.evtedex.mobilesdk.internal

import androidx.preference.PreferenceManager
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.ui.rounds.settleUntil
import com.evtedex.mobilesdk.CIMobileAds
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The ads SDK asks for personalised ads only while the consent platform (CMP) has stored the
 * user's consent for the SDK's vendor (IAB TCF vendor 656); it follows the CMP's stored answer as
 * it changes.
 */
@RunWith(AppTestRunner::class)
class PersonalisedAdsConsentTest {

    private val personalisation get() = MobileAds.requestConfiguration.publisherPrivacyPersonalizationState

    @Test
    fun adsArePersonalisedOnlyWhileTheCmpHoldsConsentForTheSdksVendor() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start set the SDK up for this application: no CMP answer stored yet
        settleUntil(seconds = 30) {
            runCatching { CIMobileAds.adEngine() }.getOrNull()
                ?.takeIf { it.configSource.context === app }
                ?.let { engine -> runBlocking { engine.serviceLocator.load() } } != null
        }
        assertEquals(DISABLED, personalisation)

        val cmp = PreferenceManager.getDefaultSharedPreferences(app)
        val vendors = CharArray(700) { '0' }.apply { this[655] = '1' }
        cmp.edit().putInt("IABTCF_CmpSdkID", 300).putInt("IABTCF_gdprApplies", 1)
            .putString("IABTCF_VendorConsents", String(vendors)).commit()
        settleUntil(seconds = 30) { personalisation == ENABLED }
        assertEquals(ENABLED, personalisation)

        // Consent withdrawn: a record too short to name vendor 656 counts as no consent
        cmp.edit().putString("IABTCF_VendorConsents", "1".repeat(655)).commit()
        settleUntil(seconds = 30) { personalisation == DISABLED }
        assertEquals(DISABLED, personalisation)
    }
}
