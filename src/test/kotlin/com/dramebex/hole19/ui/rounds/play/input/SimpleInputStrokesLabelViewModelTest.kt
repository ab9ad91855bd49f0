/*
 * Checks how a strokes-and-par pair becomes a score label: build picks the label case, and
 * getLabel turns that case into text, with the Robolectric application as its Context.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class SimpleInputStrokesLabelViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theScoreInputNamesTheScoreOfTheStrokesAgainstPar() {
        // 3 strokes on a par 4 is one under par, so Birdie.
        val label = SimpleInputStrokesLabelViewModel.build(strokes = 3, par = 4)
        assertEquals(SimpleInputScoreLabel.Birdie, label.simpleInputScoreLabel)
        assertEquals("Birdie", label.getLabel(context))
    }

    @Test
    fun oneStrokeIsAHoleInOneBeforeItIsAnEagle() {
        // 1 on a par 3 is also two under, an eagle, yet the hole in one case is chosen; 2 on a par
        // 5 is three under, an albatross.
        assertEquals(SimpleInputScoreLabel.HoleInOne, SimpleInputStrokesLabelViewModel.build(1, 3).simpleInputScoreLabel)
        assertEquals(SimpleInputScoreLabel.Albatross, SimpleInputStrokesLabelViewModel.build(2, 5).simpleInputScoreLabel)
    }

    @Test
    fun threeOrMoreOverParShowsTheDifference() {
        val label = SimpleInputStrokesLabelViewModel.build(strokes = 7, par = 4)
        assertEquals(SimpleInputScoreLabel.NBogey, label.simpleInputScoreLabel)
        assertEquals("+3", label.getLabel(context))
    }
}
