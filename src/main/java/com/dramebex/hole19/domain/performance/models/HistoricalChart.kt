package com.dramebex.hole19.domain.performance.models

/**
 * The historical charts of the performance screens.
 */
enum class HistoricalChart {
    DrivingAccuracy,
    GreensInRegulation,
    UpAndDown,
    Scrambling,
    Putting,
    Scoring,
    Penalties,
    ScoreDifferential,
}
