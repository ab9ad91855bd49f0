package com.dramebex.hole19.ui.utils

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Handle a click on a certain Url.
 * This click will start a VIEW action with the given url. Any app which has registered for
 * that scheme and url will be opened to handle it.
 */
fun getClickAction(url: String) = object : ClickableSpan() {
    override fun onClick(view: View) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        view.context.startActivity(i)
    }
}

/**
 * Will turn all anchor tags into clickable spans that can open the corresponding website on
 * click.
 */
fun Spannable.urlSpansToClickableSpan(urlSpans: Array<URLSpan>) {

    urlSpans.forEach { urlSpan ->
        val start = getSpanStart(urlSpan)
        val end = getSpanEnd(urlSpan)
        val flag = getSpanFlags(urlSpan)

        // The click span takes the same range and flags as the anchor. Removing the URLSpan
        // afterwards leaves only this span to handle taps.
        setSpan(getClickAction(urlSpan.url), start, end, flag)
        removeSpan(urlSpan)
    }
}

/**
 * Iterates over the entire text. If we find pure text, that looks like a link, we turn that
 * into a clickable span.
 * An url in the text can only be true, if:
 *
 *  * It has whitespace in front
 *  * It starts with https or http
 */
fun Spannable.plainTextLinksToClickableSpan() {
    // The match must start with a whitespace character, so a link at the very start of the text is
    // not found. The URL runs up to the next whitespace, including any trailing punctuation.
    val urlRegEx = Regex("\\s(http[^\\s]+)")
    val urlResults = urlRegEx.findAll(this)

    urlResults.forEach {
        val start = it.range.first
        val end = it.range.last + 1

        // we only add a link, if we don't already have one here
        val clickableSpans = getSpans(start, end, ClickableSpan::class.java)
        // This must run after urlSpansToClickableSpan so that converted anchors are found here and
        // not linked twice.
        if (clickableSpans.isEmpty()) {
            // trim drops the leading whitespace captured by the regex before the value is used as
            // the URL.
            setSpan(getClickAction(it.value.trim()), start, end, 0)
        }
    }
}

/**
 * Will turn all html anchor tags into clickable spans which on click open the corresponding
 * website.
 */
fun TextView.setHtmlText(html: String?) {
    // With null html the text is cleared and movementMethod is left as it was. Without
    // LinkMovementMethod the clickable spans would not receive taps.
    text = html?.let {
        movementMethod = LinkMovementMethod.getInstance()
        // valueOf turns the Spanned from fromHtml into a mutable spannable, which the span edits
        // below need. COMPACT mode separates block elements with single line breaks.
        val spanText = SpannableString.valueOf(
                Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT))

        // make html urls clickable
        spanText.urlSpansToClickableSpan(spanText.getSpans(0, spanText.length, URLSpan::class.java) ?: emptyArray())

        // also make plain text urls clickable
        spanText.plainTextLinksToClickableSpan()
        spanText

    }
}
