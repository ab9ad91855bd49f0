package com.dramebex.hole19.ui.social.posts.mentions.ui

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dramebex.hole19.ui.social.posts.mentions.models.MentionSpan
import com.dramebex.hole19.ui.social.posts.mentions.suggestions.interfaces.SuggestionsVisibilityManager
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.impl.WordTokenizer
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces.Mentionable
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces.QueryTokenReceiver

/**
 * The text of a [MentionsEditText]: an editable that knows its mention spans.
 */
class MentionsEditable(source: CharSequence) : SpannableStringBuilder(source) {
    /** The mentions in the text, in the order they appear. */
    val mentionSpans: List<MentionSpan>
        get() = getSpans(0, length, MentionSpan::class.java).sortedBy { getSpanStart(it) }
}

/**
 * An edit text where typing a word that can start a mention asks the query receiver for
 * suggestions, and a picked suggestion replaces that word with a mention.
 */
class MentionsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var tokenizer: WordTokenizer? = null
    private var suggestionsVisibilityManager: SuggestionsVisibilityManager? = null
    private var queryTokenReceiver: QueryTokenReceiver? = null

    init {
        setEditableFactory(object : Editable.Factory() {
            override fun newEditable(source: CharSequence): Editable = MentionsEditable(source)
        })
        // The factory only applies to text set from now on, so the current text is set again.
        setText(text)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = onTextEdited(s)
        })
    }

    fun setTokenizer(tokenizer: WordTokenizer) {
        this.tokenizer = tokenizer
    }

    fun setSuggestionsVisibilityManager(manager: SuggestionsVisibilityManager) {
        suggestionsVisibilityManager = manager
    }

    fun setQueryTokenReceiver(receiver: QueryTokenReceiver) {
        queryTokenReceiver = receiver
    }

    fun getMentionsText(): MentionsEditable = text as? MentionsEditable ?: MentionsEditable(text ?: "")

    /**
     * Replaces the word at the cursor with the mention's name followed by a space.
     */
    fun insertMention(mention: Mentionable) {
        val editable = text ?: return
        val cursor = selectionStart.coerceAtLeast(0)
        val tokenizer = tokenizer
        val start = tokenizer?.findTokenStart(editable, cursor) ?: cursor
        val end = tokenizer?.findTokenEnd(editable, cursor) ?: cursor
        addMentionSpan(mention, editable, start, end)
    }

    fun addMentionSpan(mention: Mentionable, text: Editable, queryTokenStart: Int, queryTokenEnd: Int) {
        val name = mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)
        text.replace(queryTokenStart, queryTokenEnd, "$name ")
        text.setSpan(MentionSpan(mention), queryTokenStart, queryTokenStart + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection((queryTokenStart + name.length + 1).coerceAtMost(text.length))
        suggestionsVisibilityManager?.displaySuggestions(false)
    }

    /**
     * A mention whose text was edited is no mention any more: a full-delete mention loses all its
     * text, any other keeps the text without the span. Then the word at the cursor, if it can
     * start a mention, goes to the query receiver; otherwise the suggestions are hidden.
     */
    private fun onTextEdited(editable: Editable) {
        editable.getSpans(0, editable.length, MentionSpan::class.java).forEach { span ->
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            val name = span.mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)
            if (editable.subSequence(start, end).toString() != name) {
                editable.removeSpan(span)
                if (span.mention.deleteStyle == Mentionable.MentionDeleteStyle.FULL_DELETE) {
                    editable.delete(start, end)
                }
            }
        }
        val token = tokenizer?.queryTokenAt(editable, selectionStart.coerceAtLeast(0))
        if (token != null) {
            queryTokenReceiver?.onQueryReceived(token)
        } else {
            suggestionsVisibilityManager?.displaySuggestions(false)
        }
    }
}
