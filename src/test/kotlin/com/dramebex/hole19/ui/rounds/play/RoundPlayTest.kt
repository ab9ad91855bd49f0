/*
 * Opens RoundPlayActivity on a two-hole round written straight into greenDAO and Realm. It then
 * tests three parts of the screen: hazard distances from the settings view model's engine, strokes
 * entered on the simple score input, and the automatic move to the next hole. openRound runs
 * before each test. It wipes Realm, stores the user, the course and the round, and launches the
 * activity that the tests read through ViewModelProvider. storeCourse places each hole relative to
 * its tee latitude, so the tests derive positions and distances from those latitudes.
 */
package com.dramebex.hole19.ui.rounds.play

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseState
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntity
import com.dramebex.hole19.data.database.greenDAO.models.PolygonEntity
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.MultiplayerRoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.mappers.courses.toCourseVersion
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.input.ScoreInputFragment
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputButton
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputFragment
import com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsActivity
import com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsViewModel
import com.dramebex.hole19.ui.rounds.settleUntil
import com.google.gson.Gson
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A round of two holes on a course stored as the app stores it (greenDAO course, Realm round),
 * opened on the round screen; the settings view model is built by the screen's Hilt factory. Both holes run due north: 0.001 degrees of latitude is about 111 m.
 */
@RunWith(AppTestRunner::class)
class RoundPlayTest {

    private val app = RuntimeEnvironment.getApplication() as H19Application
    private val realm = RealmWrapper(app.realmConfiguration)
    /**
     * Hole 1's tee and hole 2's tee, 0.004 degrees apart, which is about 444 m.
     */
    private val teeLatitudes = listOf(38.6990, 38.7030)
    private val longitude = -9.1000
    /**
     * 0.001 degrees north of hole 1's tee, about 111 m up its fairway.
     */
    private val midFairway = Coordinate(38.7000, longitude)
    /**
     * Used both to store the round and to read back what the screen saved.
     */
    private val rounds = RoundDataSource(realm, Gson(), MultiplayerRoundDataSource(realm), RoundPlayerDataSource(realm))

    private lateinit var activity: RoundPlayActivity

    @Before
    fun openRound() = runBlocking {
        realm.deleteAllData()
        app.sessionPreferences.setUserPublicId("ana")
        UserDataSource(realm).upsert(UserAccountRealm().apply {
            // Metric distance unit, so hazard distances come out in metres.
            serverId = 7L; publicId = "ana"; firstName = "Ana"; distanceUnit = DistanceUnit.METRIC
        })
        // The course must exist first, because the round takes its version id and tee from it.
        val version = storeCourse()
        val round = RoundRealm().apply {
            localId = 1L; roundGroupCreationToken = "group-1"; creationRequestToken = "round-1"
            courseVersionPublicId = version.publicId
            tee = RoundTeeRealm.create(version.tees.single().id, "White")
            inputMode = InputMode.SIMPLE_INPUT
            startedAt = Date()
            // The formation refers to the round through the round's creationRequestToken.
            roundFormations.add(RoundFormationRealm().apply { creationToken = "formation-1"; roundCreationTokens.add("round-1") })
        }
        // Copies the version's holes into the round before it is saved.
        RoundHolesInteractor().fillHolesData(round, version)
        rounds.upsert(round, null)

        val settingsArgs = RoundSettingsActivity.Args(1L, InputMode.SIMPLE_INPUT, true, RoundGameMode.GENERAL_PLAY, false)
        val intent = RoundPlayActivity.buildStartIntent(app, 1L)
            .putExtras(RoundSettingsActivity.buildIntent(app, settingsArgs).extras!!)
        // The settings extras for round 1 are merged in, as the settings screen would pass them.
        activity = Robolectric.buildActivity(RoundPlayActivity::class.java, intent).setup().get()
    }

