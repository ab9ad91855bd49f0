/*
 * Fixed sample highlights for showing the premium highlights screen without real data: each entry
 * is built once as a private value and exposed through one list. Dates are hard-coded, so the
 * sample never shifts with the current day, and each value is a string whose meaning comes from
 * its unit.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import java.time.LocalDate

object DemoHighlights {
    /**
     * Distance highlights carry a numeric string with a unit of meters; the round's stroke and
     * putt totals come along for context.
     */
    private val longestDistance =
        RoundHighlightUi(
            category = Highlight.LONGEST_DISTANCE.type,
            date = LocalDate.of(2017, 5, 11),
            value = "10976",
            unit = "meters",
            courseName = "Penha Longa Atlântico",
            totalStrokes = 92,
            totalPutts = 30
        )

    /**
     * For the gross score, value matches totalStrokes (77), so the sample stays self-consistent.
     */
    private val bestGrossScore =
        RoundHighlightUi(
            category = Highlight.BEST_GROSS_SCORE.type,
            date = LocalDate.of(2017, 5, 6),
            value = "77",
            unit = "integer",
            courseName = "Penha Longa Atlântico",
            totalStrokes = 77,
            totalPutts = 30
        )

    /**
     * The only facility-based entry: it names a facility instead of a course and has no stroke or
     * putt totals.
     */
    private val mostPlayedFacility =
        FacilityHighlightUi(
            category = Highlight.MOST_PLAYED_COURSE_IDENTITY.type,
            date = LocalDate.of(2017, 4, 12),
            value = "12",
            unit = "integer",
            facilityName = "Belas Clube de Campo",
        )

    private val shortestRound =
        RoundHighlightUi(
            category = Highlight.SHORTEST_ROUND.type,
            date = LocalDate.of(2017, 2, 11),
            value = "177",
            unit = "minutes",
            courseName = "Belas Clube de Campo",
            totalStrokes = 79,
            totalPutts = 36
        )

    /**
     * The net value of 71 sits below the round's 80 strokes, unlike the gross entry, where the two
     * match.
     */
    private val bestNetScore =
        RoundHighlightUi(
            category = Highlight.BEST_NET_SCORE.type,
            date = LocalDate.of(2016, 11, 1),
            value = "71",
            unit = "integer",
            courseName = "Aroeira Golf II",
            totalStrokes = 80,
            totalPutts = 26
        )

    /**
     * Only entry that sets link; its value of 26 matches totalPutts.
     */
    private val lowestPuttScore =
        RoundHighlightUi(
            category = Highlight.LOWEST_PUTT_SCORE.type,
            date = LocalDate.of(2016, 11, 1),
            value = "26",
            unit = "integer",
            courseName = "Aroeira Golf II",
            link = "https://share.example/demoRound?preview=true",
            totalStrokes = 80,
            totalPutts = 26
        )

    /**
     * Only this entry and longestDrive set sequence; text-unit values such as "eagle" are words
     * rather than numbers.
     */
    private val bestHoleScore =
        RoundHighlightUi(
            category = Highlight.BEST_HOLE_EVER.type,
            date = LocalDate.of(2016, 8, 10),
            value = "eagle",
            unit = "text",
            courseName = "Belas Clube de Campo",
            totalStrokes = 82,
            totalPutts = 31,
            sequence = 6
        )

    private val longestDrive =
        RoundHighlightUi(
            category = Highlight.LONGEST_DRIVE.type,
            date = LocalDate.of(2016, 7, 3),
            value = "310",
            unit = "meters",
            courseName = "Oeiras Golf & Residence (18)",
            totalStrokes = 40,
            totalPutts = 17,
            sequence = 1
        )

    /**
     * Percentage units hold a whole-number string such as "78", with no percent sign.
     */
    private val bestGir =
        RoundHighlightUi(
            category = Highlight.GIR.type,
            date = LocalDate.of(2016, 8, 6),
            value = "78",
            unit = "percentage",
            courseName = "Golf Jamor",
            totalStrokes = 31,
            totalPutts = 13
        )

    private val bestStreak =
        RoundHighlightUi(
            category = Highlight.BEST_STREAK.type,
            date = LocalDate.of(2016, 8, 6),
            value = "birdie birdie birdie",
            unit = "text",
            courseName = "Golf Jamor",
            totalStrokes = 31,
            totalPutts = 13
        )

    private val bestFairway =
        RoundHighlightUi(
            category = Highlight.FAIRWAY_HIT.type,
            date = LocalDate.of(2015, 11, 14),
            value = "100",
            unit = "percentage",
            courseName = "Montado Hotel & Golf Resort",
            totalStrokes = 89,
            totalPutts = 37
        )

    /**
     * Scrambling and up-and-down share the date, course and value 86 here, so they differ only by
     * category.
     */
    private val bestScrambling =
        RoundHighlightUi(
            category = Highlight.BEST_SCRAMBLING_RATE.type,
            date = LocalDate.of(2015, 5, 16),
            value = "86",
            unit = "percentage",
            courseName = "Santo Estêvão Golf",
            totalStrokes = 77,
            totalPutts = 31
        )

    private val bestUpAndDown =
        RoundHighlightUi(
            category = Highlight.BEST_UP_AND_DOWN.type,
            date = LocalDate.of(2015, 5, 16),
            value = "86",
            unit = "percentage",
            courseName = "Santo Estêvão Golf",
            totalStrokes = 77,
            totalPutts = 31
        )

    /**
     * Kotlin initializes object properties top to bottom, so this list must stay below every entry
     * it references or those slots would be null. The order is declaration order, not strictly by
     * date: longestDrive (2016-07-03) comes before bestGir (2016-08-06).
     */
    val all: List<HighlightUi> =
        listOf(
            longestDistance,
            bestGrossScore,
            mostPlayedFacility,
            shortestRound,
            bestNetScore,
            lowestPuttScore,
            bestHoleScore,
            longestDrive,
            bestGir,
            bestStreak,
            bestFairway,
            bestScrambling,
            bestUpAndDown
        )
}
