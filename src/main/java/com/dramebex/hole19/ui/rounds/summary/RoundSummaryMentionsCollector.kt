/*
 * Forwards each list of mention suggestions from the given flow to the mentions grid helper, for
 * as long as the calling coroutine keeps collecting.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper
import kotlinx.coroutines.flow.collectLatest

/**
 * Passes mention suggestions to the mentions grid of RoundSummaryOldActivity.
 */
internal class RoundSummaryMentionsCollector(
    private val helper: MentionsGridHelper
) {
    /**
     * Suspends until the source flow completes or the calling coroutine is cancelled, so the
     * caller decides how long updates keep arriving.
     */
    suspend fun collect(source: kotlinx.coroutines.flow.Flow<List<com.dramebex.hole19.ui.social.posts.mentions.MentionSuggestion>>) {
        // collectLatest cancels any handling still running for an older list when a newer one
        // arrives.
        source.collectLatest { suggestions ->
            helper.updateSuggestions(suggestions)
        }
    }
}
