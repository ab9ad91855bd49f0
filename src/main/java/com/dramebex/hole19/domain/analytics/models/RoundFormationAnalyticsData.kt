/*
 * Groups three integer values, a formation count plus one formation and position, for analytics.
 */
package com.dramebex.hole19.domain.analytics.models

data class RoundFormationAnalyticsData(
    val numberOfFormations: Int,
    val myFormation: Int,
    val myPosition: Int,
)
