/*
 * Per-par float scores; min() returns the smallest, e.g. 3.2, 4.5, 5.1 gives 3.2.
 */
package com.dramebex.hole19.domain.statistics.models

data class ScoresByParStats(
	val par3: Float,
	val par4: Float,
	val par5: Float
) {
	fun min(): Float {
		return arrayOf(par3, par4, par5).minOrNull() ?: 0f
	}
}
