/*
 * Converts a stored benchmark row into the domain BenchmarkStatistics, passing fifteen statistics
 * by position. JvmName sets the Java-visible class name for this top-level function.
 */
@file:JvmName("BenchmarkStatisticsRealmKt")

package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.domain.rounds.models.statistics.BenchmarkStatistics

/**
 * The argument order must match the BenchmarkStatistics constructor; id, insertedAt and handicap
 * are not passed.
 */
fun BenchmarkStatisticsRealm.toBenchmarkStatistics(): BenchmarkStatistics = BenchmarkStatistics(
    fairwayHitPercentage,
    greensInRegulationPercentage,

    scramblingPercentage,
    upAndDownPercentage,

    puttsPerHole,
    puttsPerGir,
    onePuttPercentage,
    threePuttPercentage,

    eagleOrBetterPercentage,
    birdiePercentage,
    parPercentage,
    bogeyPercentage,
    doubleBogeyPercentage,
    tripleBogeyOrWorsePercentage,

    penaltiesPerHole
)
