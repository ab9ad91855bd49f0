/*
 * Turns a hole's strokes into flyover labels: strokes are ordered by sequence number, then each
 * stroke's type picks a builder (regular shot, penalty or putt). That builder is set up from the
 * stroke and asked for its label, so the output has one label per stroke in sorted order.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import android.content.Context
import com.dramebex.hole19.ui.rounds.play.flyover.shots.HoleFlyoverStrokeUi
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotType
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.AdvancedInputLabel
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.PenaltyShotLabel
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.PuttLabel
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.ShotLabel
import hole19.sharedLegacy.domain.models.OldLie

class AdvancedInputLayerDelegate(val context: Context){

    fun buildHoleShotLabels(shots:List<HoleFlyoverStrokeUi>):List<AdvancedInputLabel>{
        // sortedBy returns a new list, so the caller's list order is left untouched.
        return shots.sortedBy { it.sequenceNumber }.map { stroke ->
            when(stroke.type){
                ShotType.REGULAR -> ShotLabel.Builder(context).apply {
                    setDistance(stroke.distance)
                    setSequence(stroke.accumulator)
                    setIsInHole(stroke.lie == OldLie.IN_HOLE)
                }.getLabel()
                ShotType.PENALTY -> PenaltyShotLabel.Builder(context).apply {
                    setSequence(stroke.accumulator)
                }.getLabel()
                // Example: accumulator 3 with numStrokes 2 gives putts [3, 4]; numStrokes 0 gives
                // an empty list.
                ShotType.GREEN -> PuttLabel.Builder(context).apply {
                    // Putts are numbered consecutively, starting at the stroke's accumulator
                    setPuttsSequenceList((stroke.accumulator until stroke.accumulator+stroke.numStrokes).toList())
                    setIsInHole(stroke.lie == OldLie.IN_HOLE)
                }.getLabel()
            }
        }
    }

}
