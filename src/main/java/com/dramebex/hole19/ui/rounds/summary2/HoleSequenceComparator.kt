/*
 * Orders full holes by ascending sequence, so sorting with it puts lower sequence values first.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.rounds.models.rounds.Hole

import kotlin.comparisons.compareValues

class HoleSequenceComparator : Comparator<Hole.Full> {
    public override fun compare(a: Hole.Full, b: Hole.Full): Int {
        return compareValues(a.sequence, b.sequence)
    }
}
