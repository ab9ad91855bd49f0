/*
 * A frame layout that shows a previous and a new handicap as given. It titles the change by
 * comparing their parsed values.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewHcpUpdateBinding
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

class H19HcpUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ViewHcpUpdateBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHandicaps(previousHcp: String, newHcp: String) {
        binding.nextHcpUpdate.text = newHcp
        binding.previousHcpUpdate.text = previousHcp

        // Parsing may yield null. If either side does, the title is left empty rather than
        // guessing a direction.
        val previousHandicap = GolfUtils.handicapFromString(previousHcp)
        val futureHandicap = GolfUtils.handicapFromString(newHcp)

        var title = context.getString(R.string.feed_post_lowerHcpUpdate)
        val increase = context.getString(R.string.feed_post_increaseHcpUpdate)
        val maintain = context.getString(R.string.feed_post_maintainHcpUpdate)

        if (previousHandicap != null && futureHandicap != null) {
            // A higher previous value keeps the lower title. Parsed 12.4 then 11.8 gives lower,
            // 11.8 then 12.4 gives increase, and equal values give maintain.
            title = if (previousHandicap > futureHandicap) {
                title
            } else if (previousHandicap < futureHandicap) {
                increase
            } else {
                maintain
            }
        } else {
            title = ""
        }

        binding.hcpUpdateTitle.text = title
    }
}
