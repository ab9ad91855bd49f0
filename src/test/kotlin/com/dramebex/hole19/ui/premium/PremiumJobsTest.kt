/*
 * Runs premium flows against the backend session rule and a test Play store. A store purchase the
 * account lacks is registered and welcomed, and the paywall shows the store's prices. Redeem codes
 * work from a link and from the subscription screen, and a report pack purchase credits the
 * assistant profile. A restore with nothing owned returns to the restore state, and a Pro user's
 * profile opens the features showcase. File-level helpers read and click the Compose semantics
 * trees under an activity's window, and composeClick is internal so other tests in the module can
 * reuse it.
 */
package com.dramebex.hole19.ui.premium

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.ui.aiassistant.OttoSettingsActivity
import com.dramebex.hole19.ui.aiassistant.OttoSettingsViewModel
import com.dramebex.hole19.ui.challenges.launch
import com.dramebex.hole19.ui.challenges.nextScreen
import com.dramebex.hole19.ui.challenges.openLink
import com.dramebex.hole19.ui.challenges.settleUntil
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.more.MoreActivity
import com.dramebex.hole19.ui.home.more.subscription.PremiumSubscriptionActivity
import com.dramebex.hole19.ui.premium.redeem.RedeemCodeDialog
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import hole19.ui.widgets.H19EditCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumShowcaseActivity
import com.dramebex.hole19.ui.home.HomeSection
import android.widget.TextView
import org.robolectric.Robolectric
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallUiState
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallViewModel

/**
 * Joins a node's own Text values with those of all its descendants.
 */
private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

/**
 * Collects the semantics root of every Compose host under the view, depth first.
 */
private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the Compose element that says [text] (or holds it). */
internal fun composeClick(activity: Activity, text: String) {
    // The node matches only when it holds the text, is clickable and no child holding the text
    // leads to a match; otherwise the search moves to the children. For example, a clickable card
    // whose clickable button says the text fails the check, so the button is returned. Unlike the
    // waiting tap in other tests, it neither waits for the node nor checks whether it is enabled.
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.none { c -> text in texts(c) && find(c) != null } }
            ?: node.children.firstNotNullOfOrNull { find(it) }
    // Fails at once with the text in the message if no window root holds a match.
    val target = checkNotNull(composeRoots(activity.window.decorView).firstNotNullOfOrNull { find(it) }) { "Nothing says $text" }
    // Runs the action without settling, so each caller waits for the effect itself.
    target.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Premium: redeeming a code (link and subscription screen) with the welcome after it, and the AI assistant's report credits. */
