/*
 * Runs Ana's round with a simulated GPS fix and checks the hole map's green distances and hazard
 * markers. The expected values are computed by the test itself from the course in start-data.json,
 * using its own haversine, so they follow that file instead of fixed numbers. startRoundWithAFix
 * grants location permission, signs in, starts the round, injects the fix and waits until the
 * centre distance shows. Every test starts from that helper.
 */
package com.dramebex.hole19.ui.rounds.play.gps

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverFragment
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import hole19.location.models.Coordinate
import java.io.File
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * GPS distances on the hole map: in Ana's round on the course downloaded from the stand-in, with a location fix on
 * hole 1, the distances sheet pulled down shows the distances from the fix to the front, centre and back of the
 * hole's green; the hazard engine marks, from the downloaded polygons, the hazards near the target.
 */
@RunWith(AppTestRunner::class)
class GpsDistancesJobTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Expected values come from the first course in this JSON file, read relative to the directory
     * the tests run in.
     */
    private val course = JsonParser.parseString(File("stubs/backend/start-data.json").readText()).asJsonObject
        .getAsJsonArray("courses")[0].asJsonObject
    /**
     * Throws NoSuchElementException if the course has no hole with sequence 1.
     */
    private val hole1 = course.getAsJsonArray("holes").map { it.asJsonObject }.first { it["sequence"].asInt == 1 }

    // On hole 1's fairway, between its tee and its green
    private val fix = Coordinate(38.7800, -9.4060)

    @Test
    fun theDistancesSheetShowsTheDistancesFromTheFixToTheGreen() {
        val play = startRoundWithAFix()
        val panel = play.findViewById<SlidingUpPanelLayout>(R.id.sliding_top_layout)!!
        panel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        // The panel slides as the window is drawn: the host draws frames until it is open.
        settleUntil { drawFrame(play); panel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED }

        // Each of the three distance views holds its number in an inner view with the same id,
        // greenDistance, so that view is looked up inside each parent.
        val shown = listOf(R.id.frontGreenDistance, R.id.centerGreenDistance, R.id.backGreenDistance)
            .map { play.findViewById<android.view.View>(it)!!.findViewById<TextView>(R.id.greenDistance)!! }
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.panelState)
        // Each expected text is the whole-metre distance truncated by toInt, not rounded, so 132.7
        // m is expected as 132.
        assertEquals(
            listOf("green_front", "green_center", "green_back").map { metres(fix, point(hole1.getAsJsonObject(it))).toString() },
            shown.map { it.text.toString() },
        )
        assertEquals(true, shown.all { it.isShown })
    }

    @Test
    fun hazardsWithin50mOfTheTargetAreMarkedWithTheirDistanceFromThePlayer() {
        val play = startRoundWithAFix()
        // The fragment manager may hold several flyover fragments; hole 1's is picked by its view
        // model's sequence.
        val flyover = play.supportFragmentManager.fragments.filterIsInstance<RoundFlyoverFragment>().first { it.viewModel.holeId.sequence == 1 }
        val target = point(hole1.getAsJsonObject("green_center"))
        var markers: List<HazardDistanceMarker>? = null
        // first() suspends until loadHazards emits, so it runs in the activity's scope and the
        // test polls markers for a result.
        play.lifecycleScope.launch {
            // flowOf supplies a single target, the green centre, and a single player position, the
            // fix.
            markers = flyover.viewModel.distanceToHazardEngine.loadHazards(course["id"].asString, 1, flowOf(target), flowOf(fix)).first()
        }
        settleUntil { markers != null }

        // Hole 1's bunkers: the one by the green is near the target, the fairway one is not.
        val expected = course.getAsJsonArray("polygons").map { it.asJsonObject }
            .filter { it["hole_sequence"].asInt == 1 && it["type"].asString == "sand_bunker" }
            .map { bunker -> bunker.getAsJsonArray("coords").map { Coordinate(it.asJsonArray[0].asDouble, it.asJsonArray[1].asDouble) }.minBy { metresExact(it, target) } }
            .filter { metresExact(it, target) <= 50.0 }
            .map { it to metres(fix, it) }
        // For each of hole 1's sand bunkers, the corner nearest the target stands for the bunker.
        // Only corners within 50 m are kept, each paired with its truncated distance from the fix.
        // Exactly one must remain for the comparison below to test anything.
        assertEquals(1, expected.size)
        // Markers must match in order and value: the bunker's nearest corner and its truncated
        // metres from the fix.
        assertEquals(expected, markers!!.map { it.coordinate to it.distanceInMeters })
    }

    @Test
    fun aFixWithoutVerticalAccuracyStillGivesTheDistances() {
        // Null leaves verticalAccuracyMeters unset, so the Location reports no vertical accuracy.
        val play = startRoundWithAFix(verticalAccuracy = null)
        val centre = play.findViewById<android.view.View>(R.id.centerGreenDistance)!!.findViewById<TextView>(R.id.greenDistance)!!
        assertEquals(metres(fix, point(hole1.getAsJsonObject("green_center"))).toString(), centre.text.toString())
    }

    private fun startRoundWithAFix(verticalAccuracy: Float? = 5f): RoundPlayActivity {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the round starts, so the screen holds the permission from the start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                // Accuracy is 5 m, and time and elapsedRealtimeNanos are set to now so the fix is
                // current by both clocks.
                latitude = fix.latitude; longitude = fix.longitude; accuracy = 5f
                verticalAccuracy?.let { verticalAccuracyMeters = it }
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            },
        )
        val centre = play.findViewById<android.view.View>(R.id.centerGreenDistance)!!.findViewById<TextView>(R.id.greenDistance)!!
        // Waiting for the centre value means the fix has reached the screen, so callers can assert
        // on distances straight away.
        settleUntil { centre.text.toString() == metres(fix, point(hole1.getAsJsonObject("green_center"))).toString() }
        return play
    }

    private fun drawFrame(play: RoundPlayActivity) {
        val window = play.window.decorView
        // Draws one frame of the whole window onto a throwaway bitmap of the window's size;
        // createBitmap throws if the window still has zero width or height.
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    }

    private fun point(json: JsonObject) = Coordinate(json["latitude"].asDouble, json["longitude"].asDouble)

    /**
     * Truncates toward zero, the form every expected value in these tests is compared in.
     */
    private fun metres(a: Coordinate, b: Coordinate) = metresExact(a, b).toInt()

    /** Great-circle distance on the Earth's mean radius (haversine). */
    private fun metresExact(a: Coordinate, b: Coordinate): Double {
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLon = Math.toRadians(b.longitude - a.longitude)
        // h is the haversine of the central angle. atan2 of √h and √(1−h) gives half that angle,
        // stable even for tiny h, and 6,371,000 m is the radius. For example, 0.001° of latitude
        // comes out at about 111 m.
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLon / 2) * sin(dLon / 2)
        return 6_371_000 * 2 * atan2(sqrt(h), sqrt(1 - h))
    }
}
