/*
 * Opens the courses map on a coordinate and checks that one marker appears, for the nearby
 * facility fac-7 and not the far facility fac-9. Tapping that marker shows the facility card.
 * Tapping the facility's name on the card starts FacilityProfileActivity for fac-7. Markers are
 * found as visible ImageView children of the MapView, and the wait for the card comes before the
 * text tap.
 */
package com.dramebex.hole19.uilegacy.courses.map

import androidx.core.content.IntentCompat
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.facility
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.tapText
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import com.google.android.gms.maps.MapView
import com.google.gson.JsonObject
import hole19.location.models.Coordinate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Courses map: opened on a place (as the nearby courses screen opens it), the map marks the one course the
 * backend finds around it (not the far one); tapping its marker shows the course's card, and the card opens its profile.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CourseMapJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes latitude and longitude into the facility JSON and returns that same object, so it
     * chains straight after facility(...).
     */
    private fun JsonObject.at(latitude: Double, longitude: Double) = apply {
        addProperty("latitude", latitude); addProperty("longitude", longitude)
    }

    @Test
    fun theMapMarksTheCoursesAroundThePlaceAndAMarkerOpensItsCourse() {
        backend.signIn()
        // Against the map's centre (38.76, -9.40), fac-7 at (38.75, -9.43) is 0.01 and 0.03
        // degrees away, while fac-9 at (37.08, -8.12) is 1.68 degrees of latitude away.
        backend.store.facilities += facility("fac-7", "Penha Longa", "Sintra, Portugal").at(38.75, -9.43)
        backend.store.facilities += facility("fac-9", "Vilamoura Old Course", "Vilamoura, Portugal").at(37.08, -8.12)

        val activity = Robolectric.buildActivity(CourseMapActivity::class.java, CourseMapActivity.buildStartIntent(app, Coordinate(38.76, -9.40)))
            .setup().get()
        val map = activity.findViewById<MapView>(R.id.mapView)!!
        // Only the MapView's direct children are checked, and hidden ones are left out.
        fun markers() = (0 until map.childCount).map(map::getChildAt).filter { it is android.widget.ImageView && it.isShown }
        settleUntil { markers().isNotEmpty() }

        // Exactly one marker is expected, the one for fac-7.
        assertEquals(1, markers().size)
        markers().single().performClick()
        settleUntil { activity.findViewById<android.view.View>(R.id.facilityLayout)!!.isShown }
        tapText(activity, "Penha Longa")

        // The profile intent is read from the application's shadow, not the activity's.
        val toProfile = shadowOf(app).nextStartedActivity
        assertNotNull(toProfile)
        val profile = IntentCompat.getParcelableExtra(toProfile, FacilityProfileActivity.EXTRA_FACILITY_PROFILE, FacilityProfileUi::class.java)!!
        // Comparing two pairs checks the target class and the facility id in one assertion.
        assertEquals(FacilityProfileActivity::class.java.name to "fac-7", toProfile.component?.className to profile.identityId)
    }
}
