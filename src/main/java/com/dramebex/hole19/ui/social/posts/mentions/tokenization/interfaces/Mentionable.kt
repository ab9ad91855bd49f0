package com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces

import com.dramebex.hole19.ui.social.posts.mentions.suggestions.interfaces.Suggestible

/**
 * A suggestion that can stand in the text as a mention.
 */
interface Mentionable : Suggestible {

    /** How much of the mention's text is shown. */
    enum class MentionDisplayMode { FULL, PARTIAL, NONE }

    /** What a delete inside the mention removes. */
    enum class MentionDeleteStyle { FULL_DELETE, PARTIAL_NAME_DELETE }

    val deleteStyle: MentionDeleteStyle

    fun getTextForDisplayMode(mode: MentionDisplayMode): String
}