    @Test
    fun hazardMarkersAreTheSandAndWaterOfTheHoleNearTheTarget() = runBlocking {
        // Reads the engine from the settings view model that the activity's Hilt factory built.
        val engine = ViewModelProvider(activity)[RoundSettingsViewModel::class.java].distanceToHazardEngine

        // Hole 2 alone has no polygons, so no hazards. Adding hole 1 brings in its bunker and
        // lake.
        assertFalse(engine.hasHazards("version-1", listOf(2)))
        assertTrue(engine.hasHazards("version-1", listOf(1, 2)))
        // The bunker's corner nearest the target, at 38.7010, is returned. Its 111 m is the
        // distance from midFairway: 0.0010 degrees north is about 111 m, and 0.0001 degrees of
        // longitude at this latitude adds under 1 m. The lake's corner, at 38.6994, is about 200 m
        // from the 38.7012 target.
        val markers = engine.loadHazards("version-1", 1, flowOf(Coordinate(38.7012, longitude)), flowOf(midFairway)).first()
        // The bunker beside the green is 24 m from the target; the lake by the tee is too far from it.
        assertEquals(listOf(HazardDistanceMarker(Coordinate(38.7010, -9.1001), 111)), markers)
        // A hole without a playing area has no hazards
        assertEquals(emptyList<HazardDistanceMarker>(), engine.loadHazards("version-1", 2, flowOf(midFairway), flowOf(midFairway)).first())
    }

    /**
     * About one second of main-looper idling in 50 steps, so work posted from background threads
     * gets to run.
     */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun strokesEnteredOnTheHolesScoreInputAreStoredOnTheRoundStartingFromPar() = runBlocking {
        // The simple input is a child fragment of ScoreInputFragment, so this waits until both
        // exist and the child has a view.
        settleUntil { activity.supportFragmentManager.fragments.any { it is ScoreInputFragment && it.childFragmentManager.fragments.any { f -> f is SimpleInputFragment && f.view != null } } }
        val input = activity.supportFragmentManager.fragments.filterIsInstance<ScoreInputFragment>().single()
        val fields = input.childFragmentManager.fragments.filterIsInstance<SimpleInputFragment>().single().scoreInputFieldsLayout

        // The first tap on the strokes' plus enters the hole's par (4); the screen shows it, and the next tap adds one
        val strokes = fields.findViewById<SimpleInputButton>(R.id.strokesButton)!!
        // Taps twice and waits after each tap, for 4 and then for 5.
        listOf(4, 5).forEach { count -> fields.strokesButtonView.performClick(); settleUntil { strokes.count == count } }
        // The stored count updates after the screen's count, so this waits until Realm holds 5.
        settleUntil { runBlocking { rounds.find(1L) }.holes.first { it.sequence == 1 }.numStrokes() == 5 }

        assertEquals(5, rounds.find(1L).holes.first { it.sequence == 1 }.numStrokes())
    }

    @Test
    fun theRoundMovesToTheNextHoleWhenThePlayerStandsOnItsTeeAfterPlayingTheCurrentHole() {
        val screen = ViewModelProvider(activity)[RoundPlayViewModel::class.java]
        val interactor = screen.roundInteractor
        // Builds the detector on the screen's own location provider and interactor, so manual
        // location changes reach it.
        val detector = AutoChangeHoleDetector(screen.roundUserLocationProvider, interactor, HoleDataSource())
        detector.hasRecentlyChangedHole = { false } // the 30 s pause after a hole change is not under test
        // Collection runs in this scope, which is cancelled at the end so it does not outlive the
        // test.
        val scope = MainScope()
        val nextHoles = mutableListOf<Int>()
        // Emits a manual location on hole 1's longitude and then settles, letting the detector
        // react before the next step.
        fun standAt(latitude: Double) {
            scope.launch { interactor.roundStateBroadcaster.emitManualLocationChange(Coordinate(latitude, longitude)) }
            settle()
        }
        // The current round id is set before collecting, so the detector watches round 1.
        scope.launch {
            interactor.roundPreferences.setCurrentRoundId(1L)
            detector.nextHoleSignal().collect { nextHoles += it }
        }

        // Hole 1 not played yet: neither 33 m short of hole 2's tee nor on it moves the round
        standAt(teeLatitudes[1] - 0.0003)
        standAt(teeLatitudes[1])
        standAt(teeLatitudes[1] - 0.0003)
        assertEquals(emptyList<Int>(), nextHoles)
        // Hole 1 played (conceded): still nothing 33 m from the tee (its circle is 15 m), hole 2 once on it
        scope.launch { rounds.update(1L) { round -> round.holes.first { it.sequence == 1 }.conceded = true } }
        settleUntil { runBlocking { rounds.find(1L) }.holes.first { it.sequence == 1 }.conceded == true }
        settle()
        assertEquals(emptyList<Int>(), nextHoles)
        // 0.0001 degrees north is about 11 m, inside the tee's 15 m circle.
        standAt(teeLatitudes[1] + 0.0001)
        settleUntil { nextHoles.isNotEmpty() }
        // A single signal, naming hole 2.
        assertEquals(listOf(2), nextHoles)
        scope.cancel()
    }

