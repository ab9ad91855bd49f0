package com.dramebex.hole19.common.ads

import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import hole19.ui.widgets.H19RadioButtonCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ad preferences (from More): a choice left with back is saved on the server and shown checked when the screen opens again. */
@RunWith(AppTestRunner::class)
class AdPreferencesJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = repeat(40) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aChoiceLeftWithBackIsSavedOnTheServerAndShownCheckedNextTime() {
        val account = backend.signIn()
        val screen = Robolectric.buildActivity(AdPreferencesActivity::class.java, AdPreferencesActivity.buildIntent(app)).setup().get()
        idle()
        val generic = screen.findViewById<H19RadioButtonCellView>(R.id.generic_ads_checkbox)!!
        val targeted = screen.findViewById<H19RadioButtonCellView>(R.id.targeted_ads_checkbox)!!
        assertEquals("Generic ads" to "Ads based on my interests", generic.cellText to targeted.cellText)

        generic.performClick()
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals("generic", account.user["ad_preferences"].asString)

        val again = Robolectric.buildActivity(AdPreferencesActivity::class.java, AdPreferencesActivity.buildIntent(app)).setup().get()
        idle()
        assertTrue(again.findViewById<H19RadioButtonCellView>(R.id.generic_ads_checkbox)!!.isChecked)
        assertFalse(again.findViewById<H19RadioButtonCellView>(R.id.targeted_ads_checkbox)!!.isChecked)
    }
}
