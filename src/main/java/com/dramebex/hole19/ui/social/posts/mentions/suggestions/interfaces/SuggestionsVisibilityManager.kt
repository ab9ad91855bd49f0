package com.dramebex.hole19.ui.social.posts.mentions.suggestions.interfaces

import android.text.Editable
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces.Mentionable

/**
 * Shows and hides the mention suggestions of a [com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsEditText]
 * and turns a picked suggestion into a mention.
 */
interface SuggestionsVisibilityManager {
    fun addMentionSpan(mention: Mentionable, text: Editable, queryTokenStart: Int, queryTokenEnd: Int)

    fun insertMention(user: UserSuggestionUi)

    fun displaySuggestions(display: Boolean)

    fun isDisplayingSuggestions(): Boolean
}
