/*
 * Records an analytics event when a user shares a round. The round is loaded by its local numeric
 * id or, failing that, by its public id, which may involve a download. It is paired with the
 * user's played-round count and then extended with facility and course details. invoke is the
 * entry point: it awaits the Rx chain built by getRoundAnalyticsInfo and passes the result to
 * trackOutboundShareIntent.
 */
package com.dramebex.hole19.domain.rounds.usecases.share

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.data.database.exceptions.RoundNotFoundException
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.usecases.GetFacilityAndCourseInfoUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetOrDownloadRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RoundAnalyticsInfo
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class RoundShareTrackerUseCase @Inject constructor(
    private val getPlayedRoundsByUserUseCase : GetPlayedRoundsByUserUseCase,
    private val getFacilityAndCourseInfoUseCase : GetFacilityAndCourseInfoUseCase,
    private val roundRepository: RoundRepository,
    private val getOrDownloadRoundUseCase: GetOrDownloadRoundUseCase,
    private val analyticsTracker: AnalyticsTracker
) {

    fun getRoundAnalyticsInfo(
        roundId: Long,
        keyRoundId: String?,
    ) : Single<RoundAnalyticsInfo> {
        /* Single to get the round and its course version */
        val roundObservable = getRoundsObservable(
            roundId = roundId,
            roundPublicId = keyRoundId)

        /* Single to get total number of played rounds */
        val playedRounds = getPlayedRoundsByUserUseCase()

        /* Combines the round and the played rounds count, then adds the course info
         * into a wrapper class */
        return Single.zip(roundObservable, playedRounds) {
                // zip waits for both sources, and an error from either one fails the whole chain,
                // so nothing gets tracked.
                roundValues, playedRoundsValue -> Pair(roundValues, playedRoundsValue)
        }.flatMap { (round, playedRounds) ->
            getFacilityAndCourseInfoUseCase(courseVersionPublicId = round.courseVersionPublicId).map { courseAndHole ->
                RoundAnalyticsInfo(
                    round = round,
                    facilityId = courseAndHole.facilityId,
                    courseName = courseAndHole.courseName,
                    coursePublicId = courseAndHole.coursePublicId,
                    playedRounds = playedRounds)
            }
        }
    }

    fun getRoundsObservable(
        roundId: Long,
        roundPublicId : String?
    ) : Single<RoundRealm> {
        // A positive numeric id always wins and the public id is then ignored, so roundId 5 reads
        // the repository. With roundId 0 and a non-null public id, the round is fetched or
        // downloaded. With roundId 0 and a null public id, the result is RoundNotFoundException.
        return if (roundId > 0) {
            // rxSingle wraps the suspending lookup as a Single that runs on the main dispatcher.
            rxSingle(Dispatchers.Main) { roundRepository.find(roundId) }
        } else roundPublicId?.let {
            rxSingle(Dispatchers.Main) {
                getOrDownloadRoundUseCase(it)?.let { group -> roundRepository.find(group.localId()) } ?: throw RoundNotFoundException()
            }
        } ?: Single.error(RoundNotFoundException())
    }

    suspend operator fun invoke(
        keyRoundId: Long,
        roundPublicId: String?,
        screenName: OutboundShareFromScreen,
        outboundShareType: OutboundShareType,
        roundImageWebPublicId: Long? = null
    ) {
        val action =
            getRoundAnalyticsInfo(keyRoundId, roundPublicId)
        // await suspends until the Single completes and rethrows any error, so a round that cannot
        // be found propagates out of invoke before any event is sent.
        val infoToTrack = action.await()
        trackOutboundShareIntent(infoToTrack, screenName = screenName, outboundShareType = outboundShareType, roundImageWebPublicId = roundImageWebPublicId)
    }

    fun trackOutboundShareIntent(
        roundAnalyticsInfo: RoundAnalyticsInfo,
        screenName: OutboundShareFromScreen,
        outboundShareType: OutboundShareType,
        roundImageWebPublicId: Long?
    ) {
        // The image flag comes from whether an id is present: an id of 42 gives true and "42",
        // while null gives false and null.
        analyticsTracker.trackOutboundShareIntent(
            roundId = roundAnalyticsInfo.round.serverId,
            creationToken = roundAnalyticsInfo.round.creationRequestToken,
            facilityId = roundAnalyticsInfo.facilityId,
            courseName = roundAnalyticsInfo.courseName,
            groupId = roundAnalyticsInfo.coursePublicId,
            numberOfDaysFromRoundStart = roundAnalyticsInfo.playedRounds,
            fromScreen = screenName,
            shareType = outboundShareType,
            isRoundNote = roundImageWebPublicId != null,
            shareTag = roundImageWebPublicId?.toString()
        )
    }
}
