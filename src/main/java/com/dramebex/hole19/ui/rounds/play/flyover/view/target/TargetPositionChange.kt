/*
 * Pairs a map view point with whether the user moved the target.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import hole19.location.models.ViewPoint

class TargetPositionChange(val viewPoint: ViewPoint, val wasMovedByUser: Boolean)
