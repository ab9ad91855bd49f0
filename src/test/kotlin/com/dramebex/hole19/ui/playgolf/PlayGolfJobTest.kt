/*
 * Starts the app as the launcher would, through splash into Home, with no location and with one of
 * two backend facilities followed by the player. It checks that the Play Golf list shows only the
 * followed facility, and that tapping its card starts the facility profile for that facility. The
 * two view helpers at the bottom collect TextView texts and find the first matching view, depth
 * first; other tests in the module can use them too.
 */
package com.dramebex.hole19.ui.playgolf

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.facility
import com.dramebex.hole19.ui.challenges.nextIntent
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.splash.SplashActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Play Golf: the Home tab lists the courses the backend finds for the player and opens one. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PlayGolfJobTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The Robolectric application, read when the test class is created.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withoutLocationPlayGolfListsTheFollowedCoursesAndACardOpensItsProfile() {
        val ana = backend.signIn()
        backend.store.facilities += facility("fac-7", "Penha Longa", "Sintra, Portugal")
        backend.store.facilities += facility("fac-8", "Belas Clube", "Belas, Portugal")
        // Follows are keyed by the player's public id; only fac-7 is followed, so fac-8 must not
        // be listed.
        backend.store.courseFollows[ana.publicId] = mutableSetOf("fac-7")

        // A MAIN intent with the LAUNCHER category, the same one a home-screen launch sends.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Takes the intent that splash started for Home; only that intent builds Home below.
        val toHome = nextIntent(splash, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        // Null-safe, because the recycler view may not exist yet while Home settles.
        settleUntil { "Penha Longa" in home.findViewById<RecyclerView>(R.id.playGolfRecyclerView)?.texts().orEmpty() }

        val list = home.findViewById<RecyclerView>(R.id.playGolfRecyclerView)!!
        val names = list.texts()
        // On failure, the message lists every text the list showed.
        assertTrue(names.toString(), "Penha Longa" in names && "Belas Clube" !in names)
        // Starts at the label and climbs through its parents, because the click listener sits on
        // an enclosing card view, not on the text.
        var card: View? = list.find { it is TextView && it.text.toString() == "Penha Longa" }
        while (card != null && !card.hasOnClickListeners()) card = card.parent as? View
        // Throws if no ancestor has a click listener.
        card!!.performClick()

        // Drains the app's queue of started activities until the profile intent comes up; first()
        // throws if the queue runs out, since generateSequence stops at null.
        val toProfile = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == FacilityProfileActivity::class.java.name }
        // The profile receives the facility as a parcelable extra, so the id and name come from
        // the intent itself.
        val profile = IntentCompat.getParcelableExtra(toProfile, FacilityProfileActivity.EXTRA_FACILITY_PROFILE, FacilityProfileUi::class.java)!!
        assertEquals("fac-7" to "Penha Longa", profile.identityId to profile.name)
    }
}

/**
 * Depth-first, in child order; TextView subclasses such as buttons count too, and other leaf views
 * add nothing.
 */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Pre-order: the view is tested before its children, and the first matching subtree wins; null
 * when nothing matches.
 */
internal fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
}
