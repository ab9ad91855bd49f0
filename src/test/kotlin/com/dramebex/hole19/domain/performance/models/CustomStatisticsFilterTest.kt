/*
 * Tests when a custom statistics filter actually narrows the rounds. The default, all rounds, and
 * empty game-mode or course sets are treated as null or invalid. A round count, a game mode, a
 * course or a start date each make the filter valid. toMode maps a filter that narrows nothing to
 * all rounds.
 */
package com.dramebex.hole19.domain.performance.models

import hole19.sharedLegacy.domain.models.RoundGameMode
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class CustomStatisticsFilterTest {

    @Test
    fun onlyChoicesThatNarrowTheRoundsCountAsFilters() {
        assertTrue(CustomStatisticsFilter.DEFAULT_VALUE.isNullOrInvalid())
        assertTrue(CustomStatisticsFilter(rounds = CustomStatisticsFilter.Rounds.ALL).isNullOrInvalid())
        // Empty sets narrow nothing, so they count the same as having no filter.
        assertTrue(CustomStatisticsFilter(gameModes = emptySet(), courseFilter = CourseFilter(emptySet(), emptySet())).isNullOrInvalid())
        // An empty game-mode set gives no game-mode filter at all, rather than an empty one.
        assertNull(CustomStatisticsFilter(gameModes = emptySet()).gameModeFilter)

        assertFalse(CustomStatisticsFilter(rounds = CustomStatisticsFilter.Rounds.LAST_5).isNullOrInvalid())
        assertFalse(CustomStatisticsFilter(gameModes = setOf(RoundGameMode.GENERAL_PLAY)).isNullOrInvalid())
        assertFalse(CustomStatisticsFilter(courseFilter = CourseFilter(setOf("c1"), setOf("Old Course"))).isNullOrInvalid())
        assertFalse(CustomStatisticsFilter(timeFilter = TimeFilter.Custom(LocalDate.of(2025, 1, 1))).isNullOrInvalid())
    }

    @Test
    fun aFilterThatNarrowsNothingFallsBackToAllRounds() {
        // A null filter maps to StatisticsFilter.All through the extension on the nullable
        // receiver.
        assertEquals(StatisticsFilter.All, (null as CustomStatisticsFilter?).toMode())
        val last5 = CustomStatisticsFilter(rounds = CustomStatisticsFilter.Rounds.LAST_5)
        // A valid filter is wrapped as a custom mode that holds the same filter.
        assertEquals(StatisticsFilter.Custom(last5), last5.toMode())
        // The rounds segment option maps to the last-ten-rounds filter.
        assertEquals(StatisticsFilter.Last10Rounds, HistoricalSegmentOption.Rounds.toStatisticsFilter())
    }
}
