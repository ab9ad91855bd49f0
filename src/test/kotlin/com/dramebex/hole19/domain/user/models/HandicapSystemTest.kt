/*
 * Tests the WHS playing handicap computed from index, holes, par, slope, rating, country and an
 * optional allowance. The defaults describe an 18-hole par 72 course in Portugal with slope 130
 * and rating 72.5.
 */
package com.dramebex.hole19.domain.user.models

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class HandicapSystemTest {

    private fun playingHandicap(
        index: Float,
        holes: Int = 18,
        par: Int = 72,
        slope: Int = 130,
        rating: Float = 72.5f,
        country: String? = "PT",
        allowance: Float? = null,
    ) = HandicapSystem.whsPHCP(index, holes, par, slope, rating, country, allowance)

    @Test
    fun `the playing handicap is the course handicap from slope and rating, times the allowance`() {
        // 10.0 x 130 / 113 + (72.5 - 72) = 12.0
        assertEquals(12, playingHandicap(10.0f))
        // 12.0 x 0.85 is about 10.2, which gives 10.
        assertEquals(10, playingHandicap(10.0f, allowance = 0.85f))
        // A plus handicap stays below zero: -2.0 x 130 / 113 + 0.5 = -1.8
        assertEquals(-2, playingHandicap(-2.0f))
    }

    @Test
    fun `without an allowance Australia plays off 93 percent and other countries off 100`() {
        assertEquals(12, playingHandicap(10.0f, country = null))
        // A null country plays off the full 12; Australia's 12.0 x 0.93 is about 11.2, which gives
        // 11.
        assertEquals(11, playingHandicap(10.0f, country = "AU"))
    }

    @Test
    fun `a nine-hole course uses half the index against its own par and rating`() {
        // 10.0 / 2 x 130 / 113 + (36.0 - 36) = 5.75
        assertEquals(6, playingHandicap(10.0f, holes = 9, par = 36, rating = 36.0f))
    }
}
