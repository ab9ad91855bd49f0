/*
 * Turns a stroke update into a stored shot-tracker stroke: resolve the club, build the record,
 * append it to the hole in the current round, then notify the round interactor, and return the
 * stroke.
 */
package com.dramebex.hole19.domain.shottracker.usecases

import com.dramebex.hole19.data.database.realm.rounds.models.ShotTrackerStrokeRealm
import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource
import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.shottracker.models.ShotTrackerStrokeUpdate
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import hole19.core.utils.DateUtils
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class SaveShotTrackerStrokeUseCase @Inject constructor(
  private val roundInteractor: RoundInteractor,
  private val clubDataSource: ClubDataSource,
  private val roundRepository: RoundRepository
) {

  private suspend fun saveNewStroke(holeSequence: Int, stroke: ShotTrackerStrokeRealm) {
    val id = roundInteractor.roundPreferences.getCurrentRoundId()
    // The round id comes from the round preferences, so the stroke always lands in the current
    // round, and the hole is picked by its sequence number.
    roundRepository.update(id) {
      val hole = it.getHole(holeSequence)
      hole.shotTrackerStrokes.add(stroke)
    }
  }

  private fun createNewStroke(update: ShotTrackerStrokeUpdate, club: GolfClubRealm): ShotTrackerStrokeRealm {
    val stroke = ShotTrackerStrokeRealm()
    stroke.startLocation = update.startLocation
    stroke.endLocation = update.endLocation
    stroke.clubId = club.id
    stroke.lie = update.lie?.lie
    // The timestamp is taken in UTC at minute precision with a zone offset.
    val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd'T'HH:mmZ")
    stroke.createdAt = DateUtils.nowUtcAsString(formatter)
    return stroke
  }

  suspend operator fun invoke(update: ShotTrackerStrokeUpdate): ShotTrackerStrokeRealm {
    // The club must exist and be a GolfClubRealm, or the cast throws before anything is saved.
    val club = clubDataSource.find(update.club.id) as GolfClubRealm
    val stroke = createNewStroke(update, club)
    saveNewStroke(update.holeSequence, stroke)
    roundInteractor.shotTrackingSaved() // we need to notify the roundInteractor that shot tracker was added
    return stroke
  }

}
