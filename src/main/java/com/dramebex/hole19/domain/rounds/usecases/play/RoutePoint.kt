/*
 * Bundles a route coordinate with its perpLat and perpLng values, compared by value.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import hole19.location.models.Coordinate

data class RoutePoint(val point: Coordinate, val perpLat: Double, val perpLng: Double)
