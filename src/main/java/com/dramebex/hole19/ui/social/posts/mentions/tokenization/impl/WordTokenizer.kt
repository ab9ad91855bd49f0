package com.dramebex.hole19.ui.social.posts.mentions.tokenization.impl

import com.dramebex.hole19.ui.social.posts.mentions.tokenization.QueryToken

/**
 * Splits the text into whitespace-separated words and finds the one the cursor is in.
 */
class WordTokenizer(private val config: WordTokenizerConfig) {

    /** Start of the word that contains or ends at [cursor]. */
    fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var start = cursor.coerceIn(0, text.length)
        while (start > 0 && !text[start - 1].isWhitespace()) start--
        return start
    }

    /** End of the word that contains or starts at [cursor]. */
    fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        var end = cursor.coerceIn(0, text.length)
        while (end < text.length && !text[end].isWhitespace()) end++
        return end
    }

    /**
     * The query for the word ending at [cursor], or null when that word is no mention query.
     */
    fun queryTokenAt(text: CharSequence, cursor: Int): QueryToken? {
        val word = text.subSequence(findTokenStart(text, cursor), cursor.coerceIn(0, text.length)).toString()
        return when {
            word.isEmpty() -> null
            word[0] in config.explicitChars -> QueryToken(word, word[0])
            word.length >= config.threshold -> QueryToken(word)
            else -> null
        }
    }
}
