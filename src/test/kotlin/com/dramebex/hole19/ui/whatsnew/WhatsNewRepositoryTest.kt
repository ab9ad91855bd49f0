/*
 * Feeds the What's New repository an in-memory tweaks store and checks the performance revamp
 * pages with the server flag off and then on.
 */
package com.dramebex.hole19.ui.whatsnew

import com.dramebex.hole19.analytics.WhatsNewPage
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.personalization.TweaksStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class WhatsNewRepositoryTest {

    /**
     * Keys that were never set read as false, and getAll hands out the live map.
     */
    private class MemoryTweaksStore : TweaksStore {
        val values = mutableMapOf<String, Boolean>()
        override suspend fun get(key: String) = values[key] ?: false
        override suspend fun set(key: String, value: Boolean) { values[key] = value }
        override suspend fun clear() = values.clear()
        override suspend fun getAll(): Map<String, Boolean> = values
    }

    @Test
    fun performancePagesAddStrokesGainedAndDispersionOnlyWhenTheServerTurnsThemOn() = runBlocking {
        val store = MemoryTweaksStore()
        val repository = WhatsNewRepository(IsServerFeatureAvailableUseCase(store))
        val base = listOf(
            WhatsNewPage.PR_HANDICAP_EVOLUTION,
            WhatsNewPage.PR_SCORING_ANALYSIS,
            WhatsNewPage.PR_GAME_AREA,
        )

        // With the flag unset, the store answers false and only the three base pages come back.
        assertEquals(base, repository.getWhatsNewItems(WhatsNewContent.PERFORMANCE_REVAMP).map { it.page })

        // The flag is set between calls, so the repository must read it on each call; the two
        // extra pages are appended after the base ones, in this order.
        store.values[Feature.NEW_PERFORMANCE_SHOW_WHATS_NEW_FEATURES.slug] = true
        assertEquals(
            base + listOf(WhatsNewPage.PR_STROKES_GAINED, WhatsNewPage.PR_CLUB_DISPERSION),
            repository.getWhatsNewItems(WhatsNewContent.PERFORMANCE_REVAMP).map { it.page },
        )
    }
}
