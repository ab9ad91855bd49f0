/*
 * Carries changes to an existing local round: course version, tee, handicaps, optional formation
 * changes and round settings.
 */
package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

data class RoundGroupUpdate(
    val localRoundId: Long,
    val courseVersion: CourseVersion,
    val tee: CourseTee,
    val playingHandicap: Int,
    val matchplayHandicap: Int?,
    val customMatchplayHandicap: Int?,
    val formationsUpdate: RoundFormationsUpdate?,
    val settings: RoundSettings,
) {
    /**
     * Read from settings.gameMode each time, so it always follows the settings' current game mode.
     */
    val isTeamBasedSharedPlay: Boolean
        get() = settings.gameMode.isTeamBasedSharedPlay
}
