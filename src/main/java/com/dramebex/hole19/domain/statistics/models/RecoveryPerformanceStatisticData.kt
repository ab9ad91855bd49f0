/*
 * A recovery performance statistic that passes its raw data string unchanged to
 * OverallStatisticData.
 */
package com.dramebex.hole19.domain.statistics.models

class RecoveryPerformanceStatisticData(data: String) : OverallStatisticData(data)
