/*
 * Reports three outbound share events for a round (intent, completed and opened) to the analytics
 * tracker. Each suspending entry point first resolves RoundAnalyticsInfo from a round id or token
 * through GetRoundAnalyticsInfoUseCase. It then hands that info to the matching non-suspending
 * method, which flattens round and course fields into the tracker call. Those methods are public,
 * so a caller that already holds the info can skip the lookup. In every event, resultPostId is
 * sent as a string shareTag when present and as a null tag otherwise.
 */
package com.dramebex.hole19.domain.analytics.round

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareSource
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsInfo

import javax.inject.Inject

class RoundShareAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
) {
    /**
     * The event is sent only after the suspending lookup returns, so this must be called from a
     * coroutine.
     */
    suspend fun trackIntent(
        roundId: Long?,
        roundToken: String?,
        from: OutboundShareFromScreen,
        shareType: OutboundShareType,
        source: OutboundShareSource? = null,
        resultPostId: Long? = null,
    ) {
        // Either id or token may be null; resolving the round from whichever is given is left to
        // the use case.
        val info = getRoundAnalyticsInfoUseCase(roundId, roundToken)
        trackOutboundShareIntent(info, from, shareType, source, resultPostId)
    }

    /**
     * Unlike intent and opened, this call also needs shareId, which is sent as the share
     * destination; isInApp defaults to true.
     */
    suspend fun trackCompleted(
        roundId: Long?,
        roundToken: String?,
        from: OutboundShareFromScreen,
        shareType: OutboundShareType,
        shareId: String,
        source: OutboundShareSource? = null,
        isInApp: Boolean = true,
        resultPostId: Long? = null,
    ) {
        val info = getRoundAnalyticsInfoUseCase(roundId, roundToken)
        trackOutboundShareCompleted(
            info,
            from,
            shareType,
            shareId,
            source,
            isInApp,
            resultPostId
        )
    }

    /**
     * No share source is accepted here, because the opened event sent by trackOutboundShareOpened
     * carries none.
     */
    suspend fun trackOpened(
        roundId: Long?,
        roundToken: String?,
        from: OutboundShareFromScreen,
        shareType: OutboundShareType,
        resultPostId: Long? = null,
    ) {
        val info = getRoundAnalyticsInfoUseCase(roundId, roundToken)
        trackOutboundShareOpened(info, from, shareType, resultPostId)
    }

    /**
     * Maps info onto tracker parameters: serverId becomes roundId, coursePublicId becomes groupId
     * and playedRounds is passed as numberOfDaysFromRoundStart. For example, resultPostId 42 sends
     * isRoundNote true and shareTag "42", while null sends false and no tag.
     */
    fun trackOutboundShareIntent(
        info: RoundAnalyticsInfo,
        from: OutboundShareFromScreen,
        shareType: OutboundShareType,
        source: OutboundShareSource?,
        resultPostId: Long?,
    ) = analyticsTracker.trackOutboundShareIntent(
        roundId = info.roundAnalytics.serverId,
        creationToken = info.roundAnalytics.roundCreationToken,
        facilityId = info.courseAnalytics.facilityId,
        courseName = info.courseAnalytics.courseName,
        groupId = info.courseAnalytics.coursePublicId,
        numberOfDaysFromRoundStart = info.playedRounds,
        fromScreen = from,
        shareType = shareType,
        source = source,
        isRoundNote = resultPostId != null,
        shareTag = resultPostId?.toString(),
    )

    /**
     * Takes the same round and course fields as the intent event, plus shareDestination from
     * shareId; a non-null resultPostId sets isNoteDismissed and supplies shareTag.
     */
    fun trackOutboundShareCompleted(
        info: RoundAnalyticsInfo,
        from: OutboundShareFromScreen,
        shareType: OutboundShareType,
        shareId: String,
        source: OutboundShareSource?,
        isInApp: Boolean,
        resultPostId: Long?,
    ) = analyticsTracker.trackOutboundShareCompleted(
        roundId = info.roundAnalytics.serverId,
        creationToken = info.roundAnalytics.roundCreationToken,
        facilityId = info.courseAnalytics.facilityId,
        courseName = info.courseAnalytics.courseName,
        groupId = info.courseAnalytics.coursePublicId,
        numberOfDaysFromRoundStart = info.playedRounds,
        fromScreen = from,
        shareType = shareType,
        source = source,
        isRoundNote = isInApp,
        shareDestination = shareId,
        isNoteDismissed = resultPostId != null,
        shareTag = resultPostId?.toString(),
    )

    /**
     * Uses trackOutboundShareOpen and sends no source; resultPostId drives isRoundNote and
     * shareTag as in trackOutboundShareIntent.
     */
    fun trackOutboundShareOpened(
        info: RoundAnalyticsInfo,
        from: OutboundShareFromScreen,
        shareType: OutboundShareType,
        resultPostId: Long?,
    ) = analyticsTracker.trackOutboundShareOpen(
        roundId = info.roundAnalytics.serverId,
        creationToken = info.roundAnalytics.roundCreationToken,
        facilityId = info.courseAnalytics.facilityId,
        courseName = info.courseAnalytics.courseName,
        groupId = info.courseAnalytics.coursePublicId,
        numberOfDaysFromRoundStart = info.playedRounds,
        fromScreen = from,
        shareType = shareType,
        isRoundNote = resultPostId != null,
        shareTag = resultPostId?.toString()
    )
}
