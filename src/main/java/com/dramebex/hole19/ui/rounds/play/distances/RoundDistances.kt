/*
 * Abstract contract that exposes integer distances to the green's front, center and back.
 */
package com.dramebex.hole19.ui.rounds.play.distances

abstract class RoundDistances {

    abstract val greenFrontDistance:  Int
    abstract val greenCenterDistance: Int
    abstract val greenBackDistance:   Int
}
