/*
 * Checks Home and the screens its deep links open, signed in on the fake backend from the
 * BackendSession rule. Everything is laid out on a fixed 360 by 720 dp screen so view frames can
 * be compared. Links are opened the way the system would, through the routing activity, whose next
 * started intent is then built into the target screen. Background work is waited on either with
 * settleUntil on a condition or with idle, which mixes short real sleeps with main-looper passes.
 * Dialogs are read and clicked by walking the view trees of the shown dialog fragments.
 */
package com.dramebex.hole19.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.preferences.TweaksStoreSharedPreferences
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.challenges.nextIntent
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsArgs
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import com.dramebex.hole19.ui.rounds.settleUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home: the sections, the links that open them, the badge, What's new and the rate prompt. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fifty rounds of a 20 ms sleep and a main-looper pass take about a second of real time, so
     * work finishing on other threads can post back and be run.
     */
    private fun idle() = repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    /** Opens [uri] as the system does, through RoutingActivity, and starts the screen of [type] it leads to. */
    private fun <T : Activity> open(uri: String, type: Class<T>): T {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
        val started = nextIntent(routing, type)
        // The started screen is set up and idled before it is returned, so callers see it after
        // its first loads.
        return Robolectric.buildActivity(type, started).setup().get().also { idle() }
    }

    /** Signed in, opens What's new's [uri] (its screen is internal to the app's module). */
    private fun openWhatsNew(uri: String): Activity {
        backend.signIn()
        @Suppress("UNCHECKED_CAST")
        return open(uri, Class.forName("com.dramebex.hole19.ui.whatsnew.WhatsNewActivity") as Class<Activity>)
    }

    /**
     * Returns the part of the view visible on screen, in window coordinates; a clipped view gives
     * a smaller rect than its size.
     */
    private fun View.frame() = Rect().also { getGlobalVisibleRect(it) }

    @Test
    fun aLinkOpensItsSectionBetweenTheToolbarAndTheBottomBarAndNewChallengesAreBadgedUntilOpened() {
        backend.signIn()
        backend.store.challenges += promotedChallenge("ch-9", "Autumn Eagles")
        // The first Home start only fetches and caches the promoted challenge and is finished
        // straight away; the wait below reads the local Realm until the challenge is stored.
        open("hole19://courseprofiles", HomeActivity::class.java).finish()
        settleUntil { runBlocking { PromotedChallengeDataSource(RealmWrapper((app as H19Application).realmConfiguration)).findAll() }.isNotEmpty() }

        // The promoted challenge was cached unseen by the first start; the next one badges it.
        val home = open("hole19://courseprofiles", HomeActivity::class.java)

        // The courses link selects the play-golf section and its bottom-bar item.
        assertEquals(HomeSection.PlayGolf, home.currentSection)
        val bar = home.findViewById<BottomNavigationView>(R.id.bottom_bar)!!
        assertEquals(R.id.action_bottom_bar_courses, bar.selectedItemId)
        val window = home.window.decorView.frame()
        val toolbar = home.findViewById<View>(R.id.main_toolbar_layout)!!.frame()
        val section = home.findViewById<View>(R.id.fragmentContainer)!!.frame()
        // The bar sits on the window's bottom edge, and the section container must fit between the
        // toolbar's bottom and the bar's top without overlap.
        assertEquals(window.bottom, bar.frame().bottom)
        assertTrue("section $section under toolbar $toolbar", section.top >= toolbar.bottom)
        assertTrue("section $section over bar ${bar.frame()}", section.bottom <= bar.frame().top)
        // The badge is added after the start, so the test waits for it instead of reading it at
        // once.
        settleUntil { bar.getBadge(R.id.action_bottom_bar_challenges) != null }
        assertNotNull(bar.getBadge(R.id.action_bottom_bar_challenges))

        // Choosing the challenges item switches the section, and opening it removes the badge.
        bar.selectedItemId = R.id.action_bottom_bar_challenges
        settleUntil { home.currentSection == HomeSection.Challenges && bar.getBadge(R.id.action_bottom_bar_challenges) == null }
        assertEquals(HomeSection.Challenges, home.currentSection)
        assertNull(bar.getBadge(R.id.action_bottom_bar_challenges))
    }

    @Test
    fun theRateLinkAsksForARatingAndADeclineOffersToMailFeedback() {
        val account = backend.signIn()
        val home = open("hole19://rate_us", HomeActivity::class.java)
        // The rate link shows its prompt in a dialog after the start; the wait checks the joined
        // dialog text for the prompt title.
        settleUntil { home.getString(R.string.ratePrompt_title) in home.dialogText() }

        val prompt = home.dialogText()
        assertTrue(prompt, prompt.contains(home.getString(R.string.ratePrompt_title)))
        // Declining the rating is followed by a feedback offer, which is read from the dialogs
        // again.
        home.clickDialogButton(home.getString(R.string.ratePrompt_negative))
        val feedback = home.dialogText()
        assertTrue(feedback, feedback.contains(home.getString(R.string.ratePrompt_feedbackTitle)))
        home.clickDialogButton(home.getString(R.string.ratePrompt_sendFeedback))

        var mail: Intent? = null
        settleUntil {
            // Drains every queued started intent on each pass, unwraps a chooser's inner intent
            // through EXTRA_INTENT, and keeps the first ACTION_SEND. Drained intents are gone, so
            // each pass sees only what started since the last one.
            mail = generateSequence { shadowOf(app).nextStartedActivity }
                .map { it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: it }.firstOrNull { it.action == Intent.ACTION_SEND }
            mail != null
        }
        // The feedback mail's body carries the signed-in account's public id.
        assertTrue(mail!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(account.publicId))
    }

    @Test
    fun aRoundInviteLinkOpensTheRoundsDetailsWithTheLinksId() {
        backend.signIn()
        // Built through Home's own round-details intent rather than a link, carrying a round group
        // id and a link id.
        val link = HomeActivity.OpenRoundDetailsArgs("rg-7", null, "link-7")
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildOpenRoundDetailsIntent(app, link)).setup().get()

        // Home forwards both to the round details screen: the id as a round group, and the link id
        // unchanged.
        val args = IntentCompat.getParcelableExtra(nextIntent(home, RoundDetailsActivity::class.java), RoundDetailsActivity.EXTRA_ARGS, RoundDetailsArgs::class.java)!!
        assertEquals(RoundId.RoundGroup("rg-7"), args.roundId)
        assertEquals("link-7", args.hole19linkId)
    }

    @Test
    fun theWhatsNewLinkPagesThroughItsNewsAndTheLastButtonClosesIt() {
        val screen = openWhatsNew("hole19://whats_new/otto")
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)!!
        val button = screen.findViewById<TextView>(R.id.continueButton)!!
        // The page count comes from the pager's adapter, so the test follows however many news
        // pages the link has.
        val pages = pager.adapter!!.itemCount

        // Each click before the last page moves one page on; after pages - 1 clicks the pager is
        // on the last page and the button reads as the closing one.
        repeat(pages - 1) { button.performClick(); idle() }
        assertEquals(pages - 1, pager.currentItem)
        assertEquals(screen.getString(R.string.general_got_it), button.text.toString())
        // On the last page the button finishes the screen instead of paging.
        button.performClick()
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theLivePlaySummaryScrollsToItsLastItemWholeAboveThePageDots() {
        val screen = openWhatsNew("hole19://whats_new/liveplay")
        val summary = screen.findViewById<android.view.ViewGroup>(R.id.summaryContent)!!
        val last = summary.getChildAt(summary.childCount - 1)
        // Asks the scroll parents to bring the whole last summary item on screen at once, with
        // immediate set to true.
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        idle()

        val dots = screen.findViewById<View>(R.id.tabLayout)!!.frame()
        // For each part of that item, a positive height and a visible rect of the same height mean
        // it is fully shown, and its bottom must not pass the top of the page dots.
        for (id in listOf(R.id.summaryIcon, R.id.summaryTitle, R.id.summaryDescription)) {
            val view = last.findViewById<View>(id)!!
            val shown = view.frame()
            assertTrue("$view shows $shown of ${view.height} px over the dots at ${dots.top}",
                view.height > 0 && shown.height() == view.height && shown.bottom <= dots.top)
        }
    }

    @Test
    fun withWhatsNewSwitchedOnHomeShowsTheNewsOnceAfterAnUpdate() {
        backend.signIn()
        // Switches What's new on in the fake backend's feature set.
        backend.store.features["whats_new_enabled"] = true
        val whatsNew = "com.dramebex.hole19.ui.whatsnew.WhatsNewActivity"
        // Starts Home and lists the screens it opens within four seconds of its clock.
        fun startHome(): List<String> {
            Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildStartIntent(app)).setup()
            // Waits until the switch has reached the app's stored tweaks, read through the same
            // use case the app uses.
            settleUntil { runBlocking { IsServerFeatureAvailableUseCase(TweaksStoreSharedPreferences(app))(Feature.WHATS_NEW_ENABLED) } }
            // Forty steps of 100 ms looper time make four seconds of Home's clock; each step
            // drains the started intents and keeps their class names.
            return (1..40).flatMap {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
                generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
            }
        }

        // The first start also fetches the feature switches, which the next starts read.
        val opened = List(3) { whatsNew in startHome() }
        assertEquals(opened.toString(), 1, opened.count { it })
        assertTrue(opened.toString(), !opened[2])
    }

    /**
     * Only dialog fragments whose dialog and window exist give a decor view; the others are
     * skipped.
     */
    private fun FragmentActivity.dialogs() = supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }

    /**
     * Texts within one dialog are joined by ' | ' and separate dialogs by ' || ', so a contains
     * check can match text in any of them.
     */
    private fun FragmentActivity.dialogText(): String = dialogs().joinToString(" || ") { it.texts().joinToString(" | ") }

    private fun FragmentActivity.clickDialogButton(text: String) {
        // Clicks the first TextView whose whole text equals [text] in any shown dialog, failing if
        // none has it, then idles so the next dialog can appear.
        dialogs().firstNotNullOf { it.find { v -> v is TextView && v.text.toString() == text } }.performClick()
        idle()
    }

    /**
     * Collects texts depth first: a TextView gives its own text, a ViewGroup gives its children's
     * texts in order, and any other view gives nothing.
     */
    private fun View.texts(): List<String> = when {
        this is TextView -> listOf(text.toString())
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Searches depth first, checking a view before its children, and returns the first match or
     * null.
     */
    private fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }
}

/** A challenge the backend promotes (ChallengeResponse with a promoted_description), running for 30 more days. */
private fun promotedChallenge(publicId: String, title: String) = JsonObject().apply {
    addProperty("public_id", publicId)
    addProperty("title", title)
    addProperty("show_title", true)
    addProperty("promoted_description", "Join $title")
    addProperty("banner_url", "https://example.com/$publicId.png")
    addProperty("brand_banner_url", "https://example.com/$publicId-brand.png")
    addProperty("small_banner_url", "https://example.com/$publicId-small.png")
    addProperty("goal", "birdies")
    addProperty("metric", "birdies")
    addProperty("total_participants", 0)
    addProperty("started_at", OffsetDateTime.now().minusDays(1).toString())
    addProperty("ended_at", OffsetDateTime.now().plusDays(30).toString())
    addProperty("premium_only", false)
    add("current_user", JsonObject().apply { addProperty("has_joined", false) })
}
