package com.dramebex.hole19.ui.components.mentions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.TextRange
import com.dramebex.hole19.domain.social.models.Mention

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
