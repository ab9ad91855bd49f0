package com.dramebex.hole19.ui.components.mentions

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi

/**
 * Mention from/to values are indices into text. They are shifted on every user edit through
 * handleInputChange, and on insertMention and programmatic set calls.
 */
@Stable
class MentionsFieldState(
    initialText: String,
    initialMentions: List<MentionAnnotation>,
    private val minQueryLength: Int = 2
) {
    /**
     * The underlying TextFieldState that manages text and cursor position.
     */
    val textFieldState = TextFieldState(
        initialText = initialText,
        initialSelection = TextRange(initialText.length)
    )

    /**
     * Current text content (convenience accessor).
     */
    val text: String
        get() = textFieldState.text.toString()

    /**
     * Current mentions list (mutable for state changes).
     */
    var mentions: List<MentionAnnotation> by mutableStateOf(initialMentions)
        private set

    /**
     * The publicId of a mention that was armed for deletion.
     * Set by [handleInputChange] on the first backspace at a mention's end.
     * Cleared on text change (user typed something).
     */
    private var pendingSelectedMentionId: String? by mutableStateOf(null)

    /**
     * Derived ID of the selected mention — returns [pendingSelectedMentionId]
     * only when the mention still exists and the cursor is anchored at its end.
     */
    val selectedMentionId: String? by derivedStateOf {
        val pid = pendingSelectedMentionId ?: return@derivedStateOf null
        val mention = mentions.find { it.publicId == pid } ?: return@derivedStateOf null
        val sel = textFieldState.selection
        if (sel.collapsed && sel.start == mention.to) pid else null
    }

    /**
     * Clear the current text and all mentions.
     */
    fun clear() {
        setText("")
    }

    /**
     * Set text and optional mentions programmatically.
     * Used for pre-populating the editor.
     */
    fun setText(text: String, mentions: List<MentionAnnotation> = emptyList()) {
        // Passing no mentions, as clear() does, drops every annotation along with the text.
        this.mentions = mentions
        textFieldState.edit {
            replace(0, length, text)
            // The cursor ends at the end of the new text, matching the constructor.
            selection = TextRange(text.length)
        }
    }

    /**
     * Calculate current mentions for API submission.
     */
    fun calculateMentions(): List<UserMentionFormat> =
        mentions.map { mention ->
            UserMentionFormat(
                userId = mention.userId,
                userPublicId = mention.publicId,
                from = mention.from,
                to = mention.to
            )
        }

    /**
     * Set text from a string with backend mentions and convert to mention annotations for display.
     */
    fun setTextWithMentions(text: String, mentions: List<Mention>) {
        setText(text, toAnnotations(mentions, text))
    }

    /**
     * The active mention query (e.g., "John" if text contains "@John").
     * Returns null if not currently in mention mode.
     */
    val currentQuery: String? by derivedStateOf {
        detectQuery(
            text = textFieldState.text,
            selection = textFieldState.selection,
            annotations = mentions,
            minQueryLength = minQueryLength
        )
    }

    /**
     * Custom InputTransformation that handles mention deletion and text change tracking.
     *
     * When a user backspaces through a highlighted mention:
     * 1. First backspace: Selects the mention and blocks the deletion
     * 2. Second backspace: Deletes the entire mention and its text
     */
    val inputTransformation = InputTransformation {
        handleInputChange(this)
    }

    private fun handleInputChange(buffer: TextFieldBuffer) {
        val originalText = buffer.originalText.toString()
        val newText = buffer.asCharSequence().toString()
        val hasTextChanged = originalText != newText

        // Selection-only changes return here and leave pendingSelectedMentionId alone, so moving
        // the cursor back to the mention's end shows it selected again.
        if (!hasTextChanged) return // No changes at all

        // Exactly one character was removed
        val isDeletion = newText.length == originalText.length - 1
        val selectionBeforeChange = buffer.originalSelection

        // A collapsed cursor at position 0 has nothing to its left, and a one-character shrink
        // with a range selected is a selection replacement, not a backspace.
        if (isDeletion && selectionBeforeChange.collapsed && selectionBeforeChange.start > 0) {
            val deletePosition = selectionBeforeChange.start

            // Find if we're deleting at the end of a mention
            // A mention is deleted when cursor is at the mention's 'to' position
            val mentionToDelete = mentions.find {
                // Same as it.to == deletePosition, so this matches a mention that ends exactly at
                // the cursor, where a single backspace would eat its last character.
                it.to - 1 == deletePosition - 1
            }

            if (mentionToDelete != null) {
                // Check if this mention is currently selected (pending deletion)
                if (pendingSelectedMentionId == mentionToDelete.publicId) {
                    // Second press: DELETE the entire mention and its text
                    deleteSelectedMention(buffer, mentionToDelete)
                    return
                } else {
                    // First press: SELECT the mention, BLOCK the deletion
                    buffer.revertAllChanges()
                    // selectedMentionId reports this only while the cursor stays collapsed at the
                    // mention's end. Moving the cursor away hides the selection without clearing
                    // the id.
                    pendingSelectedMentionId = mentionToDelete.publicId
                    return
                }
            }
        }

        // User typed something new (or deleted something that wasn't a mention)
        // Adjust ALL mention ranges and clear selection
        mentions = adjustMentions(
            oldText = originalText,
            newText = newText,
            annotations = mentions
        )
        // Any edit that is not the two-step mention deletion disarms the pending mention.
        pendingSelectedMentionId = null
    }

    /**
     * Insert a mention chip into the text fields.
     * Removes the "@query" from text and creates a mention annotation.
     */
    fun insertMention(user: UserSuggestionUi) {
        val selection = textFieldState.selection
        val cursorPosition = selection.start

        // Find the @ symbol that started this mention
        val mentionStart = findMentionTokenStart(textFieldState.text, cursorPosition)
        // When no token start is found, neither the text nor the mentions change.
        if (mentionStart == null) {
            // Couldn't find @ symbol, shouldn't happen
            return
        }

        val mentionName = user.name
        val mentionEnd = mentionStart + mentionName.length
        val queryLengthToRemove = cursorPosition - mentionStart

        // 1. Shift existing highlights and remove the one being typed over.
        val lengthDiff = mentionName.length - queryLengthToRemove
        // Mentions overlapping the replaced "@query" span are dropped, because their indices would
        // no longer point at their text.
        val newHighlights = mentions
            .filter { assoc ->
                // Keep highlights that are fully before the one being edited
                assoc.to <= mentionStart ||
                        // OR keep highlights that are fully after the one being edited
                        assoc.from >= cursorPosition
            }
            .map { assoc ->
                if (assoc.from >= cursorPosition) {
                    // This highlight is after the one just changed, so shift it.
                    assoc.copy(
                        from = assoc.from + lengthDiff,
                        to = assoc.to + lengthDiff
                    )
                } else {
                    // This highlight is before, no change needed.
                    assoc
                }
            }

        // 2. Add the new highlight for the user that is being mentioned
        mentions = newHighlights + MentionAnnotation(
            publicId = user.suggestibleId,
            displayName = mentionName,
            from = mentionStart,
            to = mentionEnd
        )

        // 3. Do the edit within a single transaction
        textFieldState.edit {
            // Replace the @query with just the user's name (no @ symbol)
            replace(mentionStart, cursorPosition, mentionName)

            // Update selection to be after the newly inserted mention
            this.selection = TextRange(mentionEnd)
        }
    }

    /**
     * Blocks the pending change and marks the mention as selected for deletion.
     */
    private fun armMentionForDeletion(buffer: TextFieldBuffer, mention: MentionAnnotation) {
        // Revert ALL changes - user just sees the cursor move, text stays the same
        buffer.revertAllChanges()

        // Record that this mention is pending deletion
        pendingSelectedMentionId = mention.publicId
    }

    /**
     * Deletes the mention text and removes the mention from tracking.
     * This is called on the second backspace press when mention is selected.
     */
    private fun deleteSelectedMention(buffer: TextFieldBuffer, mention: MentionAnnotation) {
        // Revert the backspace - we handle the deletion manually
        buffer.revertAllChanges()

        // Delete the entire mention text
        buffer.replace(mention.from, mention.to, "")

        // Position cursor where mention started
        buffer.selection = TextRange(mention.from)

        // Remove this mention and adjust positions of all mentions after it
        val mentionLength = mention.to - mention.from
        // The identity check removes only the instance found in this list, not other entries that
        // are equal in value.
        mentions = mentions.mapNotNull { m ->
            when {
                // This is the mention being deleted - remove it
                m === mention -> null
                // Mention is entirely before the deleted one - keep as-is
                m.to <= mention.from -> m
                // Mention is entirely after the deleted one - shift left
                m.from >= mention.to -> m.copy(
                    from = m.from - mentionLength,
                    to = m.to - mentionLength
                )
                // Mention overlaps the deleted one - remove it
                else -> null
            }
        }
        pendingSelectedMentionId = null
    }

    companion object {
        /**
         * Restore reads the entries by position, so the save order of text, selection start,
         * selection end and mentions must stay the same. The armed mention is not saved, so a
         * pending first backspace is lost across restore.
         */
        fun saver(minQueryLength: Int): Saver<MentionsFieldState, *> = listSaver(
            save = { state ->
                listOf(
                    state.text,
                    state.textFieldState.selection.start,
                    state.textFieldState.selection.end,
                    ArrayList(state.mentions)
                )
            },
            restore = { saved ->
                MentionsFieldState(
                    initialText = saved[0] as String,
                    initialMentions = saved[3] as List<MentionAnnotation>,
                    minQueryLength = minQueryLength
                ).also { state ->
                    state.textFieldState.edit {
                        // This runs after construction because the constructor always places the
                        // cursor at the end of the text.
                        selection = TextRange(saved[1] as Int, saved[2] as Int)
                    }
                }
            }
        )
    }
}

