/*
 * Builds the main player's starting setup for a round on a course. It finds the course version,
 * prefers the last-used tee for that course, and falls back to the course's first tee. It then
 * works out a playing handicap from the account's handicap index against the chosen tee. Finally
 * it wraps the editable player, the distance unit and the raw last-used tee result together.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.usecases.play.GetLastUsedTeeUseCase
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.toEditablePlayer
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo
import javax.inject.Inject

class GetMainPlayerInfoUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getLastUsedTeeUseCase: GetLastUsedTeeUseCase,
    private val courseVersionRepository: CourseVersionRepository,
) {
    /**
     * Looks up the course version by server id, then delegates to the overload below.
     */
    suspend operator fun invoke(courseServerId: String): MainPlayerInfo {

        val courseVersion = courseVersionRepository.findByServerId(courseServerId)
        return invoke(courseVersion)
    }

    suspend operator fun invoke(courseVersion: CourseVersion): MainPlayerInfo {

        val lastUsedTee = getLastUsedTeeUseCase(courseVersion.coursePublicId).getOrNull()

        // Prefers the recorded tee, then its fallback; both are null when the lookup failed.
        val lastTee = lastUsedTee?.tee ?: lastUsedTee?.fallback
        // Evaluated before the choice is made, so a course with no tees throws here even when a
        // last-used tee exists.
        val firstTee = courseVersion.tees.first()

        val accountInfo = userAccountRepository.getUserAccount()

        val distanceUnit = accountInfo.distanceUnit
        val selectedRoundTeeUi = (lastTee ?: firstTee).toRoundTeeUi(distanceUnit = distanceUnit)

        val playingHandicap = GolfUtils.calculatePlayingHandicap(
            handicapIndex = accountInfo.handicap,
            courseInfo = courseVersion.toCourseInfo(teeName = selectedRoundTeeUi.name)
        )

        val editablePlayer = accountInfo.toEditablePlayer(
            null,
            playingHandicap,
            null,
            null,
            selectedRoundTeeUi
        )

        return MainPlayerInfo(editablePlayer, accountInfo.distanceUnit, lastUsedTee)
    }
}
