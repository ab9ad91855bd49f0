/*
 * Sets up an open round on the phone before each test and checks how the phone and a paired watch
 * exchange it. openRound clears Realm, signs in, stores a two-hole course with storeCourse, saves
 * round 1 with holes filled from that course, marks it as the current round and pairs the watch.
 * Each test then drives one part: the round screen through a bound RoundWearablesService,
 * WearRoundSetupService and WearableRoundListenerService for resuming and scoring, and
 * WearRequestsService for flyover maps and the elevation map. sentToWatch waits for a data item
 * and parses its JSON payload. The watch's messages are built with protocol.
 */
package com.dramebex.hole19.wearables

import android.content.ComponentName
import android.graphics.Bitmap
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseState
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntity
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.MultiplayerRoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.mappers.courses.toCourseVersion
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.wearables.wear.WearRoundSetupService
import com.dramebex.hole19.wearables.wear.WearableRoundListenerService
import com.dramebex.hole19.wearables.wear.requests.WearRequestsService
import com.google.android.gms.wearable.DataMapItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import hole19.core.flow.H19FlowDispatchers
import hole19.shared.data.preferences.RoundPreferences
import hole19.shared.features.playslike.data.ElevationMapFileManager
import hole19.sharedLegacy.utils.files.CourseImageFileManager
import hole19.sharedLegacy.domain.models.InputMode
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.dtos.WearFlyoverMapsFullRequestDTO
import hole19.wcp.api.dtos.WearPlaysLikeRequestDTO
import hole19.wcp.api.dtos.WearRoundHoleInputDTO
import hole19.wcp.api.dtos.WearRoundHoleInputUpdateDTO
import hole19.wear.Watch
import java.time.OffsetDateTime
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A round of two par-4 holes at "Quinta do Lago (South)", open on the phone of a signed-in user (whose bag the app loads from
 * the backend stand-in) while a watch with the app is paired: the round screen mirrors it on the watch, and what the watch
 * sends reaches the round.
 */
