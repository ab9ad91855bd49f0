/*
 * Shows that a challenge the fake backend promotes is offered as PromotedChallengeDialog inside a
 * round, and that joining it there puts the player on the server's leaderboard. Opening the
 * challenges link fills PromotedChallengeDataSource. A round is then written straight into Realm
 * on a greenDAO course from storeCourse, together with earlier round metadata, and
 * RoundPlayActivity is launched on it. The dialog's title, description and join button are read
 * from its view once each step has settled.
 */
package com.dramebex.hole19.ui.rounds.play

import android.view.View
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseState
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntity
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.MultiplayerRoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.mappers.courses.toCourseVersion
import com.dramebex.hole19.ui.challenges.challenge
import com.dramebex.hole19.ui.challenges.launch
import com.dramebex.hole19.ui.challenges.openLink
import com.dramebex.hole19.ui.challenges.settleUntil
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsActivity
import com.google.gson.Gson
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A challenge the server promotes is offered once in the player's next round, and joining it there joins it on the server. */
@RunWith(AppTestRunner::class)
class PromotedChallengeDialogTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The Realm data sources below all share this wrapper on the application's configuration,
     * which is the database the activities read.
     */
    private val app = RuntimeEnvironment.getApplication() as H19Application
    private val realm = RealmWrapper(app.realmConfiguration)

    @Test
    fun thePromotedChallengeIsOfferedInTheRoundAndJoiningItJoinsIt() {
        val ana = backend.signIn()
        // The challenge starts unjoined. The promoted_description property is added to its JSON
        // and is expected as the dialog's description.
        backend.store.challenges += challenge("ch-9", "Weekend Birdies", joined = false).apply {
            addProperty("promoted_description", "Make the most birdies this weekend.")
        }
        // Home caches the promoted challenges when it opens.
        openLink("hole19://challenges")
        // Waits until the promoted challenges are stored locally, because the round screen offers
        // only what is cached.
        settleUntil { runBlocking { PromotedChallengeDataSource(realm).findAll() }.isNotEmpty() }

        // Returns the domain course version, whose public id and single tee the round below refers
        // to.
        val version = storeCourse()
        runBlocking {
            // A round played before: the offer is for players who have played.
            RoundMetadataDataSource(realm).upsert(RoundMetadataRealm().apply { serverId = 9L; publicId = "round-9"; startedAt = Date(System.currentTimeMillis() - 86_400_000) })
            // localId 1 is the id given to buildStartIntent below. The formation lists "round-1",
            // which is this round's creationRequestToken.
            val round = RoundRealm().apply {
                localId = 1L; roundGroupCreationToken = "group-1"; creationRequestToken = "round-1"
                courseVersionPublicId = version.publicId
                // Uses the only tee of the version, named "White" to match the TeeEntity in
                // storeCourse.
                tee = RoundTeeRealm.create(version.tees.single().id, "White")
                inputMode = InputMode.SIMPLE_INPUT
                startedAt = Date()
                roundFormations.add(RoundFormationRealm().apply { creationToken = "formation-1"; roundCreationTokens.add("round-1") })
            }
            // Fills the round's holes from the version before saving, so the stored round already
            // has its hole.
            RoundHolesInteractor().fillHolesData(round, version)
            RoundDataSource(realm, Gson(), MultiplayerRoundDataSource(realm), RoundPlayerDataSource(realm)).upsert(round, null)
        }
        // The settings extras for round 1 are merged into the play intent, so the screen opens
        // with simple input and general play.
        val settingsArgs = RoundSettingsActivity.Args(1L, InputMode.SIMPLE_INPUT, true, RoundGameMode.GENERAL_PLAY, false)
        val play = launch(RoundPlayActivity.buildStartIntent(app, 1L).putExtras(RoundSettingsActivity.buildIntent(app, settingsArgs).extras!!)) as RoundPlayActivity

        // The dialog is added to the fragment manager at some point after launch, so this waits
        // until it has a view.
        settleUntil { play.supportFragmentManager.fragments.any { it is PromotedChallengeDialog && it.view != null } }
        val dialog = play.supportFragmentManager.fragments.filterIsInstance<PromotedChallengeDialog>().single()
        // The title is filled after the view exists, so this waits for text before the assertions.
        settleUntil { dialog.requireView().findViewById<TextView>(R.id.challengeTitle)!!.text.isNotEmpty() }
        assertEquals("Weekend Birdies", dialog.requireView().findViewById<TextView>(R.id.challengeTitle)!!.text.toString())
        assertEquals("Make the most birdies this weekend.", dialog.requireView().findViewById<TextView>(R.id.challengeDescription)!!.text.toString())

        dialog.requireView().findViewById<View>(R.id.joinChallengeButton)!!.performClick()
        // Collects the public_id of each user on the challenge's leaderboard in the fake store, or
        // none if it has no entry yet.
        fun players() = backend.store.challengeLeaderboards["ch-9"].orEmpty().map { it["user"].asJsonObject["public_id"].asString }
        settleUntil { players().isNotEmpty() }
        // Exactly one entry, and it is the signed-in player.
        assertEquals(listOf(ana.publicId), players())
    }

    /** A one-hole course as the app stores a downloaded one. */
    private fun storeCourse() = with(app.daoSession) {
        // The facility row every course needs. Its fields are not read by the assertions.
        val facility = FacilityEntity(null, "fac-1", "Quinta do Lago", null, "Almancil", "PT", 37.03, -8.02, true, 18)
        facilityEntityDao.insert(facility)
        val course = CourseEntity().apply {
            // SAVED state with one hole, matching the single hole inserted below.
            facilityEntity = facility; publicId = "course-1"; pathName = "South"; state = CourseState.SAVED.value; numberOfHoles = 1
        }
        courseEntityDao.insert(course)
        // An active version whose public id the round and hazard lookups use.
        val version = CourseVersionEntity().apply { this.course = course; publicId = "version-1"; active = true; isHighResolution = false }
        courseVersionEntityDao.insert(version)
        // The tee the round is played from. Its name must match the one given to
        // RoundTeeRealm.create.
        val tee = TeeEntity().apply { name = "White"; courseVersion = version; slopeRating = 131f; courseRating = 71.2f }
        teeEntityDao.insert(tee)
        // Green and overview coordinates for the single hole, along with the image paths the
        // screen's map uses.
        val hole = HoleEntity().apply {
            sequence = 1; courseVersion = version
            greenFrontLatitude = 38.7010; greenCenterLatitude = 38.7012; greenBackLatitude = 38.7014
            greenFrontLongitude = -9.1; greenCenterLongitude = -9.1; greenBackLongitude = -9.1
            overviewFilePath = "hole.png"; greenFilePath = "green.png"
            overviewLoLatitude = 38.6985; overviewUpLatitude = 38.7020; overviewLoLongitude = -9.101; overviewUpLongitude = -9.101
            greenLoLatitude = 38.7008; greenUpLatitude = 38.7016; greenLoLongitude = -9.1; greenUpLongitude = -9.1
        }
        holeEntityDao.insert(hole)
        // Joins the hole to the tee, with par 4, stroke index 1 and a distance.
        holeTeeEntityDao.insert(HoleTeeEntity().apply { this.hole = hole; this.tee = tee; par = 4; strokeIndex = 1; distance = 350f; latitude = 38.6990; longitude = -9.1 })
        // Clears the DaoSession's identity cache, so the load below reads rows from the database
        // instead of the in-memory objects just inserted.
        clear()
        // Maps the loaded version, with its course and facility, to the domain course version that
        // storeCourse returns.
        courseVersionEntityDao.load(version.id).let { it.toCourseVersion(it.course, it.course.facilityEntity) }
    }
}
