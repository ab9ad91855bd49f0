/*
 * Assembles a RoundShareData snapshot for one round. The round is loaded by local id, or by public
 * id through GetOrDownloadRoundUseCase. Its score, the other players' scores, the course and the
 * user's first name are then read from repositories and merged into one result. Score values
 * depend on the round's input mode and on whether it is Stableford. The cover image comes from a
 * best-effort cached course lookup.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.database.exceptions.RoundNotFoundException
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.rounds.models.RoundShareData
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetRoundShareDataUseCase @Inject constructor(
  private val getOrDownloadRoundUseCase: GetOrDownloadRoundUseCase,
  private val roundRepository: RoundRepository,
  private val coursesRepository: CoursesRepository,
  private val multiplayerRoundRepository: MultiplayerRoundRepository,
  private val userAccountRepository: UserAccountRepository,
) {
  suspend operator fun invoke(
    roundId: Long?,
    publicId: String?,
  ): RoundShareData {
    // The local id wins when both ids are given. Both ids being null, or either lookup returning
    // null, throws RoundNotFoundException.
    val round = when {
      roundId != null -> roundRepository.findRoundGroupByLocalId(roundId)
      publicId != null -> getOrDownloadRoundUseCase.invoke(publicId)
      else -> throw RoundNotFoundException()
    } ?: throw RoundNotFoundException()

    // The user round's local id keys both this score lookup and the multiplayer lookup below.
    val score = roundRepository.getRoundScore(round.userRound.localId)

    // Outside scoring mode the main player's score is null. Otherwise it is the Stableford net
    // score, or stroke-play gross to par.
    val netScore = if (round.inputMode.isScoringMode) {
      if (round.isStableford) {
        score.stablefordScores.netScore
      } else {
        score.strokePlayGrossToPar()
      }
    } else null

    val multiplayerScores = multiplayerRoundRepository.findByRound(round.userRound.localId)

    // Other players take the same Stableford or to-par choice, but without the scoring-mode check,
    // so their score is never nulled by input mode.
    val otherPlayersScores = multiplayerScores.map {
      RoundShareData.MultiplayerScore(
        firstName = it.player.firstName,
        score = if (round.isStableford) it.stablefordNetScore() else it.strokePlayGrossToPar(),
        strokes = it.strokePlayGrossScore(),
        matchplayPlayerLabel = it.matchplayPlayerLabel,
      )
    }

    val course = round.courseVersion

    // The cover image is optional: lookup failures are ignored, cancellation still propagates.
    val cachedCourse: Course? = try {
      coursesRepository.findByServerId(course.coursePublicId)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      null
    }

    // Strokes is always the stroke-play gross total, even when score is null.
    val mainPlayer = RoundShareData.MainPlayerScore(
      firstName = userAccountRepository.getUserAccount().firstName,
      score = netScore,
      strokes = score.strokePlayGrossScore(),
      customTotalStrokes = round.userRound.customTotalStrokes,
    )

    // isScoringMode uses the same scoring-mode check that decided whether netScore is null.
    return RoundShareData(
      localRoundId = round.userRound.localId,
      roundGroupId = round.id,
      coursePublicId = course.coursePublicId,
      courseFullName = course.getCourseFullName(),
      courseLocation = course.location,
      imageUrl = cachedCourse?.coverImageUrl,
      mainPlayerScore = mainPlayer,
      otherPlayerScores = otherPlayersScores,
      isScoringMode = round.inputMode.isScoringMode,
      isStableford = round.isStableford,
      isMatchplay = round.isMatchplay,
    )
  }
}
