/*
 * Shows a statistics cell made of an icon, a label and user or community stats text. The
 * `statsLabel` and `statsImage` properties take their values from XML attributes at inflation and
 * write straight into the bound views. `setUserStatsText` and `setCommunityStatsText` each hide
 * the placeholder and reveal their own stats row. On a par-3 course, either row shows the
 * localized par-3 text in parentheses instead of the value.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.dramebex.hole19.databinding.ViewStatsCellBinding
import com.dramebex.hole19.ui.R

import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray

class H19StatsCellView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    internal val binding = ViewStatsCellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Runs after `binding` is initialised because it is declared below it; moving it above would
     * hit an uninitialised binding.
     */
    init {
        // A missing label attribute becomes an empty label; a missing image hides the icon.
        withTypedArray(attrs, R.styleable.H19CellStatsView) { ta ->
            statsLabel = ta.getString(R.styleable.H19CellStatsView_statsLabel) ?: ""
            statsImage = ta.getDrawable(R.styleable.H19CellStatsView_statsImage)
        }
    }

    /**
     * The getter always returns null; the property only pushes a drawable into the icon and shows
     * the icon only when the drawable is non-null.
     */
    private var statsImage: Drawable?
        set(value){
            binding.statsIcon.apply {
                isVisible = value!= null
            }
            value?.run {
                binding.statsIcon.setImageDrawable(value) }
        }
        get() = null

    /**
     * Has no backing field; it reads and writes the label TextView's text directly.
     */
    private var statsLabel: String
        set(value) { binding.statsLabel.text = value }
        get() = binding.statsLabel.text.toString()

    /**
     * Only `isPar3Course == true` swaps in the par-3 text; null or false shows `stats` as given.
     */
    fun setUserStatsText(stats: String?, isPar3Course: Boolean?) {
        val par3Text = context.getString(com.dramebex.hole19.R.string.golf_par3)
        binding.userStats.isVisible = stats != null
        binding.statsLabel.toVisible()
        binding.statsPlaceholder.toGone()
        binding.userStats.toVisible()

        if (isPar3Course == true) {
            binding.userStatsText.text = ": ($par3Text)"
        } else {
            binding.userStatsText.text = stats
        }
    }

    /**
     * Same pattern as the user stats: par-3 courses show the par-3 text, otherwise
     * `communityStats` appears unchanged.
     */
    fun setCommunityStatsText(communityStats: String, isPar3Course: Boolean?) {
        val par3Text = context.getString(com.dramebex.hole19.R.string.golf_par3)

        binding.statsPlaceholder.toGone()
        binding.communityStats.toVisible()
        binding.statsLabel.toVisible()

        if (isPar3Course == true) {
            binding.communityStatsText.text = ": ($par3Text)"
        } else {
            binding.communityStatsText.text = communityStats
        }
    }
}
