/*
 * Swaps the style on a link: the SpanStyle that directly follows a given LinkAnnotation and shares
 * its bounds is replaced, and the result goes into styledText.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class TextAnnotatorScope(val initialText: AnnotatedString) {
    var styledText = initialText

    /**
     * @param range: The [LinkAnnotation] whose **next** [SpanStyle] will be replaced
     */
    @Suppress("unused")
    fun replaceStyle(
        range: AnnotatedString.Range<LinkAnnotation>,
        style: SpanStyle?
    ) {
        var linkFound = false

        // Always maps initialText, not styledText, so each call starts again and only the latest
        // replacement shows.
        styledText = initialText.mapAnnotations { annotation ->
            (if (linkFound && annotation.item is SpanStyle && annotation.start == range.start && annotation.end == range.end)
                AnnotatedString.Range(style ?: SpanStyle(), annotation.start, annotation.end)
            else
                annotation)
                .also {
                    // Set after each annotation, so only the annotation directly after the link
                    // can match.
                    linkFound = range == annotation
                }
        }
    }
}