/** Character that opens a mention query. */
internal const val MENTION_TRIGGER = '@'

/** Characters that terminate a mention token — a block of text only triggers a mention at a word start. */
internal val WORD_BREAKS = charArrayOf(' ', '\n', '\t', '.', ',', ';', ':', '!', '?')

/**
 * Remaps [annotations] across a single edit from [oldText] to [newText]. Annotations left of the edit keep their
 * position, annotations right of the edit are shifted by the length delta, and annotations overlapping the edited
 * region are dropped.
 */
internal fun adjustMentions(
    oldText: String,
    newText: String,
    annotations: List<MentionAnnotation>,
): List<MentionAnnotation> {
    val delta = newText.length - oldText.length
    // The edit replaces the region between the common prefix and the common suffix; annotations ending at or before
    // `min` are kept, annotations starting at or after `oldTail` are shifted. Anything overlapping the edited region
    // is dropped.
    var min = 0
    while (
        min < oldText.length && min < newText.length &&
        oldText[min] == newText[min]
    ) {
        min++
    }
    var suffix = 0
    // The suffix is capped at what remains after the prefix, so the two never overlap. For "aa" to
    // "aaa" the prefix is 2, the suffix is 0 and oldTail is 2.
    while (
        suffix < oldText.length - min && suffix < newText.length - min &&
        oldText[oldText.length - 1 - suffix] == newText[newText.length - 1 - suffix]
    ) {
        suffix++
    }
    // The edited region in the old text is [min, oldTail). Inserting "z" at 0 into "ab@cd e" gives
    // min 0 and oldTail 0, so a mention at 2..5 shifts to 3..6.
    var oldTail = oldText.length - suffix
    return buildList {
        for (annotation in annotations) {
            when {
                // A mention that ends exactly where the edit starts is kept unchanged.
                annotation.to <= min -> add(annotation)
                annotation.from >= oldTail -> add(annotation.copy(from = annotation.from + delta, to = annotation.to + delta))
                    else -> Unit
            }
        }
    }
}

