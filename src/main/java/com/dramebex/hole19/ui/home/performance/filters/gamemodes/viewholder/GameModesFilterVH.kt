/*
 * Binds one game-mode filter row: the mode's label, a click that reports the mode, a divider
 * hidden on the final row, and a pluralised round count shown only when it is positive. The
 * secondary constructor inflates the row layout against the parent without attaching it, as
 * RecyclerView requires. The adapter creates holders through that constructor and calls bind for
 * each position.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutFilterElementBinding
import com.dramebex.hole19.ui.home.performance.filters.gamemodes.model.GameModesFilterElement
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class GameModesFilterVH(
    val binding: LayoutFilterElementBinding,
    private val onFilterClick: (game: RoundGameMode) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    constructor(parent: ViewGroup, onFilterClick: (game: RoundGameMode) -> Unit) :
        this(
            binding = LayoutFilterElementBinding.inflate(parent.inflater(), parent, false),
            onFilterClick = onFilterClick
        )

    fun bind(data: GameModesFilterElement, isLastElement: Boolean) {
        binding.apply {
            // The listener is replaced on every bind, so a recycled holder reports the mode of its
            // current data and not that of an earlier row.
            rootView.setOnClickListener { onFilterClick.invoke(data.gameMode) }
            filterCoursesText.text = itemView.context.getText(data.gameMode.resId)
            filterCoursesDivider.isVisible = !isLastElement
            handleRoundCount(data.numberOfRounds)
        }
    }

    private fun getNumberOfRoundsText(numberOfRounds: Int): String {
        // The count is passed twice: once to pick the plural form for the current locale, and once
        // as the format argument inserted into the text.
        return itemView.context.resources.getQuantityString(
            R.plurals.number_of_rounds,
            numberOfRounds,
            numberOfRounds
        )
    }

    private fun handleRoundCount(numberOfRounds: Int) {
        // Zero or negative counts hide the text with gone, so it takes no space in the row.
        if (numberOfRounds > 0) {
            binding.filterCoursesNumberOfRoundsText.toVisible()
            binding.filterCoursesNumberOfRoundsText.text = getNumberOfRoundsText(numberOfRounds)
        } else {
            binding.filterCoursesNumberOfRoundsText.toGone()
        }
    }
}
