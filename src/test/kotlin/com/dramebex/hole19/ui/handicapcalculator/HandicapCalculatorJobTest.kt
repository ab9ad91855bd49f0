/*
 * Drives the handicap calculator end to end against the fake backend held by the BackendSession
 * rule, walking the screens a player would and building each with Robolectric. Rounds are put both
 * on the backend store and straight into the local round metadata, and the calculator activity
 * lists them. Adding a round from existing ones, and adding a score, each build a child screen
 * from the calculator's next started intent. The calculator is then paused and resumed to make it
 * show what was sent. Every wait goes through settle, which runs the main looper once and then
 * polls settleUntil on a condition read from the views.
 */
package com.dramebex.hole19.ui.handicapcalculator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.mappers.round.toRoundMetadata
import com.dramebex.hole19.data.network.models.response.rounds.RoundHeaderResponse
import com.dramebex.hole19.di.NetworkModule
import com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorActivity
import com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorAddRoundsBottomSheet
import com.dramebex.hole19.quintaVerde
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsActivity
import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorAddScoreActivity
import com.dramebex.hole19.ui.handicapcalculator.score.tees.CourseTeesBottomSheetFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.dramebex.hole19.ui.handicapcalculator.rounds.adapter.HandicapRoundsListAdapter
import com.dramebex.hole19.ui.handicapcalculator.teaser.HandicapCalculatorTeaserActivity
import com.dramebex.hole19.scheduledRound
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDateTime
import java.util.Date
import java.time.format.DateTimeFormatter

/**
 * The handicap calculator: it lists the player's rounds that count for handicap; choosing one more round on
 * the rounds screen, or adding a score on the add-score screen, sends it to the server and syncs it back; calculating
 * shows the WHS index the server works out.
 */
@RunWith(AppTestRunner::class)
class HandicapCalculatorJobTest {

    private val app = RuntimeEnvironment.getApplication() as H19Application

    @get:Rule
    val backend = BackendSession()

    /** One pass of the main looper first (the action just taken runs on), then [settleUntil] [done]. */
    private fun settle(done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        settleUntil(done = done)
    }

    /**
     * Keeps only the round rows of a handicap rounds list and drops the other items the adapter
     * holds, such as the month title, so sizes and orders count rounds alone.
     */
    private fun listed(list: androidx.recyclerview.widget.RecyclerView) =
        (list.adapter as HandicapRoundsListAdapter).listItems.filterIsInstance<RoundItemUi>()

