/*
 * Uses shared helpers to sign in with start data and to start and finish a round; afterwards the
 * greenDAO database holds one synced facility. The test then opens the synced facilities screen
 * and enters Edit mode. It selects the facility's row, checking that the row's labels and check
 * box are laid out and visible, and deletes it through two delete steps. The database query of
 * synced facilities is the check both before and after.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities

import android.view.View
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntityDao
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.dramebex.hole19.ui.rounds.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Synced courses: starting Ana's round downloads its course from the stand-in; the synced courses screen (as
 * Play Golf's menu opens it) lists its facility, and Edit › select › Delete › Delete takes it off the phone.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SyncedCoursesJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication() as H19Application

    /**
     * Reads the names of every facility whose IsSynced flag is true straight from the database,
     * independent of the screen.
     */
    private fun syncedFacilities() = app.daoSession.facilityEntityDao.queryBuilder()
        .where(FacilityEntityDao.Properties.IsSynced.eq(true)).list().map { it.name }

    @Test
    fun aDownloadedCourseIsListedAndDeletedFromThePhone() {
        backend.signInWithStartData()
        backend.startAnasRound().finish()
        assertEquals(listOf("Quinta Verde Golf"), syncedFacilities())

        val synced = Robolectric.buildActivity(SyncedFacilitiesActivity::class.java, SyncedFacilitiesActivity.buildIntent(app))
            .setup().get()
        // Waits for the screen to load its list before asserting; the message then prints the
        // screen's texts.
        settleUntil { "Quinta Verde Golf" in screenTexts(synced) }
        assertTrue(screenTexts(synced).toString(), "Quinta Verde Golf" in screenTexts(synced))

        // Edit switches the list to selection mode, so tapping the name on the next line checks
        // the row instead of opening it.
        tapText(synced, "Edit")
        tapText(synced, "Quinta Verde Golf")
        // The row shows the course's name and place beside its check box, checked by the tap.
        val check = synced.findViewById<View>(R.id.cellCheckBox)!!
        // The labels are looked up within the check box's parent, so they belong to the same row.
        val row = check.parent as View
        listOf("Quinta Verde Golf", "Sintra, Portugal").forEach { text ->
            val label = listOf(R.id.courseName, R.id.courseLocation).map { row.findViewById<TextView>(it)!! }.single { it.text == text }
            // Shown with a non-zero width means the label was really laid out, not just present in
            // the tree.
            assertTrue("$text: ${label.width}", label.isShown && label.width > 0)
        }
        // Checked through isSelected, with a width and a background drawable so the box is
        // visible.
        assertTrue("${check.width} ${check.background}", check.isSelected && check.width > 0 && check.background != null)
        // The delete bar only leads to a confirmation; the second Delete below performs the
        // removal.
        synced.findViewById<View>(R.id.deleteCoursesLayout)!!.performClick()
        settle()
        tapText(synced, "Delete")
        // Deletion reaches the database asynchronously, so the test polls the query.
        settleUntil { syncedFacilities().isEmpty() }

        assertEquals(emptyList<String>(), syncedFacilities())
    }
}
