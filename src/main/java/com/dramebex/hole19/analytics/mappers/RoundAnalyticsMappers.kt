package com.dramebex.hole19.analytics.mappers

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.toAnalytics
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.domain.rounds.models.toAnalytics
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

/**
 * Builds [AnalyticsEvent.RoundCreated] from the [RoundGroup] and the given [courseVersion].
 *
 * @param courseVersion The round's selected course version.
 */
internal fun RoundGroup.toRoundCreatedAnalytics(
    courseVersion: CourseVersion
): AnalyticsEvent.RoundCreated =
    AnalyticsEvent.RoundCreated(
        coursePublicId = courseVersion.coursePublicId,
        facilityId = courseVersion.facilityId,
        courseFullName = courseVersion.getCourseFullName(),
        scoringType = scoringMode.toAnalytics(),
        inputMode = userRound.inputMode.toAnalytics(),
        isHandicap = userRound.isHCP,
        roundId = userRound.serverId,
        roundHash = userRound.creationToken,
        roundGroupCreationToken = creationToken,
        scheduleType = startType.toAnalytics(),
        scheduledTo = scheduledTo?.toString(),
        isPrivate = userRound.privateMode
    )
