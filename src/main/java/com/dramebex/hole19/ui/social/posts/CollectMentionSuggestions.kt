/*
 * Casts an untyped value to a suggestion list and hands it to the helper, turning a null value
 * into an empty list.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi

import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper

internal suspend fun collectMentionSuggestions(helper: MentionsGridHelper, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    helper.updateSuggestions((value as List<UserSuggestionUi>?).orEmpty())
}
