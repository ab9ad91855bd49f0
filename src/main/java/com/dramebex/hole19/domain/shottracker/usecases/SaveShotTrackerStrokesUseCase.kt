/*
 * Merges strokes per hole into a stored round, writes the round back only if some hole gained
 * strokes, and returns whether it did.
 */
package com.dramebex.hole19.domain.shottracker.usecases

import com.dramebex.hole19.data.database.realm.rounds.models.ShotTrackerStrokeRealm
import com.dramebex.hole19.data.repository.RoundRepository
import javax.inject.Inject

class SaveShotTrackerStrokesUseCase @Inject constructor(
  private val roundRepository: RoundRepository
) {

  suspend operator fun invoke(roundId: Long, map: Map<Int, List<ShotTrackerStrokeRealm>>): Boolean {
    var changed = false
    val round = roundRepository.find(roundId)
    for (holeSequence in map.keys) {
      val hole = round.getHole(holeSequence)
      val strokes = map[holeSequence] ?: continue
      // A set drops equal strokes: for example, 3 stored strokes plus 2 given, one of them already
      // stored, gives 4, so the hole is rewritten with that union.
      val s = mutableSetOf<ShotTrackerStrokeRealm>()
      s.addAll(hole.shotTrackerStrokes)
      s.addAll(strokes)
      if (s.size != hole.shotTrackerStrokes.size) {
        changed = true // remember if we had any changes that we need to apply
        hole.shotTrackerStrokes.clear()
        hole.shotTrackerStrokes.addAll(s)
      }
    }
    if (changed) roundRepository.update(round) { }
    return changed
  }
}
