/*
 * Groups nine nullable statistics, mixing nested stat objects with plain averages; callers must
 * handle each being absent.
 */
package com.dramebex.hole19.domain.statistics.models

data class RoundStatisticsData(
	val fairwayHits: FairwayHitsStats?,
	val greensInRegulation: GreensInRegulationStats?,
	val averageNumberOfPutts: Float?,
	val scoresByPar: ScoresByParStats?,
	val averageUpAndDown: Float?,
	val averageScrambling: Float?,
	val averageSandSaves: Float?,
	val averagePuttingPerGir: Float?,
	val scoring: ScoringStats?
)
