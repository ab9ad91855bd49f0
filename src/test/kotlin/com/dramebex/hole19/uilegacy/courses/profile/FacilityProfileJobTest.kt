package com.dramebex.hole19.uilegacy.courses.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.facility
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The course profile (#28 C5) and rating a course (C6), against what the backend holds. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class FacilityProfileJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theProfileShowsTheCoursesFollowersReviewsAndWeatherAndFollowsIt() {
        val ana = backend.signIn()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        backend.store.facilities += facility("fac-7", "Penha Longa", "Sintra, Portugal")
        backend.store.courseFollows[bruno.publicId] = mutableSetOf("fac-7")
        backend.store.courseReviews["fac-7"] = mutableListOf(JsonParser.parseString(
            """{"user": "${bruno.publicId}", "rating": 4, "description": "Fast greens", "created_at": "2026-11-20T10:00:00Z"}""",
        ).asJsonObject)
        backend.store.forecasts += JsonParser.parseString(
            """{"latitude": 38.7, "longitude": -9.4, "data": {"offset": 0,
               "currently": {"time": 1797501600, "icon": "rain", "temperature": 14.6, "windSpeed": 5.0, "windBearing": 180},
               "daily": [{"time": 1797465600, "icon": "rain", "temperatureMin": 9.0, "temperatureMax": 15.0}]}}""",
        ).asJsonObject

        val screen = Robolectric.buildActivity(
            FacilityProfileActivity::class.java,
            FacilityProfileActivity.buildIntentByFacilityId(app, "fac-7", CourseProfileSource.PLAY_GOLF),
        ).setup().get()
        idle()

        val texts = screen.window.decorView.texts()
        listOf("Penha Longa", "Sintra, Portugal", "4.0", "1 rating", "1 follower", "Fast greens", "15ºC").forEach {
            assertTrue("$it in $texts", it in texts)
        }
        screen.findViewById<View>(R.id.followButton)!!.performClick()
        idle()
        assertEquals(setOf("fac-7"), backend.store.courseFollows[ana.publicId])
    }

    @Test
    fun aRatingWithAReviewIsSentAndListedWithTheCourse() {
        val ana = backend.signIn()
        backend.store.facilities += facility("fac-7", "Penha Longa", "Sintra, Portugal")
        val rating = Robolectric.buildActivity(
            CourseRatingActivity::class.java,
            CourseRatingActivity.buildStartIntent(app, "fac-7", "Penha Longa", 0, "", CourseReviewSource.COURSE_PROFILE),
        ).setup().get()

        rating.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        rating.findViewById<EditText>(R.id.descriptionEt)!!.setText("Lovely course")
        rating.findViewById<View>(R.id.submitButton)!!.performClick()
        idle()

        assertTrue(rating.isFinishing)
        val stored = backend.store.courseReviews["fac-7"]!!.single()
        assertEquals(listOf(ana.publicId, "5", "Lovely course"), listOf("user", "rating", "description").map { stored[it].asString })
    }
}

private fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
