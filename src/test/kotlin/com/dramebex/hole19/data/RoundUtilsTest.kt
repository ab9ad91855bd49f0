/*
 * Checks that a predicate splits out the user's round, leaving the other rounds in their original
 * order.
 */
package com.dramebex.hole19.data

import org.junit.Assert.assertEquals
import org.junit.Test

class RoundUtilsTest {

    @Test
    fun theUserRoundIsSplitFromTheOtherPlayersRounds() {
        val rounds = listOf("guest-1", "me", "guest-2")

        val (userRound, others) = RoundUtils.splitUserAndMultiplayerRounds(rounds) { it == "me" }

        assertEquals("me", userRound)
        assertEquals(listOf("guest-1", "guest-2"), others)
    }
}
