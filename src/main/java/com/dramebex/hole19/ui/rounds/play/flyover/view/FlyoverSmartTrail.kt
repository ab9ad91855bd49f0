/*
 * Keeps a walking path and predicted shot positions as map coordinates with their screen points
 * from toViewPoint, and maps a screen touch back to the shot coordinate it hits.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.graphics.RectF
import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint

data class FlyoverSmartTrail(
	private val walkingPathCoordinates: List<Coordinate>,
	private val predictedShotCoordinates: List<Coordinate>,
	private val toViewPoint: (Coordinate) -> ViewPoint
) {
	var walkingPath: List<ViewPoint> = walkingPathCoordinates.map(toViewPoint)
		private set
	var predictedShotPoints: List<ViewPoint> = predictedShotCoordinates.map(toViewPoint)
		private set

	fun getTouchedShotCoordinate(x: Float, y: Float, size: Float): Coordinate? {
		// Square of side size centred on the touch; the first shot point inside wins, e.g. touch
		// (100,100), size 40 covers 80..120.
		val rectF = RectF(x - size / 2, y - size / 2, x + size / 2, y + size / 2)
		predictedShotPoints.forEachIndexed { index, point ->
			if (rectF.contains(point.x, point.y)) return predictedShotCoordinates[index]
		}
		return null
	}

	/**
	 * Recomputes both screen lists so they follow any change in what toViewPoint returns.
	 */
	fun refreshViewPoints() {
		walkingPath = walkingPathCoordinates.map(toViewPoint)
		predictedShotPoints = predictedShotCoordinates.map(toViewPoint)
	}
}
