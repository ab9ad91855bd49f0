/*
 * Passes each emitted suggestion list to the mentions helper; collectLatest cancels an unfinished
 * update once a newer list arrives.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun bindMentionSuggestions(flow: Flow<List<Any?>>, helper: MentionsGridHelper) {
    flow.collectLatest { collectMentionSuggestions(helper, it) }
}
