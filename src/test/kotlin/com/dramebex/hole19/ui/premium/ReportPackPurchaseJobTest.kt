/*
 * Drives the app under Robolectric from the More screen, through the assistant's settings, to its
 * paywall, then picks the $4.99 pack and taps the buy button. StoreWatch is bound as the billing
 * service: it records the product and offer tokens of each buy-intent call, then hands the call to
 * the unpaid PlayBillingService, so the app gets that service's answer. StoreWatch's use() has to
 * run before any screen binds billing, so the test calls it right after sign-in. The assertions
 * require exactly one recorded request, no toast, and a paywall that is still open and shows its
 * buy button.
 */
package com.dramebex.hole19.ui.premium

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.aiassistant.OttoPaywallActivity
import com.dramebex.hole19.ui.aiassistant.OttoSettingsActivity
import com.dramebex.hole19.ui.challenges.nextScreen
import com.dramebex.hole19.ui.challenges.openLink
import com.dramebex.hole19.ui.home.more.MoreActivity
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import hole19.playbilling.PlayBillingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buying a pack of the assistant's reports: More › the assistant's settings › Buy more › a pack › Buy reports. */
@RunWith(AppTestRunner::class)
class ReportPackPurchaseJobTest {

    @get:Rule
    val backend = BackendSession()

    /** Test code only: the unpaid store, noting each purchase the billing library asks it to start (product, offer tokens). */
    private class StoreWatch : Binder() {
        // Each entry pairs the requested product with its offer tokens. A missing token list is
        // recorded as an empty list, so the assertion compares exact pairs.
        val buyRequests = mutableListOf<Pair<String?, List<String>>>()
        private val store = PlayBillingService()

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code == 8) { // getBuyIntentExtraParams(apiVersion, packageName, sku, type, developerPayload, extraParams)
                data.enforceInterface(PlayBillingService.DESCRIPTOR)
                // These reads follow the order of the call's arguments. All values except the
                // product are read only to move past them.
                data.readInt()
                data.readString()
                val sku = data.readString()
                data.readString()
                data.readString()
                // A zero int means no Bundle was written, so an empty Bundle is used and the token
                // list comes out empty.
                val extras = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()
                buyRequests += sku to extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST").orEmpty()
                // Rewinding to the start lets the delegated transact read the interface token and
                // arguments again. Without it, that service would read from past the extras.
                data.setDataPosition(0)
            }
            return store.transact(code, data, reply, flags)
        }

        fun use() {
            val store = ComponentName(PlayBillingService.STORE_PACKAGE, PlayBillingService::class.java.name)
            val bind = Intent(PlayBillingService.BIND_ACTION).setPackage(store.packageName).setComponent(store)
            // From here on, Robolectric hands this binder to any bindService call made with this
            // intent.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, store, this)
        }
    }

    @Test
    fun buyReportsTakesTheChosenPackToTheStore_andTheStoresRefusalLeavesThePaywallOpenWithNoErrorText() {
        backend.signIn()
        // Bound before any screen opens, so the app's billing connection reaches the watcher.
        val store = StoreWatch().apply { use() }
        val app = RuntimeEnvironment.getApplication()

        val more = nextScreen(openLink("hole19://more").single(), MoreActivity::class.java)
        settleUntil { more.findViewById<View>(R.id.ottoAi_cell) != null }
        more.findViewById<View>(R.id.ottoAi_cell)!!.performClick()
        val settings = nextScreen(more, OttoSettingsActivity::class.java)
        val buyMore = app.getString(R.string.aiAssistant_buyMore)
        settleUntil { buyMore in screenTexts(settings) }
        composeClick(settings, buyMore)
        val paywall = nextScreen(settings, OttoPaywallActivity::class.java)
        val buyReports = app.getString(R.string.aiAssistant_paywallBuyReports)
        // The store's catalogue (stubs/playbilling/catalogue.json) sells 20 reports at $4.99; the 50-report pack is picked first.
        settleUntil { "$4.99" in screenTexts(paywall) }

        // The pack is selected first, because the buy button acts on the selected pack.
        composeClick(paywall, "$4.99")
        settle()
        composeClick(paywall, buyReports)
        // After a request is recorded, settle gives the app time to handle the store's answer
        // before the checks run.
        settleUntil { store.buyRequests.isNotEmpty() }
        settle()

        assertEquals(listOf("otto_20_reports" to listOf("otto_20_reports:buy")), store.buyRequests)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)
        // On failure, the message lists the paywall's texts.
        assertTrue(screenTexts(paywall).toString(), buyReports in screenTexts(paywall))
    }
}
