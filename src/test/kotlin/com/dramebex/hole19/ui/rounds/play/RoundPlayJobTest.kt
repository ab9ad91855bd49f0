package com.dramebex.hole19.ui.rounds.play

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.enterStrokes
import com.dramebex.hole19.ui.rounds.group
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverFragment
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverButton
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.DistanceDisplay
import com.dramebex.hole19.ui.rounds.play.notes.NotesActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.dramebex.hole19.ui.rounds.syncAccountOnHome
import com.dramebex.hole19.ui.rounds.subscribeToPro
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldActivity
import com.dramebex.hole19.ui.rounds.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Playing a round and finishing it: started from its details, the round opens on hole 1 of the downloaded
 * course; the strokes entered on the hole's score input reach the server's copy of the round, which is then started;
 * "Finish round" on the round's sheet and "Save round" on the summary it opens end the round on the server. A player
 * with course notes writes a hole's note from its map. The map's buttons read their names, and its distance pills
 * hold their whole distances.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RoundPlayJobTest {

    @get:Rule
    val backend = BackendSession()

    private fun serverRound() = backend.group("group-501").getAsJsonArray("rounds")[0].asJsonObject

    private fun serverHole(sequence: Int) = serverRound()
        .getAsJsonArray("hole_scores").map { it.asJsonObject }.firstOrNull { it["sequence"].asInt == sequence }

    @Test
    fun strokesEnteredOnAHoleAreSyncedToTheServersRoundAndSavingTheRoundEndsIt() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        assertEquals("started", backend.group("group-501")["status"].asString)

        // The first tap enters the hole's par (4), the next two add one each.
        val fields = backend.enterStrokes(play, 4, 5, 6)

        assertEquals(6, serverHole(1)!!["total_of_strokes"].asInt)
        // The counter names the score on one line, inside the counter.
        val label = fields.findViewById<TextView>(R.id.counterLabel)!!
        val counter = fields.findViewById<View>(R.id.counterContainer)!!
        val labelBottom = IntArray(2).also(label::getLocationInWindow)[1] + label.height
        assertEquals("Double Bogey", label.text.toString())
        assertTrue("${label.lineCount} lines", label.lineCount == 1 && labelBottom <= IntArray(2).also(counter::getLocationInWindow)[1] + counter.height)

        // The round sheet expanded, "Finish round" opens the round's summary, where the round is saved.
        val summary = play.openFromRound(RoundSummaryOldActivity::class.java) {
            findViewById<View>(R.id.flyoverIndicator)!!.performClick()
            settleUntil { runCatching { tapText(this, "Finish round") }.isSuccess }
        }
        val save = summary.findViewById<View>(R.id.saveRoundButton)!!
        val card = summary.findViewById<View>(R.id.cardContainer)!!
        settleUntil { save.isShown && save.isEnabled && card.height > 0 }
        // The round's card: its words clear of its edge, Edit post under its dark part.
        val name = card.findViewById<View>(R.id.courseName)!!
        val edit = summary.findViewById<View>(R.id.editRoundPost)!!
        assertTrue("name at ${name.left}, Edit post at ${edit.top} under ${card.bottom}", name.left > 0 && edit.top >= card.bottom)
        save.performClick()
        settleUntil { serverRound().get("ended_at")?.takeIf { !it.isJsonNull } != null }

        assertNotNull(serverRound()["ended_at"]?.takeIf { !it.isJsonNull })
        assertEquals("closed", backend.group("group-501")["status"].asString)
    }

    @Test
    fun aNoteWrittenOnTheHolesMapIsSavedOnTheServer() {
        val ana = backend.signInWithStartData()
        ana.subscribeToPro("course_notes")
        syncAccountOnHome()
        val play = backend.startAnasRound()

        val notes = play.openFromRound(NotesActivity::class.java) { findViewById<View>(R.id.notesButton)!!.performClick() }
        settleUntil { notes.viewModel.noteData.value != null && notes.findViewById<TextView>(R.id.holeLabel)!!.text.isNotEmpty() }
        assertEquals("Hole 1", notes.findViewById<TextView>(R.id.holeLabel)!!.text.toString())
        notes.findViewById<EditText>(R.id.noteContent)!!.setText("Lay up short of the left bunker")
        notes.findViewById<View>(R.id.doneBtn)!!.performClick()
        settleUntil { backend.store.courseNotes[ana.publicId] != null }

        val note = backend.store.courseNotes[ana.publicId]!!.single()
        assertEquals("Lay up short of the left bunker", note["note"].asString)
        assertEquals(1, note["hole_sequence"].asInt)
        assertEquals("qv-championship", note["course_public_id"].asString)
    }

    @Test
    fun theMapsButtonsReadTheirNamesAndItsDistancePillsHoldTheirWholeDistances() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        val map = play.supportFragmentManager.fragments.filterIsInstance<RoundFlyoverFragment>().first { it.isResumed }.requireView()
        fun <T : View> shown(type: Class<T>, view: View): List<T> = when {
            !view.isShown -> emptyList()
            type.isInstance(view) -> listOf(type.cast(view)!!)
            view is ViewGroup -> (0 until view.childCount).flatMap { shown(type, view.getChildAt(it)) }
            else -> emptyList()
        }

        // Each button reads the name its description gives it, clear of the other buttons.
        val buttons = shown(FlyoverButton::class.java, map)
        assertEquals(buttons.map { it.contentDescription.toString() }, buttons.map { shown(TextView::class.java, it).single().text.toString() })
        val boxes = buttons.map { Rect().also(it::getGlobalVisibleRect) }
        assertTrue("$boxes", buttons.size >= 6 && boxes.indices.all { i -> boxes.indices.all { j -> i == j || !Rect.intersects(boxes[i], boxes[j]) } })
        // Hole 1's distances (134 and 229 m) lie on their pills, to the corners of their text. The map places them as it draws.
        val window = play.window.decorView
        fun pills() = shown(DistanceDisplay::class.java, map).also { window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))) }
        settleUntil { pills().map { it.distanceText.text.length } == listOf(3, 3) }
        val pills = pills()
        assertEquals(listOf(3, 3), pills.map { it.distanceText.text.length })
        pills.forEach { pill ->
            val drawn = Bitmap.createBitmap(pill.width, pill.height, Bitmap.Config.ARGB_8888).also { pill.draw(Canvas(it)) }
            val text = Rect(0, 0, pill.distanceText.width - 1, pill.distanceText.height - 1).also { pill.offsetDescendantRectToMyCoords(pill.distanceText, it) }
            val corners = listOf(text.left to text.top, text.right to text.top, text.left to text.bottom, text.right to text.bottom)
            assertTrue("${pill.distanceText.text} in $text", corners.all { (x, y) -> Color.alpha(drawn.getPixel(x, y)) == 255 })
        }
    }
}
