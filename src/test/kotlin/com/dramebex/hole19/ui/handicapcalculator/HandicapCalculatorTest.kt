/*
 * Opens the add-score screen through its intent and feeds tee, score and date straight into its
 * view model. After each step it idles the main looper so the bound views reflect the new state.
 * The checks read only the displayed differential and whether the add button shows.
 */
package com.dramebex.hole19.ui.handicapcalculator

import android.os.Looper
import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorAddScoreActivity
import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorTee
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The add-score screen of the handicap calculator, opened through its Hilt graph, works out the WHS score differential. */
@RunWith(AppTestRunner::class)
class HandicapCalculatorTest {

    @Test
    fun theDifferentialFollowsTeeAndScoreAndTheScoreIsAddableOnlyWithADate() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(
            HandicapCalculatorAddScoreActivity::class.java,
            HandicapCalculatorAddScoreActivity.buildIntent(app),
        ).setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        screen.viewModel.setTee(HandicapCalculatorTee("White", 94, 10.8f, null, DistanceUnit.METRIC))
        screen.viewModel.onAdjustedGrossScoreInput("102")
        idle()
        // (113 / 94) * (102 - 10.8), to one decimal
        assertEquals("109.6", screen.binding.scoreDifferentialValueText.text.toString())
        // A differential alone is not enough, because no date has been set yet.
        assertEquals(View.GONE, screen.binding.addScoreButton.visibility)

        screen.viewModel.setRoundDate(Date())
        idle()
        // Setting a date with the same tee and score makes the button show.
        assertEquals(View.VISIBLE, screen.binding.addScoreButton.visibility)

        // A tee without a slope rating gives no differential, and the score can't be added.
        screen.viewModel.setTee(HandicapCalculatorTee("Red", 0, 70.1f, null, DistanceUnit.METRIC))
        idle()
        assertEquals(View.GONE, screen.binding.scoreDifferentialValueText.visibility)
        assertEquals(View.GONE, screen.binding.addScoreButton.visibility)
    }
}
