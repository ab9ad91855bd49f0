/*
 * Bottom sheet listing tees: newInstance stores them in arguments, getBundledItems reads them
 * back, and the adapter renders them with this fragment as click listener.
 */
package com.dramebex.hole19.ui.handicapcalculator.score.tees

import android.os.Bundle

import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorTee

import hole19.ui.widgets.bottomsheet.SimpleBottomSheetFragment
import hole19.ui.widgets.lists.SimpleListAdapter

class CourseTeesBottomSheetFragment : SimpleBottomSheetFragment<HandicapCalculatorTee>() {

    companion object {
        const val BUNDLE_TEES = "bundle_tees"

         fun newInstance(tees: List<HandicapCalculatorTee>) = CourseTeesBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList only takes
                // an ArrayList.
                putParcelableArrayList(BUNDLE_TEES, ArrayList(tees))
            }
        }
    }

    override fun createAdapter(): SimpleListAdapter<HandicapCalculatorTee> = CourseTeesBottomSheetAdapter(this)

    override fun getBundledItems(): List<HandicapCalculatorTee> {
        // If there are no arguments or no list under BUNDLE_TEES, the sheet shows an empty list.
        return arguments?.getParcelableArrayList<HandicapCalculatorTee>(BUNDLE_TEES) ?: emptyList()
    }
}
