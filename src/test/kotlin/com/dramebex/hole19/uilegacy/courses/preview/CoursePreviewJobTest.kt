package com.dramebex.hole19.uilegacy.courses.preview

import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Course preview: opened on the start data's Championship course as Play Golf opens it, the preview downloads
 * the course and shows hole 1 with its par and stroke index from the White tee, its map's buttons reading their names; the
 * next arrow moves to hole 2.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CoursePreviewJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun thePreviewShowsTheCourseHoleByHole() {
        backend.signInWithStartData()
        val intent = CoursePreviewActivity.buildIntent(RuntimeEnvironment.getApplication(), "qv-championship", coursePreviewContext = CoursePreviewContext.PLAY_GOLF)
        val preview = Robolectric.buildActivity(CoursePreviewActivity::class.java, intent).setup().get()
        fun shown(id: Int) = preview.findViewById<TextView>(id)!!.text.toString()
        fun hole() = listOf(shown(R.id.holeNumber), shown(R.id.parValue), shown(R.id.strokeIndexValue))
        val names = listOf("Club recommendation", "Distance arcs", "Set flag position", "Hole notes")
        settleUntil { hole() == listOf("01", "4", "7") && screenTexts(preview).containsAll(names) }
        assertEquals(listOf("01", "4", "7"), hole())
        assertTrue(screenTexts(preview).toString(), screenTexts(preview).containsAll(names))

        preview.findViewById<android.view.View>(R.id.right_arrow_button)!!.performClick()
        settleUntil { hole() == listOf("02", "4", "3") }
        assertEquals(listOf("02", "4", "3"), hole())
    }
}
