@file:JvmName("GetClubStatsSummaryUseCaseKt")

package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.domain.performance.models.ClubStatsSummary
import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics

/**
 * Copies only name, accuracy and totalStrokes.
 */
fun ClubStatistics.toHighlightedClub(): ClubStatsSummary.HighlightedClub =
    ClubStatsSummary.HighlightedClub(name, accuracy, totalStrokes)
