package com.dramebex.hole19.ui.social.posts.mentions.models

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces.Mentionable

/**
 * Marks the text of one mention in the edit text and shows it in bold.
 */
class MentionSpan(val mention: Mentionable) : ClickableSpan() {

    /**
     * A tap on the mention puts the cursor after it, so typing never lands inside a mention.
     */
    override fun onClick(widget: View) {
        val text = (widget as? EditText)?.text ?: return
        val end = text.getSpanEnd(this)
        if (end >= 0) widget.setSelection(end)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isFakeBoldText = true
        ds.isUnderlineText = false
    }
}
