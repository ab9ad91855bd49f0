package com.evtedex.mobilesdk.internal

import android.os.Looper
import androidx.preference.PreferenceManager
import com.dramebex.hole19.AppTestRunner
import com.evtedex.mobilesdk.CIMobileAds
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ads SDK asks for personalised ads only while the consent platform (CMP) has stored the
 * user's consent for the SDK's vendor (IAB TCF vendor 656); it follows the CMP's stored answer as
 * it changes.
 */
@RunWith(AppTestRunner::class)
class PersonalisedAdsConsentTest {

    private fun idleUntil(seconds: Int = 30, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val personalisation get() = MobileAds.requestConfiguration.publisherPrivacyPersonalizationState

    @Test
    fun adsArePersonalisedOnlyWhileTheCmpHoldsConsentForTheSdksVendor() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start set the SDK up for this application: no CMP answer stored yet
        idleUntil {
            runCatching { CIMobileAds.adEngine() }.getOrNull()
                ?.takeIf { it.configSource.context === app }
                ?.let { engine -> runBlocking { engine.serviceLocator.load() } } != null
        }
        assertEquals(DISABLED, personalisation)

        val cmp = PreferenceManager.getDefaultSharedPreferences(app)
        val vendors = CharArray(700) { '0' }.apply { this[655] = '1' }
        cmp.edit().putInt("IABTCF_CmpSdkID", 300).putInt("IABTCF_gdprApplies", 1)
            .putString("IABTCF_VendorConsents", String(vendors)).commit()
        idleUntil { personalisation == ENABLED }
        assertEquals(ENABLED, personalisation)

        // Consent withdrawn: a record too short to name vendor 656 counts as no consent
        cmp.edit().putString("IABTCF_VendorConsents", "1".repeat(655)).commit()
        idleUntil { personalisation == DISABLED }
        assertEquals(DISABLED, personalisation)
    }
}
