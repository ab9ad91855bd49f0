/*
 * Holds four float figures for fairway outcomes: left, target, right and other.
 */
package com.dramebex.hole19.domain.statistics.models

data class FairwayHitsStats(
	val left: Float,
	val target: Float,
	val right: Float,
	val other: Float
)
