/*
 * Tests when round data asks for an app rating: the flag must be true and the source must be one
 * of the round-end sources.
 */
package com.dramebex.hole19.domain.rounds.usecases.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class RatePromptDataTest {

    @Test
    fun theRoundEndAsksForARatingExceptForThePromptKeptForTheAppOpening() {
        assertTrue(RatePromptData(true, RatePromptData.Source.AFTER_ROUND_2).shouldShowRatePrompt())
        assertTrue(RatePromptData(true, RatePromptData.Source.AFTER_ROUND_RETAINED).shouldShowRatePrompt())
        // The app-open source is not shown at round end, even with the flag set.
        assertFalse(RatePromptData(true, RatePromptData.Source.APP_OPEN_AFTER_ROUND_4).shouldShowRatePrompt())
        // With the flag false, no prompt is shown.
        assertFalse(RatePromptData(false, RatePromptData.Source.AFTER_ROUND_2).shouldShowRatePrompt())
        // A null value goes through the extension on the nullable receiver and returns false.
        assertFalse((null as RatePromptData?).shouldShowRatePrompt())
    }
}
