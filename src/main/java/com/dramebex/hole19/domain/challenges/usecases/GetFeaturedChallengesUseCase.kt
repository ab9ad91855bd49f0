package com.dramebex.hole19.domain.challenges.usecases

import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.domain.challenges.models.FeaturedChallenge
import com.dramebex.hole19.domain.challenges.models.JoinableChallengeHeader
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetFeaturedChallengesUseCase @Inject constructor(
  private val challengesRepository: ChallengesRepository,
) {
  /**
   * Fetches the featured list, then loads a top-3 buddies leaderboard preview per challenge in parallel.
   * A failed preview load yields an empty preview list; cancellation is rethrown.
   */
  suspend operator fun invoke(): List<FeaturedChallenge> = coroutineScope {
    // A failure here is not caught, so the whole call fails; an empty featured list returns an
    // empty result without any leaderboard requests.
    val headers: List<JoinableChallengeHeader> = challengesRepository.getFeatured()
    headers
      .mapIndexed { index, header ->
        async {
          // runCatching also catches cancellation, which is rethrown below so that cancelling the
          // enclosing coroutineScope still stops every pending preview.
          val previewUsers = runCatching {
            challengesRepository
              .getBuddiesLeaderboard(header.challenge.publicId, FEATURED_PREVIEW_SIZE)
              .items
              .map { it.user }
          }
            .getOrElse { error ->
              if (error is CancellationException) throw error
              // One failed preview leaves the other challenges unaffected.
              emptyList()
            }
          // Keep the index so the results can be sorted back into featured order.
          index to FeaturedChallenge(joinableChallenge = header, buddies = previewUsers)
        }
      }
      .awaitAll()
      .sortedBy { it.first }
      .map { it.second }
  }

  private companion object {
    /** Number of leaderboard entries requested per featured challenge. */
    const val FEATURED_PREVIEW_SIZE: Int = 3
  }
}
