/*
 * Holds one set of golf benchmark figures as nullable floats, covering hit, regulation,
 * scrambling, putting, score-type and penalty rates, with no logic of its own.
 */
package com.dramebex.hole19.domain.rounds.models.statistics

data class BenchmarkStatistics(
    val fairwayHitPercentage: Float?,
    val greensInRegulationPercentage: Float?,
    val scramblingPercentage: Float?,
    val upAndDownPercentage: Float?,
    val puttsPerHole: Float?,
    val puttsPerGir: Float?,
    val onePuttPercentage: Float?,
    val threePuttPercentage: Float?,
    val eagleOrBetterPercentage: Float?,
    val birdiePercentage: Float?,
    val parPercentage: Float?,
    val bogeyPercentage: Float?,
    val doubleBogeyPercentage: Float?,
    val tripleBogeyOrWorsePercentage: Float?,
    val penaltiesPerHole: Float?,
)