    @Test
    fun theHandicapRoundsAreListedAndAChosenRoundCountsInTheCalculatedIndex() {
        // Rounds 1 to 3 count for handicap and round 4 does not, so the calculator first lists
        // three and the rounds screen can still offer round 4.
        val rounds = listOf(
            playedRound(1, "2026-03-01T09:00:00Z", "Penha Longa", 14.2f, hcp = true),
            playedRound(2, "2026-03-08T09:00:00Z", "Quinta da Marinha", 11.6f, hcp = true),
            playedRound(3, "2026-03-15T09:00:00Z", "Oitavos", 16.0f, hcp = true),
            playedRound(4, "2026-03-22T09:00:00Z", "Belas", 9.8f, hcp = false),
        )
        // The fake backend's store gets the same rounds that are written locally below.
        backend.store.playedRounds += rounds
        val player = backend.signIn()
        runBlocking {
            // Writes the rounds into the app's own Realm under the signed-in player's id before
            // any screen opens, so the calculator starts with them already stored.
            val realm = RealmWrapper(app.realmConfiguration)
            // Stored as the app's round sync stores the server's round headers.
            val gson = NetworkModule.provideNetworkGson()
            RoundMetadataDataSource(realm)
                .upsertAll(rounds.map { gson.fromJson(it, RoundHeaderResponse::class.java).toRoundMetadata(player.id) })
        }

        val calculator = Robolectric.buildActivity(
            HandicapCalculatorActivity::class.java,
            HandicapCalculatorActivity.buildIntent(app, HcpCalcFromScreen.PERFORMANCE),
        ).setup()
        val screen = calculator.get()
        settle { listed(screen.binding.roundsList).isNotEmpty() }
        // The list runs newest start first, and round 4 is left out because it is not a handicap
        // round; the count text then reads the three listed rounds against twenty.
        assertEquals(listOf("Oitavos", "Quinta da Marinha", "Penha Longa"), listed(screen.binding.roundsList).map { it.courseName })
        assertEquals("3 out of 20", screen.binding.selectedRoundsText.text.toString())

        // Add rounds -> from existing rounds: Belas is ticked and the change sent.
        screen.binding.addRoundsButton.performClick()
        settle { screen.supportFragmentManager.fragments.any { it is HandicapCalculatorAddRoundsBottomSheet } }
        screen.supportFragmentManager.fragments.filterIsInstance<HandicapCalculatorAddRoundsBottomSheet>().single()
            .requireView().findViewById<View>(R.id.handicapCalculatorFromExistingRoundsButton)!!.performClick()
        val roundsScreen = Robolectric.buildActivity(
            HandicapCalculatorRoundsActivity::class.java,
            shadowOf(screen).nextStartedActivity,
        ).setup().get()
        settle { roundsScreen.binding.roundsList.childCount > 0 }
        // The index is found among round rows only. Adding one skips the single month title, which
        // is enough because all four rounds fall in one month.
        val belas = listed(roundsScreen.binding.roundsList).indexOfFirst { it.courseName == "Belas" } + 1 // after the month title
        roundsScreen.binding.roundsList.findViewHolderForAdapterPosition(belas)!!.itemView
            .findViewById<View>(R.id.round_layout)!!.performClick()
        // Waiting for the update button to show confirms the tick was taken before the change is
        // sent.
        settle { roundsScreen.binding.updateRoundsButton.visibility == View.VISIBLE }
        roundsScreen.binding.updateRoundsButton.performClick()
        // The rounds screen finishing is the sign that the update went through.
        settle { roundsScreen.isFinishing }

        // Pausing and resuming the calculator makes it load its rounds again, which is how the
        // newly counted round reaches its list.
        calculator.pause().resume()
        settle { listed(screen.binding.roundsList).size == 4 }
        // Round 4 has the latest start of the four, so it now heads the newest-first list.
        assertEquals("Belas", listed(screen.binding.roundsList).first().courseName)

        // Add rounds -> add score: 94 at Quinta Verde from its White tee (rating 72.1, slope 131), sent and synced back.
        backend.quintaVerde()
        screen.binding.addRoundsButton.performClick()
        settle { screen.supportFragmentManager.fragments.any { it is HandicapCalculatorAddRoundsBottomSheet } }
        screen.supportFragmentManager.fragments.filterIsInstance<HandicapCalculatorAddRoundsBottomSheet>().single()
            .requireView().findViewById<View>(R.id.add_score_button)!!.performClick()
        val addScore = Robolectric.buildActivity(HandicapCalculatorAddScoreActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get()
        addScore.binding.cellCourse.performClick()
        // The course search answers the facility the player picks.
        shadowOf(addScore).receiveResult(
            shadowOf(addScore).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("returnExtra_manualFacilitySearch_facility", FacilityUi(publicId = "fac-1", name = "Quinta Verde Golf", locationName = "Sintra", coverImageUrl = null)),
        )
        // The course cell's subtitle showing means the picked facility was applied before the tees
        // are asked for.
        settle { addScore.binding.cellCourse.binding.cellSubtitleText.isShown }
        addScore.binding.cellStartingTee.performClick()
        // Waits until the tees sheet has its view and at least one row, since its rows are filled
        // after it opens.
        settle { addScore.supportFragmentManager.fragments.filterIsInstance<CourseTeesBottomSheetFragment>().any { it.view != null && it.binding.bottomSheetRecyclerView.childCount > 0 } }
        // Its one tee, White.
        addScore.supportFragmentManager.fragments.filterIsInstance<CourseTeesBottomSheetFragment>().single()
            .binding.bottomSheetRecyclerView.getChildAt(0).performClick()
        // The date picker opens on the date last picked (kept on the cell); confirming it sets the round's date.
        addScore.binding.cellRoundDate.tag = Date.from(Instant.parse("2026-03-29T09:00:00Z"))
        addScore.binding.cellRoundDate.performClick()
        settle { addScore.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.view != null } }
        addScore.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
            .requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        // Typing into the field, rather than calling the view model, sends the score through the
        // screen's own input handling.
        addScore.binding.adjustedGrossScore.editText.setText("94")
        settle { addScore.binding.addScoreButton.isShown }
        // Worked out as (113 / 131) * (94 - 72.1): about 0.8626 times 21.9 gives 18.89, shown to
        // one decimal as 18.9.
        assertEquals("18.9", addScore.binding.scoreDifferentialValueText.text.toString())
        addScore.binding.addScoreButton.performClick()
        settle { addScore.isFinishing }
        calculator.pause().resume()
        // Five rows now: the three listed at first, round 4 and the new score.
        settle { listed(screen.binding.roundsList).size == 5 }
        val added = listed(screen.binding.roundsList).first()
        // The synced-back round keeps the picked facility's name, the same differential and the
        // gross score of 94, so what was sent matches what the server returns.
        assertEquals(listOf("Quinta Verde Golf", 18.9f, 94), listOf(added.courseName, added.scoreDifferential, added.scoreDifferentialAdjustedGrossScore))

        screen.binding.calculateButton.performClick()
        // Calculating starts another screen; the test waits until an intent is queued, then builds
        // the teaser from it.
        settle { shadowOf(screen).peekNextStartedActivity() != null }
        val teaser = Robolectric.buildActivity(
            HandicapCalculatorTeaserActivity::class.java,
            shadowOf(screen).nextStartedActivity,
        ).setup().get()
        // Five rounds: the lowest differential (9.8).
        assertEquals("9.8", teaser.binding.proHandicapText.text.toString())
    }
}

