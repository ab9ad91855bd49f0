@file:JvmName("PolygonKt")

package com.dramebex.hole19.domain.courses.models

import hole19.location.models.Coordinate

/** Type of the smallest polygon containing [coordinate], or Unknown if none does. */
fun List<Polygon>.getPolygonTypeFor(coordinate: Coordinate): Polygon.Type {
  val matches = filter { it.contains(coordinate) }
  return if (matches.isEmpty()) {
    Polygon.Type.Unknown
  } else {
    // With nested matches the smallest area wins; on equal areas the earliest in the list wins.
    matches.minByOrNull { it.area() }?.type ?: Polygon.Type.Unknown
  }
}

const val MIN_COORDINATE_COUNT = 3
const val GREEN_DISTANCE_THRESHOLD = 3
