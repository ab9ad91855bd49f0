package com.dramebex.hole19.ui.challenges

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveViewModel
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment
import com.dramebex.hole19.ui.home.challenges.active.ChallengesUiState
import com.google.gson.Gson
import hole19.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Challenges tab, opened in a Hilt screen, loads its lists from the backend (the stand-in has no challenges yet). */
@RunWith(AppTestRunner::class)
class ChallengesTabTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theTabsListsComeFromTheBackendAndShowEmpty() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
            .edit().putString(EndpointManager.OVERRIDE_HOST, backend.host).commit()
        runBlocking { SessionPreferences(app, Gson()).setUserPublicId("ana") }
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
