/*
 * Turns mention ranges on a TextView's text into bold, blue, non-underlined clickable spans that
 * report the mentioned id when tapped. presentMentionsOnComment copies the current text into a
 * SpannableString, adds a color span and a click span for each mention through createTextSpan,
 * then writes the text back with LinkMovementMethod so taps reach the spans.
 */
package com.dramebex.hole19.ui.social.posts.mentions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.dramebex.hole19.R
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat

object MentionUtils {

    /**
     * from and to are character offsets into text; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
     * growing when text is inserted at either edge, and setSpan throws if the range lies outside
     * text.
     */
    private fun Context.createTextSpan(
        userId: String,
        from: Int,
        to: Int,
        text: SpannableString,
        onMentionClick: (mentionId: String) -> Unit
    ) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onMentionClick(userId)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = getColor(R.color.ui_blue_2)
            }
        }
        val foregroundColorSpan = ForegroundColorSpan(getColor(R.color.ui_blue_2))
        text.setSpan(foregroundColorSpan, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(clickableSpan, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun presentMentionsOnComment(
        mentions: List<UserMentionFormat>?,
        textView: TextView,
        onMentionClick: (mentionId: String) -> Unit
    ) {
        // A null list leaves the TextView untouched, while an empty list still re-sets the text
        // and movement method.
        mentions?.let { m ->
            val string = SpannableString(textView.text)
            m.forEach { f ->
                val mentionPublicId = f.userPublicId ?: f.userId!!
                textView.context.createTextSpan(mentionPublicId, f.from, f.to, string, onMentionClick)
            }
            textView.setSpanOnTextView(string)
        }
    }

    private fun TextView.setSpanOnTextView(string: SpannableString) {
        // Without LinkMovementMethod, tapping a ClickableSpan would not call onClick.
        movementMethod = LinkMovementMethod.getInstance()
        text = string
    }
}
