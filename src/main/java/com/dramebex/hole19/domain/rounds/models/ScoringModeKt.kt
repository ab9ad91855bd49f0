/*
 * Maps the domain ScoringMode onto analytics enums, with stroke play becoming gross and Stableford
 * becoming net. index returns the mode's position among ScoringMode.entries.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.analytics.ScoringType
import com.dramebex.hole19.analytics.ScoringMode as AnalyticsScoringMode

fun ScoringMode.toAnalytics(): AnalyticsScoringMode =
    when (this) {
        ScoringMode.STABLEFORD -> AnalyticsScoringMode.STABLEFORD
        ScoringMode.STROKEPLAY -> AnalyticsScoringMode.STROKEPLAY
    }

fun ScoringMode.toScoringType(): ScoringType =
    when (this) {
        ScoringMode.STROKEPLAY -> ScoringType.GROSS
        ScoringMode.STABLEFORD -> ScoringType.NET
    }

fun ScoringMode.index() = ScoringMode.entries.indexOf(this)
