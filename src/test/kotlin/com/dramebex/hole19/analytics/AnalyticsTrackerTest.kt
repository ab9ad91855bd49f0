package com.dramebex.hole19.analytics

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.analytics.braze.BrazeAnalytics
import com.dramebex.hole19.analytics.mixpanel.MixpanelApiManager
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.google.gson.Gson
import com.kochava.tracker.Tracker
import com.mixpanel.android.mpmetrics.RecordingMixpanelAPI
import hole19.sharedLegacy.logging.CrashLogger
import hole19.sharedLegacy.logging.Log
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The tracker built with its real constructor and the app's own Mixpanel and Braze wrappers. Mixpanel's SDK client is
 * a recording fake; Braze's SDK is a static singleton (disabled here, as the app ships no API key), so what reaches
 * Braze is read from the line BrazeAnalytics logs for each event it hands on; Kochava's stand-in keeps its queue.
 * Firebase isn't watched: its measurement turns itself off in tests (AppMeasurementService/Receiver not registered).
 */
@RunWith(AppTestRunner::class)
class AnalyticsTrackerTest {

    private lateinit var mixpanel: RecordingMixpanelAPI
    private lateinit var tracker: AnalyticsTracker

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as H19Application
        // The app's logger writes its verbose lines only in debug builds.
        Log.setup(object : CrashLogger {
            override fun logMessage(message: String) = Unit
            override fun logNonFatal(throwable: Throwable) = Unit
        }, true)
        mixpanel = RecordingMixpanelAPI(app)
        tracker = AnalyticsTracker(
            MixpanelApiManager(mixpanel, app.crashTracker),
            { error("track() never logs to Facebook") },
            BrazeAnalytics(app, UserGeneralPreferences(app, Gson()), app.crashTracker),
        )
    }

    private fun brazeEvents() =
        ShadowLog.getLogsForTag("BrazeAnalytics").map { it.msg.substringAfter('[').substringBefore(']') }

    @Test
    fun anEventReachesTheDestinationsItNamesAndNoOthers() {
        val kochavaQueued = Tracker.get().queue.size

        // Mixpanel, Braze and Firebase; then Mixpanel only.
        tracker.track(
            AnalyticsEvent.PremiumPurchaseSuccess(
                PremiumPaywallType.STANDARD, PremiumFromScreen.DEEPLINK, PremiumProduct.PRO_YEARLY, null, null, false, false,
            )
        )
        tracker.track(AnalyticsEvent.ChallengeInvite)

        assertEquals(listOf("premium_purchase_success", "challenge_invite"), mixpanel.events)
        assertEquals(listOf("premium_purchase_success"), brazeEvents())
        assertEquals(kochavaQueued, Tracker.get().queue.size)
    }

    @Test
    fun trackOnceSendsEachEventNameOnlyTheFirstTime() {
        tracker.trackOnce(AnalyticsEvent.ChallengeInvite)
        tracker.trackOnce(AnalyticsEvent.ChallengeInvite)
        tracker.trackOnce(AnalyticsEvent.AROpened)

        assertEquals(listOf("challenge_invite", "ar_opened"), mixpanel.events)
    }
}