    /** Tee, green front, centre and back of each hole 111 m apart; polygons on hole 1 only. */
    private fun storeCourse() = with(app.daoSession) {
        val facility = FacilityEntity(null, "fac-1", "Quinta do Lago", null, "Almancil", "PT", 37.03, -8.02, true, 18)
        facilityEntityDao.insert(facility)
        val course = CourseEntity().apply {
            // Two holes, one for each tee latitude.
            facilityEntity = facility; publicId = "course-1"; pathName = "South"; state = CourseState.SAVED.value; numberOfHoles = 2
        }
        courseEntityDao.insert(course)
        val version = CourseVersionEntity().apply { this.course = course; publicId = "version-1"; active = true; isHighResolution = false }
        courseVersionEntityDao.insert(version)
        val tee = TeeEntity().apply { name = "White"; courseVersion = version; slopeRating = 131f; courseRating = 71.2f }
        teeEntityDao.insert(tee)
        // Each hole runs north from its tee. The green front is 0.0020 degrees ahead, the centre
        // 0.0022 and the back 0.0024. For hole 1 that puts the centre at 38.7012, which the hazard
        // test uses as its target.
        teeLatitudes.forEachIndexed { index, teeLatitude ->
            val hole = HoleEntity().apply {
                // Sequences start at 1, so index 0 is hole 1.
                sequence = (index + 1).toShort(); courseVersion = version
                greenFrontLatitude = teeLatitude + 0.0020; greenCenterLatitude = teeLatitude + 0.0022; greenBackLatitude = teeLatitude + 0.0024
                greenFrontLongitude = longitude; greenCenterLongitude = longitude; greenBackLongitude = longitude
                overviewFilePath = "hole.png"; greenFilePath = "green.png"
                overviewLoLatitude = teeLatitude - 0.0005; overviewUpLatitude = teeLatitude + 0.0030
                overviewLoLongitude = longitude - 0.0010; overviewUpLongitude = longitude - 0.0010
                greenLoLatitude = teeLatitude + 0.0018; greenUpLatitude = teeLatitude + 0.0026
                greenLoLongitude = longitude; greenUpLongitude = longitude
            }
            holeEntityDao.insert(hole)
            holeTeeEntityDao.insert(HoleTeeEntity().apply {
                // 244 m is about the 0.0022 degrees from tee to green centre. The stroke index
                // follows the hole order.
                this.hole = hole; this.tee = tee; par = 4; strokeIndex = (index + 1).toShort(); distance = 244f
                latitude = teeLatitude; longitude = this@RoundPlayTest.longitude
            })
        }
        // Inserts a rectangle on hole 1, given as its south-west, north-west, north-east and
        // south-east corners.
        fun polygon(type: String, south: Double, north: Double, west: Double, east: Double) = polygonEntityDao.insert(PolygonEntity().apply {
            courseVersion = version; courseVersionPublicId = "version-1"; holeSequence = 1; polygonType = type
            coordinates = listOf(Coordinate(south, west), Coordinate(north, west), Coordinate(north, east), Coordinate(south, east))
        })
        // The playing area spans hole 1 from just south of its tee to past its green. Hole 2 has
        // none, so its hazard list is empty.
        polygon("PlayingArea", 38.6985, 38.7020, -9.1010, -9.0990)
        // A small bunker just south of hole 1's green front and slightly west of the hole's line.
        polygon("SandBunker", 38.7009, 38.7010, -9.1002, -9.1001)
        // A lake beside hole 1's tee, about 200 m from the green centre.
        polygon("WaterLake", 38.6992, 38.6994, -9.1008, -9.1006)
        // Clears the identity cache, so the version loaded below is read back from the database.
        clear()
        courseVersionEntityDao.load(version.id).let { it.toCourseVersion(it.course, it.course.facilityEntity) }
    }
}
