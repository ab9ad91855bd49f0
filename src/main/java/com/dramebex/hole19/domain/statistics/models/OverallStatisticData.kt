/*
 * Sealed base holding a nullable statistic string that is shown as a dash when absent.
 */
package com.dramebex.hole19.domain.statistics.models

sealed class OverallStatisticData(val value: String?) {
	fun getDisplayValue(): String {
		return value ?: "-"
	}
}
