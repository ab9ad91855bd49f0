/*
 * Writes a new tee or handicap into a stored multiplayer round, and skips the write when
 * shouldBeUpdated finds nothing relevant changed. Otherwise it copies the round with the new
 * values and looks up the round's course version. It then refreshes the copy's hole data against
 * that version and upserts the result, so the refresh sees the new tee.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import javax.inject.Inject

/**
 * Updates the local multiplayer round with the given params.
 * Updates only when necessary.
 */
class UpdateLocalMultiplayerRoundUseCase @Inject constructor(
    val multiplayerRoundRepository: MultiplayerRoundRepository,
    val roundHolesInteractor: RoundHolesInteractor,
    val getRoundCourseVersionUseCase: GetRoundCourseVersionUseCase
) {

    /**
     * Replacement values for the round; holes left null keeps the round's current holes.
     */
    data class UpdateParams(
        val handicap: Float?,
        val playingHandicap: Int,
        val matchPlayHandicap: Int?,
        val teeId: Long,
        val teeName: String,
        val holes: List<HoleRealm>? = null
    )

    suspend operator fun invoke(model: MultiplayerRound, params: UpdateParams) {
        if (!shouldBeUpdated(model, params)) return

        val newModel = model.copy(
            handicap = params.handicap,
            playingHandicap = params.playingHandicap,
            matchplayHandicap = params.matchPlayHandicap,
            teeId = params.teeId,
            teeName = params.teeName,
            holes = params.holes ?: model.holes
        )
        val version: CourseVersion = getRoundCourseVersionUseCase(model.roundId)
        val migratedModel = roundHolesInteractor.refreshMultiplayerHoleData(newModel, version)
        multiplayerRoundRepository.upsert(migratedModel, matchPlay = model.isMatchplayPlayer)
    }

    /**
     * Only tee id, playing handicap and match play handicap are compared, so a new teeName with
     * the same tee and handicaps gives false and nothing is written.
     */
    fun shouldBeUpdated(model: MultiplayerRound, params: UpdateParams): Boolean {
        return model.teeId != params.teeId ||
                model.playingHandicap != params.playingHandicap ||
                model.matchplayHandicap != params.matchPlayHandicap
    }

}
