package com.dramebex.hole19.ui.challenges

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveViewModel
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment
import com.dramebex.hole19.ui.home.challenges.active.ChallengesUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Challenges tab, opened in a Hilt screen, loads its lists from the backend (the stand-in has no challenges yet). */
@RunWith(AppTestRunner::class)
class ChallengesTabTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theTabsListsComeFromTheBackendAndShowEmpty() {
        val app = RuntimeEnvironment.getApplication()
        backend.signIn()
        val host = Robolectric.buildActivity(
            HandicapCalculatorGetStartedActivity::class.java,
            HandicapCalculatorGetStartedActivity.buildIntent(app, HcpCalcFromScreen.PERFORMANCE),
        ).setup().get()
        val tab = ChallengesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val model = ViewModelProvider(tab)[ChallengesActiveViewModel::class.java]
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(ChallengesUiState.Empty, model.featureChallengesUiState.value)
        assertEquals(ChallengesUiState.Empty, model.ongoingChallengesUiState.value)
    }
}
