/*
 * Mutable holder of one optional handicap allowance; null means none set.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

data class AnalyticsData(var hcpAllowance: Int?)
