/*
 * Pairs float hit and miss figures for greens in regulation.
 */
package com.dramebex.hole19.domain.statistics.models

data class GreensInRegulationStats(
	val hits: Float,
	val misses: Float
)
