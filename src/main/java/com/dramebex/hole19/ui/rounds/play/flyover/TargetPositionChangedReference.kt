/*
 * Wraps a view model as a one-argument function that passes each target Coordinate on to its
 * onTargetPositionChanged; the name and signature strings describe that method.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.location.models.Coordinate
import kotlin.jvm.internal.FunctionReferenceImpl

private class TargetPositionChangedReference(viewModel: RoundFlyoverViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        RoundFlyoverViewModel::class.java,
        "onTargetPositionChanged",
        "onTargetPositionChanged(Lhole19/location/models/Coordinate;)V",
        0
    ),
    Function1<Coordinate, Unit> {
    override fun invoke(p0: Coordinate) {
        (receiver as RoundFlyoverViewModel).onTargetPositionChanged(p0)
    }
}