@RunWith(AppTestRunner::class)
class RoundOnWatchTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The round data source, realm wrapper and watch protocol below are all built from this one
     * application instance.
     */
    private val app = RuntimeEnvironment.getApplication() as H19Application
    private val realm = RealmWrapper(app.realmConfiguration)
    /**
     * Reads and writes rounds in the same Realm the app uses, so the tests can check stored
     * strokes directly.
     */
    private val rounds = RoundDataSource(realm, Gson(), MultiplayerRoundDataSource(realm), RoundPlayerDataSource(realm))
    /**
     * Encodes watch-side requests the same way the tests decode phone-side replies.
     */
    private val protocol = WearDataClient(Watch.dataClient(app))

    @Before
    fun openRound() = runBlocking {
        // Clearing first keeps local id 1 free and leaves no round from an earlier test.
        realm.deleteAllData()
        backend.signIn()
        val version = storeCourse()
        val round = RoundRealm().apply {
            localId = 1L; roundGroupCreationToken = "group-1"; creationRequestToken = "round-1"
            coursePublicId = version.coursePublicId; courseVersionPublicId = version.publicId
            // single() relies on storeCourse creating exactly one tee.
            tee = RoundTeeRealm.create(version.tees.single().id, "White")
            inputMode = InputMode.SIMPLE_INPUT
            startedAt = Date()
            // The formation lists the round by the same creation token set above.
            roundFormations.add(RoundFormationRealm().apply { creationToken = "formation-1"; roundCreationTokens.add("round-1") })
        }
        // The holes are filled from the course version before upsert, so the stored round already
        // has its two holes.
        RoundHolesInteractor().fillHolesData(round, version)
        rounds.upsert(round, null)
        // The round being played, as the round screen records it when it opens the round.
        RoundPreferences(app).setCurrentRoundId(1L)
        // Pairs a watch with the app that the handheld looks for.
        Watch.pair("hole19_wear_app")
    }

    private fun waitFor(condition: () -> Boolean) = settleUntil(done = condition)

    /**
     * Waits until the path has an item, then parses the item's "data" string as a JSON object.
     */
    private fun sentToWatch(path: WcpPath): JsonObject {
        waitFor { path.path in Watch.dataItems }
        return JsonParser.parseString(Watch.dataItems.getValue(path.path).dataMap.getString("data")).asJsonObject
    }

    @Test
    fun theRoundScreenStartsTheRoundOnTheWatch() {
        // Building and binding the service by hand makes a bindService call with this intent get
        // this service's binder.
        val wearables = Robolectric.buildService(RoundWearablesService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            RoundWearablesService.buildIntent(app), ComponentName(app, RoundWearablesService::class.java), wearables.onBind(null),
        )

        // The round screen is opened on local id 1, the round stored by openRound.
        Robolectric.buildActivity(RoundPlayActivity::class.java, RoundPlayActivity.buildStartIntent(app, 1L)).setup()

        val start = sentToWatch(WcpPath.FromHandheld.StartRound)
        assertEquals("Quinta do Lago (South)", start.getAsJsonObject("course")["course_name"].asString)
        assertEquals(1L, start.getAsJsonObject("round")["local_round_id"].asLong)
        // Two holes, matching the two stored by storeCourse.
        assertEquals(2, start.getAsJsonArray("holes").size())
    }

    @Test
    fun theWatchResumesTheOpenRoundAndItsScoreIsStoredOnTheRound() {
        val setup = Robolectric.buildService(WearRoundSetupService::class.java).create().get()
        // A status request carries no payload, so null is encoded.
        Watch.sendData(setup, WcpPath.FromWatch.RequestRoundStatus.path, WearMessageData.toDataMap(protocol.encode(null)))
        assertEquals(1L, sentToWatch(WcpPath.FromHandheld.ResumeRound).getAsJsonObject("round")["local_round_id"].asLong)

        val listener = Robolectric.buildService(WearableRoundListenerService::class.java).create().get()
        // The assertion below expects hole sequence 1 to hold 5 strokes after this input.
        val input = WearRoundHoleInputDTO(1, 5, 2, null, 0, 0, false, System.currentTimeMillis())
        Watch.sendData(listener, WcpPath.FromWatch.UpdateInput.path, WearMessageData.toDataMap(protocol.encode(WearRoundHoleInputUpdateDTO(input))))

        // rounds.find runs again on each check, so the wait sees the listener's write.
        waitFor { runBlocking { rounds.find(1L).holes.first { it.sequence == 1 }.numStrokes() } == 5 }
        assertEquals(5, runBlocking { rounds.find(1L).holes.first { it.sequence == 1 }.numStrokes() })
    }

    @Test
    fun theWatchGetsTheFlyoverMapsOfTheOpenRound() {
        // The holes' overview image, as the course download stores it.
        CourseImageFileManager(app).getCourseImageFile("hole.png").outputStream()
            .use { Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both holes' overviewFilePath is hole.png, so the one image written above serves both
        // holes.
        val requests = Robolectric.buildService(WearRequestsService::class.java).create().get()
        Watch.sendData(requests, WcpPath.FromWatch.RequestFlyoverMaps.path, WearMessageData.toDataMap(protocol.encode(WearFlyoverMapsFullRequestDTO(100))))

        // The end of the transfer is a message, not a data item, so it is looked for in
        // Watch.messages.
        waitFor { Watch.messages.any { it.path == WcpPath.FromHandheld.FinishMapsDownload.path } }
        // Only items whose key is below the TransferMaps path are kept, one per hole.
        val maps = Watch.dataItems.filterKeys { it.startsWith(WcpPath.FromHandheld.TransferMaps.path + "/") }.values
            .map { DataMapItem.fromDataItem(it).dataMap }
        // The expected lower latitudes below are storeCourse's tee latitudes minus 0.0005: 38.6990
        // − 0.0005 = 38.6985 and 38.7030 − 0.0005 = 38.7025, compared within 1e-4.
        assertEquals(listOf(1, 2), maps.map { it.getInt("holeSequence") })
        // Each hole's image goes with the bounds of its overview.
        maps.zip(listOf(38.6985, 38.7025)).forEach { (map, latitude) -> assertEquals(latitude, map.getDouble("lowerLatitude"), 1e-4) }
        // Every hole's map must carry the image as a holeImage asset.
        assertTrue(maps.all { it.getAsset("holeImage") != null })
    }

    @Test
    fun theWatchGetsTheElevationMapOfTheCourseWhenItsOwnIsOlder() {
        // The course's elevation map, as the course download stores it for its facility.
        val elevation = JSONObject().put("38.699,-9.1", 12.5).toString()
        // The map is saved under facility fac-1, with a time later than the one the watch's
        // request carries.
        runBlocking {
            ElevationMapFileManager(app, Gson(), H19FlowDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default))
                .saveCourseElevationMap("fac-1", OffsetDateTime.parse("2026-03-01T10:00:00Z"), elevation)
        }
        val requests = Robolectric.buildService(WearRequestsService::class.java).create().get()
        // The request names course-1, whose facility in storeCourse is fac-1, where the map was
        // saved; its own time is the earlier one.
        val request = WearPlaysLikeRequestDTO("course-1", "2026-01-01T00:00:00Z")
        Watch.sendData(requests, WcpPath.FromWatch.RequestElevationMap.path, WearMessageData.toDataMap(protocol.encode(request)))

        // The map is sent back as a data item under the ElevationMap path.
        waitFor { WcpPath.FromHandheld.ElevationMap.path in Watch.dataItems }
        val sent = Watch.dataItems.getValue(WcpPath.FromHandheld.ElevationMap.path)
        assertTrue(DataMapItem.fromDataItem(sent).dataMap.getAsset("elevationMap") != null)
        // The map's bytes, the item's one asset (the served library names their getter zza).
        val map = JSONObject(String(sent.assetData.values.single().zza()!!))
        // The data must equal the saved JSON string exactly.
        assertEquals(elevation, map.getString("data"))
        // Both times are parsed and compared as OffsetDateTime values, so the test does not depend
        // on the exact text format.
        assertEquals(OffsetDateTime.parse("2026-03-01T10:00:00Z"), OffsetDateTime.parse(map.getString("updatedAt")))
    }

    /** Two par-4 holes due north of each other, 244 m from the white tee. */
    private fun storeCourse() = with(app.daoSession) {
        // The facility's own coordinates are not used by the holes, which all lie at longitude
        // -9.1 or -9.101.
        val facility = FacilityEntity(null, "fac-1", "Quinta do Lago", null, "Almancil", "PT", 37.03, -8.02, true, 18)
        facilityEntityDao.insert(facility)
        val course = CourseEntity().apply {
            facilityEntity = facility; publicId = "course-1"; pathName = "South"; state = CourseState.SAVED.value; numberOfHoles = 2
        }
        courseEntityDao.insert(course)
        val version = CourseVersionEntity().apply { this.course = course; publicId = "version-1"; active = true; isHighResolution = false }
        courseVersionEntityDao.insert(version)
        // The only tee, which openRound picks through single().
        val tee = TeeEntity().apply { name = "White"; courseVersion = version; slopeRating = 131f; courseRating = 71.2f }
        teeEntityDao.insert(tee)
        // Two tee latitudes 0.004 degrees apart; each green centre is 0.0022 degrees of latitude
        // north of its tee, about 244.6 m at roughly 111.2 km per degree, stored below as a
        // distance of 244.
        listOf(38.6990, 38.7030).forEachIndexed { index, teeLatitude ->
            val hole = HoleEntity().apply {
                sequence = (index + 1).toShort(); courseVersion = version
                greenFrontLatitude = teeLatitude + 0.0020; greenCenterLatitude = teeLatitude + 0.0022; greenBackLatitude = teeLatitude + 0.0024
                greenFrontLongitude = -9.1; greenCenterLongitude = -9.1; greenBackLongitude = -9.1
                // Both holes point at the same image files.
                overviewFilePath = "hole.png"; greenFilePath = "green.png"
                overviewLoLatitude = teeLatitude - 0.0005; overviewUpLatitude = teeLatitude + 0.0030
                overviewLoLongitude = -9.101; overviewUpLongitude = -9.101
                greenLoLatitude = teeLatitude + 0.0018; greenUpLatitude = teeLatitude + 0.0026
                greenLoLongitude = -9.1; greenUpLongitude = -9.1
            }
            holeEntityDao.insert(hole)
            holeTeeEntityDao.insert(HoleTeeEntity().apply {
                // Each hole's stroke index equals its sequence: 1 and 2.
                this.hole = hole; this.tee = tee; par = 4; strokeIndex = (index + 1).toShort(); distance = 244f
                latitude = teeLatitude; longitude = -9.1
            })
        }
        // DaoSession.clear() empties greenDAO's identity scope, so the load below reads the rows
        // and their relations back from the database instead of reusing the objects inserted
        // above.
        clear()
        // The mapped version's coursePublicId, publicId and tees are what openRound builds the
        // round from.
        courseVersionEntityDao.load(version.id).let { it.toCourseVersion(it.course, it.course.facilityEntity) }
    }
}
