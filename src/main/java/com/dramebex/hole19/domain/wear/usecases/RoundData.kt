/*
 * Bundles a stored Realm round with its course, its course version and a list of multiplayer round
 * DTOs in one value.
 */
package com.dramebex.hole19.domain.wear.usecases

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.wcp.api.dtos.WearMultiplayerRoundDTO

data class RoundData(
    val round: RoundRealm,
    val courseVersion: CourseVersion,
    val course: Course,
    val multiplayerBundleData: List<WearMultiplayerRoundDTO>
)
