package com.dramebex.hole19.common.ads

import org.junit.Assert.assertEquals
import org.junit.Test

/** Which ad slot the feed, course lists and the round's holes put their ads in. */
class AdSlotsTest {

    @Test
    fun listSlotsCycleThroughTheirSectionAlsoForNegativeIndices() {
        assertEquals(AdSlot.Feed3, feedAdSlot(7))
        assertEquals(AdSlot.Feed5, feedAdSlot(-1))
        assertEquals(AdSlot.CourseProfile2, coursePageAdSlot(3))
    }

    @Test
    fun roundHolesTakeTheirOwnSlotAndOutOfRangeHolesTheFirst() {
        assertEquals(AdSlot.MidRound18, midRoundAdSlot(18))
        assertEquals(AdSlot.MidRound1, midRoundAdSlot(19))
        assertEquals(AdSlot.MidRound1, midRoundAdSlot(0))
        assertEquals(AdSection.InRound, midRoundAdSlot(5).section)
    }
}
