/*
 * Groups a round with its facility, course and played-round count for analytics.
 */
package com.dramebex.hole19.domain.rounds.usecases.model

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

data class RoundAnalyticsInfo(
    val round: RoundRealm,
    val facilityId: String,
    val courseName: String,
    val coursePublicId: String,
    val playedRounds: Int
)
