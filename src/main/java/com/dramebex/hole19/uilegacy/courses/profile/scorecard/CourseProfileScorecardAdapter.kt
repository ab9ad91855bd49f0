/*
 * Feeds scorecard rows to delegates that draw hole rows and in/out subtotal rows. setScorecard
 * chooses a layout by hole count. It inserts subtotal rows for 9 or 18 holes and shows any other
 * count as holes alone, then replaces the list and refreshes the view. clear swaps in a new empty
 * list and refreshes.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import hole19.sharedLegacy.GenericAdapterItem

class CourseProfileScorecardAdapter :
    ListDelegationAdapter<List<GenericAdapterItem>>() {

    private val adapterItems = ArrayList<GenericAdapterItem>()

    init {
        delegatesManager.addDelegate(CourseScorecardHoleAdapterDelegate())
        delegatesManager.addDelegate(CourseScorecardInOutAdapterDelegate())
        this.items = adapterItems
    }

    fun clear() {
        this.items = ArrayList()
        notifyDataSetChanged()
    }

    fun setScorecard(
        holes: List<GenericAdapterItem>,
        inOut: List<CourseProfileScorecardInOutViewModel>
    ) {
        /*
         Scorecard structure
         - holes 1-9
         - inOutCard
         - holes 10-18
         - inOutCard
         - total stats
         */
        var scorecardItems: List<GenericAdapterItem> = if (holes.size != 18) holes else emptyList()
        // Nine holes: the holes, then inOut[0] and inOut[1], so inOut needs at least two entries.
        if (holes.size == 9) {
            scorecardItems = holes.subList(0, 9) + inOut[0] + inOut[1]
            items = scorecardItems
            notifyDataSetChanged()
        }

        if (holes.size == 18) {
            val firstNine = holes.subList(0,9)
            val secondNine = holes.subList(9, 18)
            // Eighteen holes: inOut[1] after hole 9, inOut[0] after hole 18, and inOut[2] last;
            // inOut needs three entries or indexing throws.
            scorecardItems = firstNine + inOut[1] + secondNine + inOut[0] + inOut[2]
            items = scorecardItems
            notifyDataSetChanged()
        }

        items = scorecardItems
        notifyDataSetChanged()
    }
}
