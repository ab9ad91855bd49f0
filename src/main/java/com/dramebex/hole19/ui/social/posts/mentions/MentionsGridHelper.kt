/*
 * Connects a MentionsEditText to a MentionsGrid of user suggestions. setup attaches the adapter
 * and gives the edit text a word tokenizer, an input filter, this helper as visibility manager and
 * touch listener, and a query receiver that forwards typed keywords to onQuery. The caller answers
 * by passing results to updateSuggestions, which drops users already mentioned and shows the grid
 * only after the field has been touched. A tapped suggestion comes back through insertMention,
 * which inserts it, empties the list and hides the grid. calculateMentions reads the mention spans
 * back as offset ranges.
 */
package com.dramebex.hole19.ui.social.posts.mentions

import android.text.Editable
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View

import com.dramebex.hole19.common.validations.FreeTextInputFilter
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.ui.social.posts.mentions.models.MentionSpan
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.suggestions.interfaces.SuggestionsVisibilityManager
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.impl.WordTokenizer
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.impl.WordTokenizerConfig
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces.Mentionable
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsEditText
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsGrid

class MentionsGridHelper(
    private val mentionsGrid: MentionsGrid,
    private val mentionsEditText: MentionsEditText
): SuggestionsVisibilityManager, View.OnTouchListener {

    private val userMentionsAdapter = UserMentionAdapter(this)
    /**
     * Set on the first ACTION_DOWN on the edit text and never reset here; until then
     * updateSuggestions fills the list but leaves the grid hidden.
     */
    private var userExplicitlyFocused: Boolean = false

    fun setup(onQuery: (String) -> Unit) {
        mentionsGrid.setAdapter(userMentionsAdapter)
        configureUserMentions(onQuery)
    }

    /**
     * Each span gives its start and end offsets in the current text plus its suggestible id as
     * userId, with userPublicId null; a span over characters 6 to 11 gives from = 6 and to = 11.
     */
    fun calculateMentions(): List<UserMentionFormat> =
        mentionsEditText.getMentionsText().mentionSpans.map { span ->
            val start = mentionsEditText.getMentionsText().getSpanStart(span)
            val end = mentionsEditText.getMentionsText().getSpanEnd(span)
            val suggestibleId = span.mention.suggestibleId
            UserMentionFormat(userPublicId = null, from = start, to = end, userId = suggestibleId)
        }

    fun clear() {
        userMentionsAdapter.clear()
        userMentionsAdapter.notifyDataSetChanged()
    }

    private fun currentMentionedIds(mentions: List<MentionSpan>): List<String> =
        mentions.map { mention -> mention.mention.suggestibleId }

    /**
     * Filtering on ids already present as spans keeps a mentioned user from being offered again;
     * if every result is filtered out, the grid's visibility is left as it was.
     */
    fun updateSuggestions(suggestions: List<UserSuggestionUi>) {
        val currentIds = currentMentionedIds(mentionsEditText.getMentionsText().mentionSpans)
        val filteredSuggestions = suggestions.filter { suggestion ->
            val suggestibleId = suggestion.suggestibleId
            val filter = !currentIds.contains(suggestibleId)
            filter
        }
        userMentionsAdapter.suggestions = filteredSuggestions
        userMentionsAdapter.notifyDataSetChanged()
        if (userExplicitlyFocused) {
            if (filteredSuggestions.isNotEmpty()) {
                displaySuggestions(true)
            }
        }
    }

    /**
     * A touch on the edit text while the grid is shown hides the grid and returns true, which
     * consumes the event so the edit text does not handle that touch; otherwise returning false
     * lets it through.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v == mentionsEditText
            && event.action == MotionEvent.ACTION_DOWN
        ) {
            userExplicitlyFocused = true
        }
        if (v == mentionsEditText
            && isDisplayingSuggestions()
        ) {
            displaySuggestions(false)
            return true
        }
        return false
    }

    private fun configureUserMentions(onSearchValue: (String) -> Unit) {
        val config = WordTokenizerConfig.Builder().build()
        mentionsEditText.setTokenizer(WordTokenizer(config))
        mentionsEditText.setSuggestionsVisibilityManager(this)
        mentionsEditText.setOnTouchListener(this)
        mentionsEditText.filters = arrayOf<InputFilter>(FreeTextInputFilter())
        mentionsEditText.setQueryTokenReceiver {
            // A null keywords value is forwarded as an empty query.
            val query = it.keywords ?: ""
            onSearchValue(query)
        }
    }

    override fun addMentionSpan(
        mention: Mentionable,
        text: Editable,
        queryTokenStart: Int,
        queryTokenEnd: Int
    ) {
        mentionsEditText.addMentionSpan(
            mention,
            text,
            queryTokenStart,
            queryTokenEnd
        )
    }

    /**
     * Called by the adapter's row click; the list is emptied and refreshed after insertion so the
     * previous results are gone until the next query returns.
     */
    override fun insertMention(user: UserSuggestionUi) {
        mentionsEditText.insertMention(user)
        mentionsEditText.requestFocus()
        this.clear()
        displaySuggestions(false)
    }

    override fun displaySuggestions(display: Boolean) {
        if (display) {
            mentionsGrid.visibility = View.VISIBLE
        } else {
            mentionsGrid.visibility = View.GONE
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        return mentionsGrid.visibility == View.VISIBLE
    }

}
