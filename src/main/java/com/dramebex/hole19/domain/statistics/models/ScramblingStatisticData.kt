/*
 * Scrambling statistic entry; a null value means no value to show.
 */
package com.dramebex.hole19.domain.statistics.models

class ScramblingStatisticData(value: String? = null) : OverallStatisticData(value)