/**
 * Six fractional digits and no offset, which is the shape given to updated_at below.
 */
private val updatedAtFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

/**
 * A closed round the player played at [startedAt] (ISO 8601 with offset) at a course, with its
 * WHS [scoreDifferential] (null when the round gave none), counted for handicap when [hcp].
 */
private fun playedRound(serverId: Long, startedAt: String, courseName: String, scoreDifferential: Float?, hcp: Boolean) =
    scheduledRound(serverId, "Round $serverId", startedAt, courseName).apply {
        // Turns the scheduled round into a played one: the scheduled time is removed, and start
        // and end times take its place, both set to [startedAt].
        remove("scheduled_to")
        addProperty("started_at", startedAt)
        addProperty("ended_at", startedAt)
        // Both the round and its round group are marked closed.
        addProperty("status", "closed")
        getAsJsonObject("round_group").addProperty("status", "closed")
        // Drops the offset by keeping the first 19 characters, then formats with six zero
        // fractional digits, so a UTC stamp ending in Z becomes the same local time with .000000
        // and no Z.
        addProperty("updated_at", LocalDateTime.parse(startedAt.take(19)).format(updatedAtFormat))
        addProperty("hcp_round", hcp)
        // The stats are the same for every round (90 strokes over 18 holes with par 72); only the
        // differential varies, and a null one is stored as a JSON null.
        add("stats", JsonObject().apply {
            addProperty("total_of_strokes", 90)
            addProperty("total_of_played_holes", 18)
            addProperty("total_par_of_played_holes", 72)
            addProperty("score_differential", scoreDifferential)
        })
    }
