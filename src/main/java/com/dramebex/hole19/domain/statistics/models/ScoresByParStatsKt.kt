/*
 * Extension that picks the ScoresByParStats field matching a HoleParType, e.g. PAR_4 returns par4.
 */
@file:JvmName("ScoresByParStatsKt")

package com.dramebex.hole19.domain.statistics.models

import hole19.shared.domain.models.HoleParType

fun ScoresByParStats.averageFor(parType: HoleParType): Float {
	return when (parType) {
		HoleParType.PAR_3 -> par3
		HoleParType.PAR_4 -> par4
		HoleParType.PAR_5 -> par5
	}
}
