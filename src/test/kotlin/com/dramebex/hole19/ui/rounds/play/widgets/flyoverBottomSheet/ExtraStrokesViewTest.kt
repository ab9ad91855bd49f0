/*
 * Checks that ExtraStrokesView adds one child marker per extra stroke and tints the markers as
 * asked.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet

import android.content.Context
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ExtraStrokesViewTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun extraStrokesShowOneMarkerEachUpToFive() {
        val view = ExtraStrokesView(context)
        view.setExtraStrokes(2)
        assertEquals(2, view.childCount)
        // A negative count still shows markers, here capped at five; the two earlier markers are
        // replaced, not added to, or this would be 7.
        view.setExtraStrokes(-7)
        assertEquals(5, view.childCount)
        view.setExtraStrokes(0)
        assertEquals(0, view.childCount)
    }

    @Test
    fun theMarkersTakeTheTintAskedFor() {
        val view = ExtraStrokesView(context)
        view.setExtraStrokes(1, ExtraStrokesView.TintColor.WHITE)
        // WHITE sets a colour filter on the marker image, NONE leaves it without one.
        assertNotNull((view.getChildAt(0) as ImageView).colorFilter)
        view.setExtraStrokes(1, ExtraStrokesView.TintColor.NONE)
        assertNull((view.getChildAt(0) as ImageView).colorFilter)
    }
}
