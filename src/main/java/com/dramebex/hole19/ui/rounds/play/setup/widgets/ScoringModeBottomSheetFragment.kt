/*
 * Lists every ScoringMode constant, in declaration order, in a bottom sheet. The fragment passes
 * itself to ScoringModeAdapter as the item click listener, so row taps reach the base sheet's
 * handler.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.ui.widgets.bottomsheet.SimpleBottomSheetFragment
import hole19.ui.widgets.lists.SimpleListAdapter

class ScoringModeBottomSheetFragment : SimpleBottomSheetFragment<ScoringMode>() {
    override fun createAdapter(): SimpleListAdapter<ScoringMode> {
        return ScoringModeAdapter(this)
    }

    override fun getBundledItems(): List<ScoringMode> {
        return ScoringMode.entries
    }

    companion object {
        fun newInstance(): ScoringModeBottomSheetFragment = ScoringModeBottomSheetFragment()
    }
}
