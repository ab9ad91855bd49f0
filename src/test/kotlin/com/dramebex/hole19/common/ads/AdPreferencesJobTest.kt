package com.dramebex.hole19.common.ads

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import hole19.ui.widgets.H19RadioButtonCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Ad preferences: on their screen (from More) a choice left with back is saved on the server and shown checked when the
 * screen opens again; Home asks a user who has made no choice in its dialog.
 */
@RunWith(AppTestRunner::class)
class AdPreferencesJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aChoiceLeftWithBackIsSavedOnTheServerAndShownCheckedNextTime() {
        val account = backend.signIn()
        val screen = Robolectric.buildActivity(AdPreferencesActivity::class.java, AdPreferencesActivity.buildIntent(app)).setup().get()
        // The stored choice is shown once the account loads; a tap before that would be overwritten.
        settleUntil { screen.viewModel.adsUiState.value is AdsUiState.Ads }
        val generic = screen.findViewById<H19RadioButtonCellView>(R.id.generic_ads_checkbox)!!
        val targeted = screen.findViewById<H19RadioButtonCellView>(R.id.targeted_ads_checkbox)!!
        assertEquals("Generic ads" to "Ads based on my interests", generic.cellText to targeted.cellText)

        generic.performClick()
        screen.onBackPressedDispatcher.onBackPressed()
        settleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("generic", account.user["ad_preferences"].asString)

        val again = Robolectric.buildActivity(AdPreferencesActivity::class.java, AdPreferencesActivity.buildIntent(app)).setup().get()
        settleUntil { again.findViewById<H19RadioButtonCellView>(R.id.generic_ads_checkbox)!!.isChecked }
        assertTrue(again.findViewById<H19RadioButtonCellView>(R.id.generic_ads_checkbox)!!.isChecked)
        assertFalse(again.findViewById<H19RadioButtonCellView>(R.id.targeted_ads_checkbox)!!.isChecked)
    }

    @Test
    fun homeAsksAUserWithNoChoiceInItsDialogAndSavesTheAnswer() {
        val account = backend.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildStartIntent(app)).setup().get()
        // Home asks once its start-up checks have the account from the stand-in.
        settleUntil { home.supportFragmentManager.fragments.filterIsInstance<AdPreferencesDialog>().singleOrNull()?.view != null }
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<AdPreferencesDialog>().single()
        val view = dialog.requireView()
        assertFalse(view.findViewById<android.view.View>(R.id.saveButton)!!.isEnabled)

        view.findViewById<H19RadioButtonCellView>(R.id.targetedAdsCheckbox)!!.performClick()
        view.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        settleUntil { account.user["ad_preferences"]?.takeIf { it.isJsonPrimitive }?.asString == "targeted" }
        assertEquals("targeted", account.user["ad_preferences"].asString)
    }
}
