/*
 * Shows a round's sync status in a FrameLayout that holds two inflated views: a spinner and an
 * icon image. update maps a RoundState to a visible view and a drawable. loading can also be
 * called on its own to switch between the two views.
 */
package com.dramebex.hole19.ui.rounds.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.IconRoundStateBinding

class RoundStateIcon(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The two views are always set to opposite visibility, so exactly one of them shows.
     */
    fun loading(isLoading: Boolean) {
        binding.icon.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun update(
        state: RoundState,
        clearIcon: Boolean,
    ) {


        // In clear mode, the icon is blanked and the spinner shows only for DELETING; return skips
        // the drawable mapping below.
        if (clearIcon) {

            loading(state == RoundState.DELETING)
            binding.icon.setImageDrawable(null)
            invalidate()
            return
        }

        loading(state == RoundState.DOWNLOADING)

        when (state) {

            RoundState.SYNCED -> {
                binding.icon.setImageResource(R.drawable.ic_ds19_right_arrow_rounded_24)
            }
            RoundState.NOT_SYNCED -> {
                binding.icon.setImageResource(R.drawable.ic_sync_problem)
            }
            RoundState.NOT_LOCAL -> {
                binding.icon.setImageResource(R.drawable.ic_ds19_download)
            }
            // DOWNLOADING and DELETING set no drawable, so the icon keeps its previous image; for
            // DOWNLOADING that image is hidden behind the spinner.
            RoundState.DOWNLOADING -> {}
            RoundState.DELETING -> {}
        }

        invalidate()
    }

    /**
     * This initializer runs during construction, so update and loading can use it once the view
     * exists.
     */
    val binding = IconRoundStateBinding.inflate(LayoutInflater.from(context), this, true)
}
