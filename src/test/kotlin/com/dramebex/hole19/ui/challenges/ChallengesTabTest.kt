package com.dramebex.hole19.ui.challenges

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.ui.home.challenges.ChallengeCardUi
import com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveViewModel
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment
import com.dramebex.hole19.ui.home.challenges.active.ChallengesUiState
import com.dramebex.hole19.ui.home.challenges.active.FeaturedChallengeUi
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Challenges tab and the challenge screen show the challenges the backend holds. */
@RunWith(AppTestRunner::class)
class ChallengesTabTest {

    @get:Rule
    val backend = BackendSession()

    private fun idle() = repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theTabListsTheBackendsChallenges() {
        val app = RuntimeEnvironment.getApplication()
        backend.signIn()
        backend.store.challenges += challenge("ch-42", "Spring Birdies", joined = true)
        backend.store.challenges += challenge("ch-7", "Summer Pars", joined = false)
        val host = Robolectric.buildActivity(
            HandicapCalculatorGetStartedActivity::class.java,
            HandicapCalculatorGetStartedActivity.buildIntent(app, HcpCalcFromScreen.PERFORMANCE),
        ).setup().get()
        val tab = ChallengesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val model = ViewModelProvider(tab)[ChallengesActiveViewModel::class.java]
        idle()

        val ongoing = model.ongoingChallengesUiState.value as ChallengesUiState.Success<ChallengeCardUi>
        assertEquals(listOf("Spring Birdies"), ongoing.items.map { it.title })
        val featured = model.featureChallengesUiState.value as ChallengesUiState.Success<FeaturedChallengeUi>
        assertEquals(listOf("ch-7"), featured.items.map { it.challengeId })
        assertEquals(ChallengesUiState.Empty, model.upcomingChallengesUiState.value)
    }

    @Test
    fun theChallengeScreenShowsTheChallengesName() {
        val app = RuntimeEnvironment.getApplication()
        backend.signIn()
        backend.store.challenges += challenge("ch-42", "Spring Birdies", joined = true)
        val screen = Robolectric.buildActivity(ChallengeActivity::class.java, ChallengeActivity.buildChallengeIntent(app, "ch-42")).setup().get()
        idle()

        val banner = screen.findViewById<ChallengeBannerLayout>(com.dramebex.hole19.R.id.challengeBannerLayout)!!
        assertEquals("Spring Birdies", banner.binding.title.text.toString())
    }
}

/** A challenge as the backend sends it (ChallengeResponse): started yesterday, ending in 30 days. */
private fun challenge(publicId: String, title: String, joined: Boolean) = JsonObject().apply {
    addProperty("public_id", publicId)
    addProperty("title", title)
    addProperty("show_title", true)
    addProperty("banner_url", "https://example.com/$publicId.png")
    addProperty("brand_banner_url", "https://example.com/$publicId-brand.png")
    addProperty("small_banner_url", "https://example.com/$publicId-small.png")
    addProperty("goal", "birdies")
    addProperty("metric", "birdies")
    addProperty("total_participants", if (joined) 1 else 0)
    addProperty("started_at", OffsetDateTime.now().minusDays(1).toString())
    addProperty("ended_at", OffsetDateTime.now().plusDays(30).toString())
    addProperty("premium_only", false)
    add("current_user", JsonObject().apply {
        addProperty("has_joined", joined)
        if (joined) { addProperty("progress", 0f); addProperty("rank", 1); addProperty("score", "0") }
    })
}