@RunWith(AppTestRunner::class)
class PremiumJobsTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Builds the grant JSON of a plan name plus a features array; the tests use it for store
     * products and redeem codes.
     */
    private fun grant(plan: String, vararg features: String) = JsonObject().apply {
        addProperty("plan", plan)
        add("features", JsonArray().apply { features.forEach { add(it) } })
    }

    private fun composeTexts(activity: Activity) = composeRoots(activity.window.decorView).flatMap { texts(it) }

    /**
     * A dialog counts only once its view exists, so callers can wait on a null result.
     */
    private fun redeemDialog(activity: FragmentActivity): RedeemCodeDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<RedeemCodeDialog>().firstOrNull()?.takeIf { it.view != null }

    @Test
    fun theTeaserLinkOpensTheProPaywall_aSubscriptionBoughtOnTheStoreIsRegisteredAndWelcomed() {
        val ana = backend.signIn()
        // Maps the store product id to the grant JSON.
        backend.store.storeProducts["pro_yearly"] = grant("pro", "no_ads", "shot_tracker")
        // The test store reports one owned subscription purchase with this product and token.
        TestPlayStore(mapOf("subs" to listOf(playPurchase("pro_yearly", "token-1")))).use()

        val (home, paywall) = openLink("hole19://premiumteaser")
        assertEquals(ProPaywallActivity::class.java, paywall.javaClass)
        val started = mutableListOf<String>()
        // nextStartedActivity hands out each intent only once, so every poll drains the queue into
        // started; the welcome is then found even if other screens started before it.
        settleUntil {
            generateSequence { shadowOf(home).nextStartedActivity }.forEach { started += it.component!!.className }
            WelcomeSubscriptionActivity::class.java.name in started
        }
        assertTrue(started.toString(), WelcomeSubscriptionActivity::class.java.name in started)
        assertEquals("pro", ana.user["premium_subscription"].asJsonObject["plan"].asString)
        // Exactly one purchase was registered, with its token tied to this user.
        assertEquals(listOf("token-1" to ana.publicId), backend.store.subscriptionPurchases.map { it["purchase_token"].asString to it["user_id"].asString })
    }

    @Test
    fun theTeaserLinkShowsAFreeUserTheStoresProPlansWithTheirPrices() {
        backend.signIn()
        val (_, paywall) = openLink("hole19://premiumteaser")
        val yearly = paywall.findViewById<View>(R.id.yearly_product)!!
        val price = yearly.findViewById<TextView>(R.id.product_price)!!
        // The price starts empty and fills in once the store's product details arrive.
        settleUntil { price.text.isNotEmpty() }

        // The store stand-in's catalogue (stubs/playbilling/catalogue.json) sells the yearly Pro plan at $39.99.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.premium_products_1yearDefaultTitle), yearly.findViewById<TextView>(R.id.product_title)!!.text.toString())
        assertEquals("$39.99", price.text.toString())
    }

    @Test
    fun theRedeemLinkFillsTheCode_aWrongCodeIsRefusedAndAValidOneMakesTheUserPro() {
        val ana = backend.signIn()
        // The registered code differs from the one the link carries, so the first activation must
        // be refused.
        backend.store.redeemCodes += grant("pro", "no_ads", "shot_tracker").apply { addProperty("code", "SPRING-PRO-2026") }

        val home = openLink("https://app.hole19.example/redeem?code=AUTUMN-PRO-2026").single() as HomeActivity
        settleUntil { redeemDialog(home) != null }
        val dialog = redeemDialog(home)!!
        val field = dialog.requireView().findViewById<H19EditCellView>(R.id.redeemCodeEditCell)!!
        // The dialog fills the field from the link's query parameter asynchronously.
        settleUntil { field.text == "AUTUMN-PRO-2026" }
        assertEquals("AUTUMN-PRO-2026", field.text)

        val activate = dialog.requireView().findViewById<View>(R.id.activateNowButton)!!
        activate.performClick()
        // Waits for the request to finish: the button is enabled again and loading is off.
        settleUntil { activate.isEnabled && dialog.viewModel.isLoading.value.not() }
        assertFalse(ana.user["premium"].asBoolean)
        // A refused code leaves the dialog open for another try.
        assertTrue(dialog.isAdded)

        field.setText("SPRING-PRO-2026")
        activate.performClick()
        // A valid code closes the dialog.
        settleUntil { !dialog.isAdded }
        assertTrue(ana.user["premium"].asBoolean)
        assertEquals("pro", ana.user["premium_subscription"].asJsonObject["plan"].asString)
        // The backend marks the single code as redeemed by this user.
        assertEquals(ana.publicId, backend.store.redeemCodes.single()["redeemed_by"].asString)
    }

    @Test
    fun theSubscriptionScreenRedeemsACodeAndWelcomesTheNewProUser() {
        val ana = backend.signIn()
        backend.store.redeemCodes += grant("pro", "no_ads").apply { addProperty("code", "SPRING-PRO-2026") }
        val app = RuntimeEnvironment.getApplication()
        val more = launch(MoreActivity.buildIntent(app, MoreFromScreen.DEEPLINK)) as MoreActivity
        settleUntil { more.findViewById<View>(R.id.subscription_cell) != null }
        more.findViewById<View>(R.id.subscription_cell)!!.performClick()
        val subscription = nextScreen(more, PremiumSubscriptionActivity::class.java)
        settleUntil { app.getString(R.string.premium_manageSubscription_redeemCodeTitle) in composeTexts(subscription) }

        composeClick(subscription, app.getString(R.string.premium_manageSubscription_redeemCodeTitle))
        // Waits for layout, because the color and position checks below need measured views.
        settleUntil { redeemDialog(subscription)?.view?.isLaidOut == true }
        val dialog = redeemDialog(subscription)!!
        val field = dialog.requireView().findViewById<H19EditCellView>(R.id.redeemCodeEditCell)!!
        // Casting the dialog background to ColorDrawable throws if it is any other drawable.
        assertNotEquals("The empty field stands out on the dialog", (dialog.requireView().background as ColorDrawable).color, field.binding.cellCard.cardBackgroundColor.defaultColor)
        field.setText("SPRING-PRO-2026")
        val activate = dialog.requireView().findViewById<View>(R.id.activateNowButton)!!
        val shown = Rect()
        // A global visible rect the same size as the button means no part of it is clipped off
        // screen.
        assertTrue("Activate now lies in the dialog's window", activate.getGlobalVisibleRect(shown) && shown.width() == activate.width && shown.height() == activate.height)
        activate.performClick()

        nextScreen(subscription, WelcomeSubscriptionActivity::class.java)
        assertEquals("pro", ana.user["premium_subscription"].asJsonObject["plan"].asString)
    }

    @Test
    fun anUnregisteredReportPackIsRegisteredAndTheSettingsShowTheBalance() {
        val ana = backend.signIn()
        // The product grants 20 reports, which is the balance checked below.
        backend.store.storeProducts["otto_20_reports"] = JsonObject().apply { addProperty("reports", 20) }
        // An in-app, not subscription, purchase the account has not registered.
        TestPlayStore(mapOf("inapp" to listOf(playPurchase("otto_20_reports", "token-20")))).use()
        val app = RuntimeEnvironment.getApplication()
        val more = launch(MoreActivity.buildIntent(app, MoreFromScreen.DEEPLINK)) as MoreActivity
        settleUntil { more.findViewById<View>(R.id.ottoAi_cell) != null }
        more.findViewById<View>(R.id.ottoAi_cell)!!.performClick()
        val settings = nextScreen(more, OttoSettingsActivity::class.java)

        // Registration is checked on the backend's assistant profile before the screen is read.
        settleUntil { backend.store.aiAssistantProfiles[ana.publicId]?.get("availableReports")?.asInt == 20 }
        assertEquals(listOf("token-20"), backend.store.subscriptionPurchases.map { it["purchase_token"].asString })
        // Fetches the profile again, so the settings show the balance the registration set.
        ViewModelProvider(settings)[OttoSettingsViewModel::class.java].fetchOttoUserProfile()
        val balance = app.getString(R.string.aiAssistant_nLeft, 20)
        settleUntil { balance in composeTexts(settings) }
        assertTrue(composeTexts(settings).toString(), balance in composeTexts(settings))
    }

    @Test
    fun theIntelligencePaywallOffersToRestoreAStorePurchaseTheAccountLacks_withNothingLeftToRestoreTheRestoreEnds() {
        val ana = backend.signIn()
        // Kept as a mutable list so the test can empty it below after the paywall has loaded; the
        // restore tap then finds no owned purchase.
        val owned = mutableListOf(playPurchase("intelligence_yearly", "token-i"))
        TestPlayStore(mapOf("subs" to owned)).use()
        val app = RuntimeEnvironment.getApplication()
        val paywall = launch(IntelligencePaywallActivity.buildIntent(app, PremiumFromScreen.SUBSCRIPTION))
        val model = ViewModelProvider(paywall as androidx.activity.ComponentActivity)[IntelligencePaywallViewModel::class.java]
        val restore = app.getString(R.string.premium_restoreSubscription)
        settleUntil { restore in composeTexts(paywall) }

        owned.clear()
        composeClick(paywall, restore)
        // Read right after the click, before settling: the restore starts in Loading.
        assertEquals(IntelligencePaywallUiState.Loading, model.paywallProductsState.value)
        // With nothing to restore, the state returns to RestorePurchase and the restore option is
        // shown again.
        settleUntil { model.paywallProductsState.value == IntelligencePaywallUiState.RestorePurchase && restore in composeTexts(paywall) }
        assertEquals(IntelligencePaywallUiState.RestorePurchase, model.paywallProductsState.value)
        // Nothing was registered and the account stays free.
        assertTrue(backend.store.subscriptionPurchases.isEmpty())
        assertFalse(ana.user["premium"].asBoolean)
    }

    @Test
    fun aProUsersMeTabOpensTheShowcaseOfTheProFeatures() {
        // The account is registered and given its subscription before sign-in, so the app receives
        // it with the Pro plan.
        val ana = backend.store.register("ana@example.com", "secret1", "Ana", "Silva", "en", "Europe/Lisbon")
        ana.user.addProperty("premium", true)
        ana.user.add("premium_subscription", JsonObject().apply {
            addProperty("id", "sub-1")
            addProperty("store", "google")
            addProperty("plan", "pro")
            // The subscription started three days before the current time.
            addProperty("start", java.time.OffsetDateTime.now().minusDays(3).toString())
            addProperty("cancel_at_period_end", false)
            add("features", JsonArray().apply { add("no_ads"); add("shot_tracker") })
        })
        backend.signIn(ana)
        val app = RuntimeEnvironment.getApplication()
        // Opens Home on the profile section, where the Compose view-features entry appears.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildRedirectToSectionIntent(app, HomeSection.Profile)).setup().get()
        val viewFeatures = app.getString(R.string.premium_viewFeatures)
        settleUntil { viewFeatures in composeTexts(home) }

        composeClick(home, viewFeatures)
        val showcase = nextScreen(home, PremiumShowcaseActivity::class.java)
        // Waits for the showcase to add its feature rows.
        settleUntil { showcase.binding.otherPremiumFeaturesContainer.childCount > 0 }
        assertEquals("Premium Pro", showcase.binding.premiumShowcaseTitle.text.toString())
        assertTrue(showcase.binding.subscribedNotice.isShown)
        // Takes the featureTitle text from every row in both containers; !! throws if a row lacks
        // that view.
        val listed = listOf(showcase.binding.bannerPremiumFeaturesContainer, showcase.binding.otherPremiumFeaturesContainer).flatMap { container ->
            (0 until container.childCount).map { container.getChildAt(it).findViewById<TextView>(R.id.featureTitle)!!.text.toString() }
        }
        // Sorting both lists makes the check independent of how rows are split between the
        // containers or ordered within them.
        assertEquals(PremiumFeature.proFeatures().map { app.getString(it.title) }.sorted(), listed.sorted())
    }
}
