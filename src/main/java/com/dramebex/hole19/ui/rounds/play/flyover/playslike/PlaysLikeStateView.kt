/*
 * Compound view for the plays-like card: it inflates its layout into itself, then lets callers
 * restyle the on/off pill and show or hide a premium badge. Neither value is stored, so each
 * setter call only updates the bound views.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.playslike

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewPlaysLikeStateBinding
import hole19.ui.extensions.getColorStateList
import hole19.ui.extensions.getString

class PlaysLikeStateView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ViewPlaysLikeStateBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the inner card gets the listener, so taps on the container itself outside the card do
     * nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.playsLikeCard.setOnClickListener(listener)
    }

    fun setPlaysLikeState(isOn: Boolean) {
        binding.playsLikeOnOff.text = getString(
            if (isOn) R.string.playsLike_on
            else R.string.playsLike_off
        )
        binding.playsLikeOnOff.backgroundTintList = getColorStateList(
            if (isOn) R.color.ui_blue_3 else R.color.ui_grey_4
        )
    }

    fun showPremiumBadge(show: Boolean) {
        binding.playsLikePremiumBadge.isVisible = show
    }
}
