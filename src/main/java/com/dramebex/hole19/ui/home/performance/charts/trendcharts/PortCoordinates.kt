/*
 * Immutable pair of float x and y coordinates, compared by value.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

data class PortCoordinates(val x: Float, val y: Float)
