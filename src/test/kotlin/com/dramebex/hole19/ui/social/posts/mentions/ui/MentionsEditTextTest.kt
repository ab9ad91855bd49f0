/*
 * Builds a mentions edit text with a word tokenizer and records every query keyword it reports,
 * then types into it and inserts a suggestion. The tests cover when a query is raised, what a
 * picked mention becomes in the text, and how an edit inside a mention removes it.
 */
package com.dramebex.hole19.ui.social.posts.mentions.ui

import android.view.ContextThemeWrapper
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.impl.WordTokenizer
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.impl.WordTokenizerConfig
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MentionsEditTextTest {

    private val queries = mutableListOf<String?>()

    private val editText = MentionsEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
        setTokenizer(WordTokenizer(WordTokenizerConfig.Builder().build()))
        setQueryTokenReceiver { queries += it.keywords }
    }

    private fun type(text: String) {
        // selectionStart is -1 when there is no cursor, so it is raised to 0 and the text goes at
        // the start; otherwise it goes at the cursor.
        editText.text!!.insert(editText.selectionStart.coerceAtLeast(0), text)
    }

    private val john = UserSuggestionUi(1, "john-public-id", "John Smith", null, PremiumTier.NonPremium)

    @Test
    fun typingAnAtWordAsksForSuggestionsAndPickingOneMentionsTheUser() {
        type("Great round @jo")
        assertEquals("jo", queries.last())

        editText.insertMention(john)

        assertEquals("Great round John Smith ", editText.text.toString())
        val mention = editText.getMentionsText().mentionSpans.single()
        assertEquals("john-public-id", mention.mention.suggestibleId)
        // Picking the suggestion replaces "@jo" with the name and a space; "Great round " is 12
        // characters, so the span starts at 12.
        assertEquals(12, editText.getMentionsText().getSpanStart(mention))
    }

    @Test
    fun onlyAtWordsAndLongWordsAreQueries() {
        type("hi ")
        assertTrue(queries.isEmpty())
        type("golf")
        assertEquals("golf", queries.last())
    }

    @Test
    fun editingInsideAMentionRemovesTheWholeMention() {
        type("Nice @jo")
        editText.insertMention(john)

        // The text is now the prefix, the 10-character name and a space, so the mention covers
        // indices 5 to 15 and index 7 falls inside it. All 10 characters go, leaving both spaces.
        editText.text!!.delete(7, 8)

        assertEquals("Nice  ", editText.text.toString())
        assertTrue(editText.getMentionsText().mentionSpans.isEmpty())
    }
}
