/*
 * Holds the rounds listed as course rows and the round counts keyed by course public id.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm

data class CoursesFilterData(
    val rounds: List<RoundMetadataRealm>,
    val roundCount: Map<String, Int>
)
