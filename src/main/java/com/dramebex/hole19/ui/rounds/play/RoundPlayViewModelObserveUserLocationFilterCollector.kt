/*
 * Wraps a downstream FlowCollector and forwards only the GPS values whose coordinate HoleAreas
 * reports as on the course.
 */
package com.dramebex.hole19.ui.rounds.play

import hole19.location.models.GpsValues
import hole19.location.models.HoleAreas
import kotlinx.coroutines.flow.FlowCollector

class RoundPlayViewModelObserveUserLocationFilterCollector<T>(
  val collector: FlowCollector<T>,
  val holeAreaCalculator: HoleAreas
) : FlowCollector<T> {
    // Only locations that lie on the course are passed downstream.
    override suspend fun emit(value: T) {
      // T must be GpsValues at runtime, because any other value makes this cast throw.
      value as GpsValues
      if (holeAreaCalculator.isCoordinateOnCourse(value.coordinate)) {
        collector.emit(value)
      }
    }
  }
