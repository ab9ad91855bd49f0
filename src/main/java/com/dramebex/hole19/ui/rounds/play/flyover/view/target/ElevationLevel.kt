package com.dramebex.hole19.ui.rounds.play.flyover.view.target

/**
 * The stacking order of the flyover's layers, as view elevations: the distance arcs lie under the
 * markers, the penalty drop marker over the others, the target over the markers and the distance
 * display over everything.
 */
enum class ElevationLevel(val elevation: Float) {
    DistanceArcs(1f),
    Markers(2f),
    PenaltyDrop(3f),
    Target(4f),
    DistanceDisplay(5f),
}
