/*
 * Builds one styled string from two text resources: a grey subtitle, a space, then terms text
 * drawn as a link that hands the terms URL to the caller's click handler when tapped.
 */
package com.dramebex.hole19.ui.widgets.challenges.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dramebex.hole19.ui.R
import hole19.core.utils.TextResource

object ChallengeOptInSpannableHelper {

    fun buildSpannableStringForTermsAndConditionsOptIn(
        termsAndConditionsUrl: String,
        subtitleTextResource: TextResource,
        termsAndConditionsTextResource: TextResource,
        context: Context,
        onClickSpan: (String) -> Unit
    ): SpannableString {
        val subTitle = subtitleTextResource.asString(context.resources)
        // The clickable span starts at subTitle.length, so it also covers the joining space; with
        // a 10-character subtitle, grey covers 0 to 10 and the link covers 10 to the end.
        val fullText = subTitle + " " + termsAndConditionsTextResource.asString(context.resources)
        return SpannableString(fullText).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClickSpan(termsAndConditionsUrl)

                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.apply {
                            // Runs on each redraw, taking the link colour from the context's theme
                            // in place of the default, with the underline turned off.
                            color = context.resources.getColor(
                                R.color.ui_blue_2,
                                context.theme,
                            )
                            isUnderlineText = false
                        }
                    }
                },
                subTitle.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Colours only the subtitle, stopping just before the space.
            setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.ui_grey_3, context.theme)),
                0,
                subTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
}
