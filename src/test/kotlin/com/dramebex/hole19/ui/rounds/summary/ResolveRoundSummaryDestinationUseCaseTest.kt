/*
 * Checks how the use case picks between the old and new round summary, with ServerFeatures as an
 * in-memory TweaksStore behind IsServerFeatureAvailableUseCase. With the revamp flag unset, the
 * args map to Old. With it set, plain args map to New, and each of three single-field changes
 * sends them back to Old.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.personalization.TweaksStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which summary a finished round opens: the new one only where the server turned it on and the round suits it. */
class ResolveRoundSummaryDestinationUseCaseTest {

    private class ServerFeatures(val values: MutableMap<String, Boolean> = mutableMapOf()) : TweaksStore {
        /**
         * A key that was never written reads as false, so a new store has every feature off.
         */
        override suspend fun get(key: String) = values[key] ?: false
        override suspend fun set(key: String, value: Boolean) { values[key] = value }
        override suspend fun clear() = values.clear()
        override suspend fun getAll(): Map<String, Boolean> = values
    }

    @Test
    fun theNewSummaryOpensOnlyWithTheServerFlagForARoundOpenedLaterWithoutWatchDataOrOutdatedData() = runBlocking {
        val features = ServerFeatures()
        val resolve = ResolveRoundSummaryDestinationUseCase(IsServerFeatureAvailableUseCase(features))
        val fromList = RoundSummaryNavigationArgs(localRoundId = 5, fromScreen = RoundSummaryFromScreen.PERFORMANCE)

        assertEquals(RoundSummaryDestination.Old(fromList), resolve(fromList))

        // The flag is written under its slug into the same map the use case reads, so every later
        // call sees it on.
        features.values[Feature.ROUND_SUMMARY_REVAMP.slug] = true
        // New takes the local round id 5 and the source screen from the args, with null as its
        // last value.
        assertEquals(RoundSummaryDestination.New(5, RoundSummaryFromScreen.PERFORMANCE, null), resolve(fromList))
        // Each copy changes one field of fromList, and any one of them is enough to give Old while
        // the flag is on.
        listOf(
            fromList.copy(isFromRound = true),
            fromList.copy(wearBatteryUsage = 0.4f),
            fromList.copy(isOutdatedRound = true),
        ).forEach { assertEquals(RoundSummaryDestination.Old(it), resolve(it)) }
    }
}
