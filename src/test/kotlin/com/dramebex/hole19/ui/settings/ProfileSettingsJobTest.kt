/*
 * Drives ProfileSettingsActivity under Robolectric against the BackendSession fake server. Each
 * test signs in first, acts on the screen, then asserts on both the shown text and the fake
 * store's recorded state: the account's user fields, emailConfirmations and deleteAccountRequests.
 * Waits use settleUntil on a condition, or idle for a fixed stretch, so that background work can
 * post back to the main looper. Order matters: edits go in only after the form shows the server's
 * details, and the backend goes offline only after loading.
 */
package com.dramebex.hole19.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.challenges.nextIntent
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.syncAccountOnHome
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.text.Spanned
import android.text.style.ClickableSpan
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.ui.R as UiR
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.runBlocking
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.ui.user.gender.GenderBottomSheetFragment
import hole19.ui.widgets.lists.H19SimpleListItemView
import org.robolectric.shadows.ShadowToast

/**
 * Profile settings: the e-mail confirmation link opens them and they confirm the address with the link's token; deleting the
 * account asks the server to send its instructions, and closing the notice signs the user out; edits are saved on the server;
 * the handicap cell shows its name beside the handicap the account sync brought.
 */
@RunWith(AppTestRunner::class)
class ProfileSettingsJobTest {

