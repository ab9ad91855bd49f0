package com.dramebex.hole19.ui.social.posts.mentions.suggestions.interfaces

/**
 * Something that can be offered in the mention suggestions: its id and the text shown for it.
 */
interface Suggestible {
    val suggestibleId: String

    val suggestiblePrimaryText: String
}
