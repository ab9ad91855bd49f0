/*
 * Immutable screen state whose defaults mean an empty name, no avatar, not publishing and no
 * mention suggestions.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi

data class ShareScorecardUiState(
    val userName: String = "",
    val avatarUrl: String? = null,
    val isPublishing: Boolean = false,
    val suggestedMentions: List<UserSuggestionUi> = emptyList()
)
