/*
 * Applies a player's handicap values and tee choice to either the ongoing round or a scheduled
 * round looked up by id, then saves it. Both paths return the round untouched when nothing
 * differs, find the chosen tee in the round's course version, and share one routine that rewrites
 * hole data and upserts. Only the ongoing path refreshes player settings afterwards.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.reporting.AbstractCrashlyticsDelegate
import com.dramebex.hole19.common.reporting.ZeroScoresContext
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitSingle

class UpdateUserRoundSettingsUseCase @Inject constructor(
  private val roundInteractor: RoundInteractor,
  private val roundRepository: RoundRepository,
  private val roundHolesInteractor: RoundHolesInteractor,
  private val getRoundCourseVersionUseCase: GetRoundCourseVersionUseCase
) {

  data class UpdateParams(
    val playingHandicap: Int,
    val matchPlayHandicap: Int?,
    val teeId: Long,
    val handicap: Float?
  )

  /**
   * A null roundId selects the ongoing round; any other id loads that round from the repository.
   */
  suspend operator fun invoke(
    params: UpdateParams,
    roundId: Long? = null
  ): RoundRealm = if (roundId == null) {
    updateOngoingRound(params)
  } else {
    updateScheduledRound(params, roundId)
  }

  /**
   * A difference in any one field is enough, e.g. same tee and handicaps but matchplay handicap 5
   * against null still returns true.
   */
  private fun needsUpdate(realm: RoundRealm, params: UpdateParams): Boolean = realm.tee.id != params.teeId ||
      realm.playingHandicap != params.playingHandicap ||
      realm.matchplayHandicap != params.matchPlayHandicap ||
      realm.handicap != params.handicap

  private suspend fun updateOngoingRound(params: UpdateParams): RoundRealm {
    val realm = roundInteractor.getRound().awaitSingle()
    if (!needsUpdate(realm, params)) return realm

    val courseVersion = roundInteractor.getCourseVersion()
    // first throws if the course version has no tee with this id, before any field of the round is
    // changed.
    val tee = courseVersion.tees.first { it.id == params.teeId }

    updateRound(realm, params, tee)

    // Reached only after updateRound has upserted the round.
    roundInteractor.updatePlayerSettings(true)
    return realm
  }

  private suspend fun updateScheduledRound(params: UpdateParams, roundId: Long): RoundRealm {
    val realm = roundRepository.find(roundId)
    if (!needsUpdate(realm, params)) return realm

    val courseVersion = getRoundCourseVersionUseCase(roundId)
    val tee = courseVersion.tees.first { it.id == params.teeId }
    updateRound(realm, params, tee)
    return realm
  }

  private suspend fun updateRound(
    realm: RoundRealm,
    params: UpdateParams,
    tee: CourseTee
  ) {
    realm.playingHandicap = params.playingHandicap
    realm.matchplayHandicap = params.matchPlayHandicap
    realm.handicap = params.handicap
    realm.tee = RoundTeeRealm.create(tee.id, tee.name)
    realm.syncedToServer = false

    // The hole count is taken before the refresh so the reporter can compare it with the count
    // afterwards, e.g. 18 before and 0 after.
    val originalSize = realm.holes.size
    roundHolesInteractor.refreshRoundHoleData(realm, tee)
    AbstractCrashlyticsDelegate.recordZeroScoresExceptionIfNeeded(
      ZeroScoresContext.UpdateUserRoundSettings,
      originalSize,
      realm.holes.size
    )
    // Upserting last means the saved round carries both the new settings and the refreshed holes.
    roundRepository.upsert(realm)
  }
}
