/*
 * Builds analytics tracking details for a round by starting six independent lookups at once and
 * combining their results into one RoundTrackingDetails. Each lookup runs in its own async child
 * of a shared coroutineScope, and the results are awaited only when the object is built.
 */
package com.dramebex.hole19.domain.analytics.round

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase
import com.dramebex.hole19.ui.rounds.play.AutoChangeHoleSettings
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class GetRoundTrackingDetailsUseCase @Inject constructor(
    private val autoChangeHoleSettings: AutoChangeHoleSettings,
    private val getPlayedRoundsByUserUseCase: GetPlayedRoundsByUserUseCase,
    private val getUserDistanceToCourseUseCase: GetUserDistanceToCourseUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
) {

    /**
     * Because of coroutineScope, a failure in any lookup cancels the others and is rethrown to the
     * caller, and the function returns only after all six finish.
     */
    suspend operator fun invoke(round: RoundRealm): RoundTrackingDetails = coroutineScope {
        val roundCourseAsync = async { courseVersionRepository.findByServerId(round.courseVersionPublicId) }
        val autoChangeHoleSettingAsync = async { autoChangeHoleSettings.getAutoChangeHoleSetting() }
        val playedRoundsAsync = async { getPlayedRoundsByUserUseCase().await() }
        // The current user plus every other player in the multiplayer round
        val numberOfPlayersAsync = async { roundRepository.getMultiplayerRounds(round.localId, false).size + 1 }
        val userAccountAsync = async { userAccountRepository.getUserAccount() }
        // Keyed by the same course version public id as the course lookup.
        val userDistanceToCourseAsync = async { getUserDistanceToCourseUseCase(round.courseVersionPublicId) }
        // Every lookup has already started, so the awaits in field order cost about as long as the
        // slowest one.
        RoundTrackingDetails(
            courseVersion = roundCourseAsync.await(),
            autoChangeHole = autoChangeHoleSettingAsync.await(),
            playedRounds = playedRoundsAsync.await(),
            numberOfPlayers = numberOfPlayersAsync.await(),
            userHandicap = userAccountAsync.await().handicap,
            userDistanceToCourseInMeters = userDistanceToCourseAsync.await()
        )
    }
}
