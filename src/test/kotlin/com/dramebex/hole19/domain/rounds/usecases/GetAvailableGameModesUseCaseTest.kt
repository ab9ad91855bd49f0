/*
 * Tests that the available game modes follow the server flag for the new match play modes. The use
 * case reads the flag through IsServerFeatureAvailableUseCase over an in-memory tweaks store. The
 * order of the returned list is part of what is checked.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.personalization.TweaksStore
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAvailableGameModesUseCaseTest {

    /**
     * In-memory store in which a key that was never set reads as false.
     */
    private class MemoryTweaksStore : TweaksStore {
        val values = mutableMapOf<String, Boolean>()
        override suspend fun get(key: String) = values[key] ?: false
        override suspend fun set(key: String, value: Boolean) { values[key] = value }
        override suspend fun clear() = values.clear()
        override suspend fun getAll(): Map<String, Boolean> = values
    }

    /**
     * Builds a fresh store on each call with only the new match play flag set, then invokes the
     * use case while blocking.
     */
    private fun modes(newMatchPlay: Boolean) = runBlocking {
        val store = MemoryTweaksStore()
        store[Feature.ENABLE_NEW_MATCH_PLAY_GAME_MODES.slug] = newMatchPlay
        GetAvailableGameModesUseCase(IsServerFeatureAvailableUseCase(store))()
    }

    @Test
    fun theServerFlagSwapsLegacyMatchPlayForTheNewMatchPlayModes() {
        val team = listOf(RoundGameMode.BETTER_BALL, RoundGameMode.SCRAMBLE, RoundGameMode.ALTERNATE_SHOT)
        // Flag off: general play, then the legacy match play modes singles, four-ball and
        // foursomes, then the team modes.
        assertEquals(
            listOf(RoundGameMode.GENERAL_PLAY, RoundGameMode.SINGLES, RoundGameMode.FOUR_BALL, RoundGameMode.FOURSOMES) + team,
            modes(newMatchPlay = false),
        )
        // Flag on: the legacy match play modes are gone, and the four new match play modes follow
        // the team modes in this order.
        assertEquals(
            listOf(RoundGameMode.GENERAL_PLAY) + team + listOf(
                RoundGameMode.MATCHPLAY_BETTER_BALL, RoundGameMode.MATCHPLAY_ALTERNATE_SHOT,
                RoundGameMode.MATCHPLAY_SINGLES, RoundGameMode.MATCHPLAY_SCRAMBLE,
            ),
            modes(newMatchPlay = true),
        )
    }
}
