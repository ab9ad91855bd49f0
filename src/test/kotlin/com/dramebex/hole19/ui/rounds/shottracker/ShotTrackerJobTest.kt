package com.dramebex.hole19.ui.rounds.shottracker

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.account.workers.SyncUserWorker
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverFragment
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotActivity
import com.dramebex.hole19.ui.rounds.shottracker.save.SaveTrackedShotActivity
import com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotActivity
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.TrackedShotsListActivity
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.dramebex.hole19.ui.rounds.subscribeToPro
import com.dramebex.hole19.ui.rounds.tapText
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Shot tracker: Ana, whose subscription the server holds, opens the app (Home syncs her account) and starts her
 * round. On hole 1 she tracks a shot where she stands, walks on and tracks the next one with the 7 iron; the round's
 * tracked shots list each with the distance between where it started and where it was tracked, and editing the second
 * one to the 8 iron changes it in the list; shared from its edit screen, it shows on the hole's image with its club and
 * distance, and More sends that image. Without the subscription, the shot tracker opens the paywall.
 */
@RunWith(AppTestRunner::class)
class ShotTrackerJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    /** Ana signed in, her location allowed, the app opened on Home (its account sync done), her round started. */
    private fun startRound(premium: Boolean): Pair<RoundPlayActivity, RoundFlyoverFragment> {
        val ana = backend.signInWithStartData()
        if (premium) {
            ana.user.addProperty("premium", true)
            ana.subscribeToPro("shot_tracker") {
                addProperty("id", "sub-1"); addProperty("store", "google")
                addProperty("start", java.time.OffsetDateTime.now().minusDays(3).toString())
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildRedirectToSectionIntent(app, HomeSection.PlayGolf)).setup()
        val sync = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncUserWorker.Companion::class.java.name).get() }
        settleUntil { sync().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        settle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val play = backend.startAnasRound()
        fun flyover() = play.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<RoundFlyoverFragment>().firstOrNull { it.isResumed && it.viewModel.shotTrackerState.value != null }
        // A free player's round opens its own paywall as it starts: it is taken off the started list here, before her tap.
        settleUntil {
            flyover()?.viewModel?.shotTrackerState?.value.let { it != null && it is ShotTrackerUiState.TrackShot == premium } &&
                (premium || shadowOf(app).peekNextStartedActivity()?.component?.className == ProPaywallActivity::class.java.name)
        }
        while (shadowOf(app).nextStartedActivity != null) Unit
        return play to flyover()!!
    }

    /** The phone's GPS fix at [latitude], [longitude], once [play]'s round has it. */
    private fun fixAt(play: RoundPlayActivity, latitude: Double, longitude: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude
            accuracy = 4f; verticalAccuracyMeters = 4f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        settleUntil { play.viewModel.roundUserLocationProvider.lastCoordinate?.latitude == latitude }
    }

    /** Taps the hole map's shot tracker button and saves the shot on the screen it opens, with [club] picked if given. */
    private fun trackAndSave(play: RoundPlayActivity, flyover: RoundFlyoverFragment, club: String? = null) {
        val save = play.openFromRound(SaveTrackedShotActivity::class.java) { flyover.binding.shotTrackerButton.binding.button.performClick() }
        settle()
        if (club != null) {
            save.findViewById<View>(R.id.headerLayout)!!.performClick()
            settleUntil { runCatching { tapText(save, club) }.isSuccess }
        }
        save.findViewById<View>(R.id.saveButton)!!.performClick()
        settleUntil { save.isFinishing }
    }

    /** Metres between two points on one meridian, on the app's sphere (radius 6,371 km). */
    private fun metres(fromLatitude: Double, toLatitude: Double) = (6_371_000 * Math.toRadians(toLatitude - fromLatitude)).toInt()

    @Test
    fun aPremiumPlayerTracksShotsWhereSheStandsAndTheListShowsTheirClubsAndDistances() {
        val (play, flyover) = startRound(premium = true)
        fixAt(play, 38.7800, -9.4060)
        trackAndSave(play, flyover)
        fixAt(play, 38.7809, -9.4060)
        trackAndSave(play, flyover, club = "7 Iron")

        val list = play.openFromRound(TrackedShotsListActivity::class.java) {
            findViewById<View>(R.id.flyoverIndicator)!!.performClick()
            settleUntil { runCatching { tapText(this, app.getString(R.string.shotTracker_trackedShots)) }.isSuccess }
        }
        // Hole 1's tee (the course's White tee) to the first fix, then the first fix to the second.
        val shots = listOf("9 Iron", "Fairway", "${metres(38.779, 38.7800)} m", "7 Iron", "Fairway", "${metres(38.7800, 38.7809)} m")
        settleUntil { screenTexts(list).dropWhile { it != "Hole" } == listOf("Hole", "1") + shots }
        assertEquals(listOf("Hole", "1") + shots, screenTexts(list).dropWhile { it != "Hole" })

        val edit = list.openFromRound(EditTrackedShotActivity::class.java) { tapText(this, "7 Iron") }
        settleUntil { "7 Iron" in screenTexts(edit) }
        edit.findViewById<View>(R.id.headerLayout)!!.performClick()
        settleUntil { runCatching { tapText(edit, "8 Iron") }.isSuccess }
        edit.findViewById<View>(R.id.saveButton)!!.performClick()
        settleUntil { edit.isFinishing }
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        settleUntil { "7 Iron" !in screenTexts(list) && "8 Iron" in screenTexts(list) }
        assertEquals(listOf("Hole", "1") + shots.take(3) + listOf("8 Iron") + shots.drop(4), screenTexts(list).dropWhile { it != "Hole" })

        // Shared from its edit screen: the hole's image with the shot, its club and distance; More sends that image.
        val shareFrom = list.openFromRound(EditTrackedShotActivity::class.java) { tapText(this, "8 Iron") }
        settleUntil { "8 Iron" in screenTexts(shareFrom) }
        val share = shareFrom.openFromRound(ShareTrackedShotActivity::class.java) { shadowOf(this).clickMenuItem(R.id.action_share_shot) }
        settleUntil { "8 Iron" in screenTexts(share) }
        val texts = screenTexts(share)
        // The shot's club at its end on the hole's image and the course; the round's date; the hole, the shot's distance.
        assertEquals(listOf("8 Iron", "Quinta Verde Golf"), texts.take(2))
        assertEquals(listOf("Hole 1 - PAR 4", "${metres(38.7800, 38.7809)}", "m"), texts.subList(3, 6))
        share.findViewById<View>(R.id.more_share_icon)!!.performClick()
        settle()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(app.getString(R.string.shotTracker_shareMessage), send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("tracked_shot_share_other.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }

    @Test
    fun withOnlyHerPutterActiveAShotIsTrackedWithTheBagsClubForItsDistance() {
        backend.store.clubs.forEach { it.addProperty("active", it["name"].asString == "Putter") }
        val (play, flyover) = startRound(premium = true)
        fixAt(play, 38.7800, -9.4060)

        val save = play.openFromRound(SaveTrackedShotActivity::class.java) { flyover.binding.shotTrackerButton.binding.button.performClick() }
        settleUntil { "9 Iron" in screenTexts(save) }
        assertTrue(screenTexts(save).toString(), "9 Iron" in screenTexts(save))
    }

    @Test
    fun withoutTheSubscriptionTheShotTrackerOpensThePaywall() {
        val (_, flyover) = startRound(premium = false)
        flyover.binding.shotTrackerButton.binding.button.performClick()
        settleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ProPaywallActivity::class.java.name }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ProPaywallActivity::class.java.name, started?.component?.className)
        assertEquals(PremiumFeature.SHOT_TRACKER, started!!.getSerializableExtra(ProPaywallActivity.EXTRA_PREMIUM_FEATURE))
    }
}