/**
 * The live `@`-query at a collapsed caret — everything from a `@` word-start token up to the caret. Returns `null` when
 * there is no query, the caret is inside a selection, or the query is shorter than [minQueryLength]. A `@` that lies
 * inside an existing mention is likewise not a query.
 */
internal fun detectQuery(
    text: CharSequence,
    selection: TextRange,
    annotations: List<MentionAnnotation>,
    minQueryLength: Int,
): String? {
    if (!selection.collapsed) {
        return null
    }
    val caret = selection.start
    val tokenStart = findMentionTokenStart(text, caret) ?: return null
    // A `@` inside an existing mention belongs to that mention rather than opening a new one.
    if (
        annotations.any { tokenStart < it.to && it.from <= tokenStart }
    ) {
        return null
    }
    // Exclude the `@` from the query.
    val query = text.subSequence(tokenStart + 1, caret).toString()
    return query.takeIf { query.length >= minQueryLength }
}

/**
 * Start index of a `@` token preceded by a word break (beginning of text or after whitespace/punctuation) ending before
 * [caret], or `null` when the caret is not inside such a token.
 */
internal fun findMentionTokenStart(
    text: CharSequence,
    caret: Int,
): Int? {
    // With the caret at 0 there is nothing to its left to scan.
    if (caret <= 0 || caret > text.length) {
        return null
    }
    var i = caret - 1
    while (i >= 0) {
        val c = text[i]
        // A `@` counts only at the start of the text or after a break, so "a@b" never opens a
        // query.
        if (c == MENTION_TRIGGER && (i == 0 || text[i - 1] in WORD_BREAKS)) {
            return i
        }
        // A break reached before any qualifying `@` means the caret is outside a token.
        if (c in WORD_BREAKS) {
            return null
        }
        i--
    }
    return null
}

/**
 * Converts [mentions] into annotations over [text], clamping their ranges to the text and skipping empty ones.
 * Blank user ids are stored as `null`.
 */
internal fun toAnnotations(
    mentions: List<Mention>,
    text: String,
): List<MentionAnnotation> =
    mentions.mapNotNull { mention ->
        val from = mention.from.coerceIn(0, text.length)
        // Using from as the lower bound keeps to >= from, so substring cannot throw. Inverted
        // ranges become empty and are dropped.
        val to = mention.to.coerceIn(from, text.length)
        if (from == to) {
            null
        } else {
            MentionAnnotation(
                mention.userId.takeIf { it.isNotBlank() },
                mention.userPublicId,
                text.substring(from, to),
                from,
                to,
            )
        }
    }

@Composable
fun rememberMentionsFieldState(
    initialText: String = "",
    initialMentions: List<MentionAnnotation> = emptyList(),
    minQueryLength: Int = DEFAULT_MIN_QUERY_LENGTH,
): MentionsFieldState =
    rememberSaveable(saver = MentionsFieldState.saver(minQueryLength)) {
        // This runs only when no saved state exists, so later changes to the arguments are
        // ignored.
        MentionsFieldState(initialText, initialMentions, minQueryLength)
    }

internal const val DEFAULT_MIN_QUERY_LENGTH: Int = 2
