/*
 * Shows a concede-hole button and an undo button for one match-play hole, and reports taps through
 * one callback. Clicks go to the listener given to setListener: true means concede and false means
 * undo. update redraws both buttons from the state the caller passes in, so the view holds no
 * concession state of its own.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutConcedeHoleSwitchBinding
import hole19.ui.extensions.getColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class ConcedeHoleView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {


    private val binding = LayoutConcedeHoleSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Until setListener is called the listener is null, so any taps before then are dropped.
     */
    init {
        binding.concedeHoleButton.setOnClickListener { listener?.invoke(true) }
        binding.undoConcedeHoleButton.setOnClickListener { listener?.invoke(false) }
    }

    private fun setUndoButtonState(isVisible: Boolean) {
        binding.undoConcedeHoleButton.run {
            if (isVisible) toVisible() else toGone()
            isEnabled = isVisible
        }
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    /**
     * When conceded, the concede button is disabled, greyed and relabelled, and the undo button is
     * shown and enabled. Otherwise the undo button is gone and disabled.
     */
    fun update(isConceded: Boolean) {

        val (textId, colorId) = when {
            isConceded -> R.string.round_matchPlay_conceded to R.color.ui_grey_4
            else -> R.string.round_matchPlay_concedeHole to R.color.ui_blue_2
        }

        binding.concedeHoleButton.run {
            isEnabled = !isConceded
            setText(textId)
            setTextColor(getColor(colorId))
        }

        setUndoButtonState(isConceded)
    }
}