    /**
     * The rule runs around each test, so every test starts with its own fake server and store.
     */
    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Forty rounds of a 20 ms sleep and then a main-looper drain take at least 800 ms. The sleeps
     * let work on other threads post its results, which the drain then runs.
     */
    private fun idle() = repeat(40) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    /** Opens [link] on RoutingActivity and then the profile settings screen it routes to; returns its e-mail status text. */
    private fun open(link: String): String {
        // The link arrives as a VIEW intent on RoutingActivity, the way an opened link would.
        val routing = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val settings = nextIntent(routing, ProfileSettingsActivity::class.java)
        // The screen is built from the intent RoutingActivity started, not from buildIntent, so
        // whatever the routing passed reaches it.
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, settings).setup().get()
        // The screen shows its loader from the start until the server has answered the link's token.
        settleUntil { !screen.binding.loader.isVisible }
        return screen.findViewById<TextView>(R.id.email_verification_text)!!.text.toString()
    }

    @Test
    fun theLinksTokenConfirmsTheEmail_anUnknownTokenConfirmsNothing() {
        val account = backend.signIn()
        // Only tok-1 is mapped to this account, so tok-2 is unknown to the store.
        backend.store.emailConfirmations["tok-1"] = account.publicId

        // The unknown token goes first, so a confirmation made later by tok-1 cannot hide a wrong
        // result here.
        val wrong = open("https://app.hole19.example/users/confirmation?confirmation_token=tok-2")
        assertFalse(account.user["email_confirmed"].asBoolean)
        assertFalse(wrong == app.getString(R.string.settings_emailVerified))

        assertEquals(app.getString(R.string.settings_emailVerified), open("https://app.hole19.example/users/confirmation?confirmation_token=tok-1"))
        assertEquals(true, account.user["email_confirmed"].asBoolean)
    }

    @Test
    fun deletingTheAccountAsksTheServerForItsInstructionsAndSignsOut() {
        val account = backend.signIn()
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.buildIntent(app)).setup().get()
        // The fixed idle lets the screen load before its delete text is read.
        idle()
        // single() fails the test unless the text holds exactly one ClickableSpan. Its onClick is
        // called directly, as a tap on that span would.
        val text = screen.findViewById<TextView>(R.id.delete_account_text)!!
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(text)
        idle()
        // The confirmation sheet must be the only one open, and its positive button confirms the
        // deletion.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<H19AlertBottomSheetFragment>().single()
        sheet.requireView().findViewById<android.view.View>(UiR.id.positiveButton)!!.performClick()
        // The notice dialog having a view marks the point where the request has gone out, as the
        // next assertion checks.
        settleUntil { screen.supportFragmentManager.fragments.any { it is H19AlertDialog && it.view != null } }

        // Exactly one request is expected, made for this account.
        assertEquals(listOf(account.publicId), backend.store.deleteAccountRequests)
        val notice = screen.supportFragmentManager.fragments.filterIsInstance<H19AlertDialog>().single().requireView()
        assertEquals(app.getString(R.string.settings_deleteAccountEmailSent), notice.findViewById<TextView>(UiR.id.dialogMessage)!!.text.toString())
        // Closing the notice starts the sign-out, which finishes later, so the test waits on
        // isLoggedIn.
        notice.findViewById<android.view.View>(UiR.id.dialogNeutralButton)!!.performClick()
        settleUntil { !runBlocking { (app as H19Application).sessionPreferences.isLoggedIn() } }
        assertFalse(runBlocking { (app as H19Application).sessionPreferences.isLoggedIn() })
    }

    @Test
    fun editedDetailsAndAGenderPickedInItsSheetAreSavedOnTheServer() {
        val account = backend.signIn()
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.buildIntent(app)).setup().get()
        // The form holds the account's details once they are read; edits made before that would be overwritten.
        settleUntil { screen.binding.firstNameInput.editText.text.isNotEmpty() }
        // A free user's handicap calculator teaser offers Get Premium, which opens the paywall.
        screen.binding.hcpCalculatorPremiumBannerTeaserView.findViewById<TextView>(R.id.upgrade_button)!!.apply { assertEquals("Get Premium", text.toString()) }.performClick()
        // The paywall is only recorded as started and never built, so the test goes on with the
        // settings screen.
        assertEquals(ProPaywallActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.binding.firstNameInput.editText.setText("Anabela")
        screen.binding.emailInput.editText.setText("ana@example.com")
        screen.binding.genderCell.performClick()
        idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<GenderBottomSheetFragment>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(UiR.id.bottomSheetRecyclerView)!!
        // With no parent to lay it out, the RecyclerView is measured and laid out by hand so that
        // it creates its row views, and childCount is zero until then.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        (0 until rows.childCount).map { rows.getChildAt(it) as H19SimpleListItemView }
            .single { it.binding.simpleListItemTextView.text.toString() == app.getString(R.string.user_gender_female) }.performClick()
        idle()
        // The pick is shown in the cell's subtitle before anything is saved.
        assertEquals(app.getString(R.string.user_gender_female), screen.binding.genderCell.binding.cellSubtitleText.text.toString())

        // The toolbar action saves. The screen finishes once the save succeeds, which is what the
        // wait below looks for.
        screen.findViewById<android.view.View>(UiR.id.toolbarTextAction)!!.performClick()
        settleUntil { screen.isFinishing }
        assertEquals("Anabela", account.user["first_name"].asString)
        // The server keeps gender as a string, and Gender.from reads it back.
        assertEquals(Gender.FEMALE, Gender.from(account.user["gender"].asString))
    }

    @Test
    fun aSaveTheServerNeverGetsShowsAnErrorAndKeepsTheScreenOpen() {
        val account = backend.signIn()
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.buildIntent(app)).setup().get()
        settleUntil { screen.binding.firstNameInput.editText.text.isNotEmpty() }
        screen.binding.firstNameInput.editText.setText("Anabela")
        // Going offline after the form has loaded means the save, not the load, is what fails.
        backend.goOffline()

        screen.findViewById<android.view.View>(UiR.id.toolbarTextAction)!!.performClick()
        // The wait ends on either outcome, a toast or the screen closing, so the test cannot hang
        // on either one.
        settleUntil { ShadowToast.getTextOfLatestToast() != null || screen.isFinishing }
        // A further idle gives a late finish time to show before isFinishing is checked.
        idle()
        assertFalse(screen.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast() != null)
        // The server still holds the account's earlier first name, so nothing was saved.
        assertEquals("Ana", account.user["first_name"].asString)
    }

    @Test
    fun theHandicapCellShowsItsNameBesideItsValue() {
        // The handicap is set on the server's user before the sync, which is what brings it to the
        // phone.
        backend.signIn().user.addProperty("handicap", 21.4)
        // The account sync Home runs brings the server's handicap to the phone, where the screen reads it.
        syncAccountOnHome()
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.buildIntent(app)).setup().get()
        // 21.4 is shown as "21.4", one decimal as stored.
        settleUntil { screen.binding.handicapCell.text == "21.4" }
        // The value hides the field's hint, so the cell's name is its label.
        val label = screen.binding.handicapCell.binding.cellEditLabel
        assertTrue(label.isShown)
        assertEquals(app.getString(R.string.profile_handicap), label.text.toString())
    }
}
