package com.dramebex.hole19.domain.performance.insights

/**
 * Calculated percentages and insights about golf performance.
 */
data class PerformanceInsights(
    // Core Performance Percentages
    val fairwayHitPercentage: Float?,
    val greensInRegulationPercentage: Float?,
    val scramblingPercentage: Float?,
    val upAndDownPercentage: Float?,

    // Putting Metrics
    val puttsPerHole: Float?,
    val puttsPerGir: Float?,
    val onePuttPercentage: Float?,
    val threePuttPercentage: Float?,

    // Scoring Distribution
    val eagleOrBetterPercentage: Float?,
    val birdiePercentage: Float?,
    val parPercentage: Float?,
    val bogeyPercentage: Float?,
    val doubleBogeyPercentage: Float?,
    val tripleBogeyOrWorsePercentage: Float?,

    // Data completeness indicators
    val fairwayOpportunities: Int,
    val girOpportunities: Int,
    val scramblingOpportunities: Int,
    val upAndDownOpportunities: Int,
    val totalGirWithPutts: Int,
    val totalHolesWithPutts: Int,

    // Sample size indicators
    val holesPlayed: Int
)
