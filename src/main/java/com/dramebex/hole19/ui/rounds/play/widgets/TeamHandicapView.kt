/*
 * Shows a team's playing handicap on a card and reports taps with that handicap. The setter stores
 * the value and formats its label. The click hook reads the stored value later, so it reports
 * whatever value was set last.
 */
package com.dramebex.hole19.ui.rounds.play.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewTeamHandicapBinding
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

import hole19.ui.extensions.getString

class TeamHandicapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept so the click handler can report the value set last; it stays null until set.
     */
    private var handicap: Int? = null

    private val binding = ViewTeamHandicapBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHandicap(handicap: Int?, matchPlay: Boolean = false) {
        this.handicap = handicap
        // A null handicap shows "-" instead of a formatted number.
        val handicapText = handicap?.let { GolfUtils.toUserReadablePlayingHandicap(it) } ?: "-"
        binding.hcpText.text = if (matchPlay) {
            "${getString(R.string.golf_matchplayHandicapAbbreviation)} $handicapText"
        } else {
            getString(R.string.roundSetup_teamHCP, handicapText)
        }
    }

    /**
     * The listener is attached to the inner card, not to this view. It overloads the View method
     * by taking a function.
     */
    fun setOnClickListener(onClick: (Int) -> Unit) {
        binding.hcpCard.setOnClickListener {
            // While no handicap has been set, a tap does nothing.
            handicap?.let(onClick)
        }
    }
}
