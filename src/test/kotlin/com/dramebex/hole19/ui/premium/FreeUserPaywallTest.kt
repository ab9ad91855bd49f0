/*
 * Needs no backend rule. It writes a session public id and a matching user account with no
 * subscription straight into preferences and Realm, then opens the handicap calculator's
 * get-started screen. After letting the screen settle, it checks that the view model reports no
 * access to the feature and that the get-started button starts the Pro paywall.
 */
package com.dramebex.hole19.ui.premium

import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user without a subscription is sent to the paywall, as the premium check of the screen decides. */
@RunWith(AppTestRunner::class)
class FreeUserPaywallTest {

    @Test
    fun aFreeUserGettingStartedWithTheHandicapCalculatorIsShownTheProPaywall() {
        val app = RuntimeEnvironment.getApplication() as H19Application
        runBlocking {
            // The same public id is written into the session and onto the stored account, so the
            // session points at this account.
            SessionPreferences(app, Gson()).setUserPublicId("ana")
            UserDataSource(RealmWrapper(app.realmConfiguration))
                .upsert(UserAccountRealm().apply { serverId = 7L; publicId = "ana"; firstName = "Ana" })
        }
        val screen = Robolectric.buildActivity(
            HandicapCalculatorGetStartedActivity::class.java,
            HandicapCalculatorGetStartedActivity.buildIntent(app, HcpCalcFromScreen.PERFORMANCE),
        ).setup().get()
        // Twenty rounds of a 20 ms sleep and a looper drain let the premium check finish before it
        // is read.
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        // The account has no subscription fields, so the feature check gives false.
        assertFalse(screen.viewModel.hasAccessToFeature.value)
        screen.binding.getStartedButton.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ProPaywallActivity::class.java.name, next.component?.className)
    }
}
