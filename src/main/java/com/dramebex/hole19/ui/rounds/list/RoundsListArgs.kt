/*
 * Mutable rounds list arguments: a nullable statistics filter that starts default-constructed, and
 * a round count that starts at zero.
 */
package com.dramebex.hole19.ui.rounds.list

import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter

data class RoundsListArgs(
    var filter: CustomStatisticsFilter? = CustomStatisticsFilter(),
    var roundsCount: Int = 0
)
