package com.dramebex.hole19.common.ads

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.ui.rounds.settleUntil
import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.ads.interstitial.CIInterstitialAd
import com.evtedex.mobilesdk.ads.interstitial.CIInterstitialEventListener
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The app's start hands itself to the ads SDK without waiting for it; an ad asked for afterwards,
 * with no ad network to answer, ends in the SDK's no-ad outcome and never reports an ad loaded.
 */
@RunWith(AppTestRunner::class)
class AdsStartTest {

    @Test
    fun theStartInitialisesTheSdkAndAnAdRequestEndsWithNoAd() {
        val app = RuntimeEnvironment.getApplication()
        // H19Application.onCreate has returned; the SDK's initialisation runs on after it (the SDK is
        // one object per JVM, so it may still hold an earlier test's application at first)
        settleUntil { CIMobileAds.applicationContext === app }
        assertSame(app, CIMobileAds.applicationContext)

        val outcomes = Collections.synchronizedList(mutableListOf<String>())
        val listener = object : CIInterstitialEventListener {
            override fun interstitialLoaded() { outcomes += "loaded" }
            override fun interstitialLoadFailed() { outcomes += "failed" }
            override fun interstitialDismissed() { outcomes += "dismissed" }
        }
        var ad: CIInterstitialAd? = null
        settleUntil {
            ad = runCatching { CIInterstitialAd("interstitial", listener, pageUrl = null) { outcomes += "no ad" } }.getOrNull()
            ad != null
        }
        // Asked for off the main thread, which stays free for the SDK's own main-thread steps
        CoroutineScope(Dispatchers.IO).launch { ad!!.load() }
        // The SDK's config request gives up by its own timeouts (15 s to connect, 30 s in all)
        settleUntil(seconds = 60) { outcomes.isNotEmpty() }

        assertEquals(listOf("no ad"), outcomes.toList())
    }
}
