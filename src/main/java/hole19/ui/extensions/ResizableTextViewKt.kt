/*
 * Fits a TextView's text into a set number of lines and, when it is longer, cuts it and adds a
 * read-more suffix; in the expanded state it adds a read-less suffix instead. setResizableText
 * measures the text with StaticLayout at the view's content width and searches for the longest
 * prefix that still fits together with the suffix. It then hands the result to
 * addClickablePartTextResizable, which appends the suffix and makes the body clickable. A click
 * either runs the caller's action or calls setResizableText again with viewMore flipped, so the
 * two functions alternate between the collapsed and expanded states.
 */
package hole19.ui.extensions

import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.dramebex.hole19.ui.R

import kotlin.math.roundToInt

fun TextView.setResizableText(
        fullText: String,
        maxLines: Int,
        viewMore: Boolean,
        onClickAction: (() -> Unit)? = null,
        applyExtraHighlights: ((text: Spannable) -> Spannable)? = null) {
    val width = this.width
    // A width of zero or less means the view has not been laid out, so the call is re-posted to
    // run after layout, when measuring is possible.
    if (width <= 0) {
        post {
            setResizableText(fullText, maxLines, viewMore, onClickAction, applyExtraHighlights)
        }
        return
    }

    movementMethod = LinkMovementMethod.getInstance()
    // Normalizing CRLF to LF makes each break count as one character for the layout offsets used
    // below.
    var updatedFullText = fullText.replace("\r\n", "\n")
    val textLayout = StaticLayout(updatedFullText, paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
    if (textLayout.lineCount > maxLines && updatedFullText.isNotEmpty()) {
        val nonSpannableText = updatedFullText
        // The suffix is an ellipsis, a space and the read-more label when collapsing, or a space
        // and the read-less label when expanded.
        val spannableText = if (viewMore) "\u2026 " + resources.getString(R.string.resizableText_readMore) else " " + resources.getString(R.string.resizableText_readLess)
        // The search starts from the end of the last allowed line minus half the suffix length;
        // with a line end of 120 and a 12-character suffix it starts at 114.
        var lastCharShown = textLayout.getLineEnd(maxLines - 1) - spannableText.length / 2
        // When that guess is zero or less, the whole text is shown without any suffix.
        if (lastCharShown <= 0) {
            text = addClickablePartTextResizable(fullText, maxLines,
                    Html.fromHtml(nonSpannableText.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT),
                    null, viewMore, onClickAction, applyExtraHighlights)
            return
        }
        // In the expanded state the full text is kept and only the read-less suffix is added.
        if (!viewMore) {
            text = addClickablePartTextResizable(fullText, maxLines,
                    Html.fromHtml(nonSpannableText.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT),
                    spannableText, viewMore, onClickAction, applyExtraHighlights)
            return
        }
        var remainingFullText = ""
        // This local text shadows the TextView property inside this block, which is why the final
        // assignment below goes through this.text.
        val text = updatedFullText.substring(textLayout.getLineStart(maxLines - 1), textLayout.getLineEnd(maxLines - 1))
        if (text.contains("\n")) {
            // Replace line breaks in the last visible line with non-breaking spaces
            val empties = (textLayout.getLineEnd(0) / (textLayout.getLineWidth(0) / textLayout.ellipsizedWidth)).roundToInt()
            val singeEmpty = "\u00A0"
            val emptyLine = singeEmpty.repeat(empties)
            // Each replaced newline, one character, becomes emptyLine.length characters, so the
            // cut point shifts by the difference; a run of 5 shifts it by 4.
            lastCharShown += emptyLine.length - 1
            remainingFullText = updatedFullText.take(textLayout.getLineStart(maxLines - 1))
            remainingFullText += updatedFullText.substring(textLayout.getLineStart(maxLines - 1), textLayout.getLineEnd(maxLines - 1)).replace("\n", emptyLine)
            remainingFullText += updatedFullText.substring(textLayout.getLineEnd(maxLines - 1))
            updatedFullText = remainingFullText
        }

        val lastChar = updatedFullText.take(lastCharShown) + spannableText
        val layout = StaticLayout(lastChar, paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        var direction = 1
        // If the text with the suffix still ends inside maxLines, the search grows; the decrement
        // lets the loop's first step recheck the same length. Otherwise it shrinks.
        if (layout.getLineEnd(maxLines - 1) >= lastChar.length) {
            lastCharShown--
        } else {
            direction = -1
        }
        // Grow or shrink the shown text until it and the suffix just fit in maxLines
        do {
            lastCharShown += direction
            val subStringText = updatedFullText.take(lastCharShown) + spannableText
            val subStringLayout = StaticLayout(subStringText, paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        } while (direction < 0 && subStringLayout.getLineEnd(maxLines - 1) < subStringText.length || direction > 0 && subStringLayout.getLineEnd(maxLines - 1) >= subStringText.length)

        // When growing, the loop stops on the first length that no longer fits, so one character
        // is dropped; when shrinking, it stops on the first length that fits, which is kept.
        updatedFullText = if (direction > 0) updatedFullText.take(lastCharShown - 1) else updatedFullText.take(lastCharShown)
        // Newlines become br tags because the text is parsed as HTML, where raw line breaks would
        // collapse into spaces.
        val spanned = Html.fromHtml(updatedFullText.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT)
        this.text = addClickablePartTextResizable(fullText, maxLines, spanned, spannableText, viewMore, onClickAction, applyExtraHighlights)
    } else {
        text = addClickablePartTextResizable(fullText, maxLines,
                Html.fromHtml(updatedFullText.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT),
                null, viewMore, onClickAction, applyExtraHighlights)
    }
}

/**
 * Builds the displayed Spannable from the body, an optional suffix, a click span and an optional
 * highlight hook.
 */
private fun TextView.addClickablePartTextResizable(
        fullText: String,
        maxLines: Int,
        spanned: Spanned,
        endText: String?,
        viewMore: Boolean,
        onClickAction: (() -> Unit)?,
        applyExtraHighlights: ((text: Spannable)-> Spannable)? = null): Spannable {
    val builder = SpannableStringBuilder(spanned)
    if (endText != null) {
        builder.append(endText)
        // When collapsed, the span skips the 2 leading characters, the ellipsis and the space, so
        // it covers only the label; when expanded it also covers the leading space.
        val extra = if (viewMore) 2 else 0
        builder.setSpan(NoUnderlineSpan(context),
                extra + builder.indexOf(endText),
                builder.indexOf(endText) + endText.length,
                0
        )
    }

    // The builder starts with the spanned body, so startPos is 0 and endPos is the body length,
    // and the click span covers the body but not the suffix.
    val startPos = if (viewMore)
        builder.indexOf(spanned.toString())
    else
        builder.indexOf(spanned.toString())
    val endPos = if (viewMore)
        builder.indexOf(spanned.toString()) + spanned.length
    else
        builder.indexOf(spanned.toString()) + spanned.length

    builder.setSpan(object : NoUnderlineClickSpan(context){
        override fun onClick(widget: View) {
            // A caller-supplied action takes priority and stops the toggle from happening.
            if (onClickAction != null) {
                onClickAction.invoke()
                return
            }
            // Toggling passes null as the action, so the new text keeps toggling on every later
            // click.
            if (viewMore) {
                setResizableText(fullText, maxLines, false, null, applyExtraHighlights)
            } else {
                setResizableText(fullText, maxLines, true, null, applyExtraHighlights)
            }
        }
    }, startPos, endPos, 0)

    // The hook runs last, and its result replaces the builder; without a hook the builder is
    // returned as it is.
    return applyExtraHighlights?.invoke(builder) ?: builder
}
