/*
 * Checks the round-sync signal filters and DedupingSync. Each filter flow wraps the same stream of
 * RoundSyncChannel types and passes only the types for its own sync loop. DedupingSync skips a
 * payload only if it equals the last recorded one and that send has been confirmed; reset clears
 * this.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PartialSyncSignalsTest {

    /**
     * The stream holds one of each type, plus a second Round. The Round filter must pass both, in
     * order, while every other filter sees its type once.
     */
    private val signals = listOf(
        RoundSyncChannel.Type.Holes,
        RoundSyncChannel.Type.Round,
        RoundSyncChannel.Type.TeamRound,
        RoundSyncChannel.Type.RoundGroup,
        RoundSyncChannel.Type.RoundSettings,
        RoundSyncChannel.Type.RoundFormations,
        RoundSyncChannel.Type.AddPlayers,
        RoundSyncChannel.Type.Round,
    ).asFlow()

    /**
     * The source flow is finite, so toList completes.
     */
    private fun passed(flow: Flow<RoundSyncChannel.Type>) = runBlocking { flow.toList() }

    @Test
    fun eachPartialSyncLoopHearsOnlyItsOwnSignals() {
        // PartialSyncSignalFlow passes only Round and drops Holes, which also appears in the
        // stream.
        assertEquals(listOf(RoundSyncChannel.Type.Round, RoundSyncChannel.Type.Round), passed(PartialSyncSignalFlow(signals)))
        assertEquals(listOf(RoundSyncChannel.Type.TeamRound), passed(TeamRoundSignalFlow(signals)))
        assertEquals(listOf(RoundSyncChannel.Type.RoundGroup), passed(RoundGroupFlow(signals)))
        assertEquals(listOf(RoundSyncChannel.Type.RoundSettings), passed(RoundSettingsFlow(signals)))
        assertEquals(listOf(RoundSyncChannel.Type.RoundFormations), passed(RoundFormationsFlow(signals)))
        assertEquals(listOf(RoundSyncChannel.Type.AddPlayers), passed(AddPlayersFlow(signals)))
    }

    @Test
    fun aPayloadIsSkippedOnlyOnceItsSendWasConfirmed() {
        val sync = DedupingSync<String>()
        // Nothing has been recorded yet, so there is nothing to skip.
        assertFalse(sync.shouldSkip("settings"))

        sync.record("settings")
        // A recorded but unconfirmed payload is still sent again.
        assertFalse(sync.shouldSkip("settings"))

        sync.confirm()
        assertTrue(sync.shouldSkip("settings"))
        // Only a payload equal to the confirmed one is skipped.
        assertFalse(sync.shouldSkip("changed settings"))

        sync.reset()
        // After reset, even the confirmed payload is sent again.
        assertFalse(sync.shouldSkip("settings"))
    }
}
