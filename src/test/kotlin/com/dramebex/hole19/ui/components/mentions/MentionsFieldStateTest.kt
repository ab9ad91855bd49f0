/*
 * Checks how MentionsFieldState keeps text and ranges in step. The first test turns a typed
 * @-query into a picked name. The second loads stored mentions against a text.
 */
package com.dramebex.hole19.ui.components.mentions

import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class MentionsFieldStateTest {

    @Test
    fun pickingASuggestionReplacesTheQueryWithTheNameAndSendsItsRange() {
        // The text after the @ is the open query, Jo.
        val state = MentionsFieldState(initialText = "Hi @Jo", initialMentions = emptyList())
        assertEquals("Jo", state.currentQuery)

        state.insertMention(UserSuggestionUi(1, "p1", "John Doe", null, PremiumTier.NonPremium))

        assertEquals("Hi John Doe", state.text)
        assertNull(state.currentQuery)
        val sent = state.calculateMentions().single()
        // "Hi " is 3 characters and "John Doe" is 8, so the mention runs from 3 to 11, with its
        // end one past the last character.
        assertEquals(listOf("p1", 3, 11), listOf(sent.userPublicId, sent.from, sent.to))
    }

    @Test
    fun storedMentionsOutsideTheTextAreDropped() {
        val state = MentionsFieldState(initialText = "", initialMentions = emptyList())

        state.setTextWithMentions(
            "Nice round Ann",
            listOf(Mention("7", "p7", 11, 14, "post", "round"), Mention("8", "p8", 20, 25, "post", "round")),
        )

        // The text is 14 characters long. The mention at 11 to 14 covers Ann and keeps that text,
        // while the one at 20 to 25 lies past the end and is left out.
        assertEquals(listOf(MentionAnnotation("7", "p7", "Ann", 11, 14)), state.mentions)
    }
}
