/*
 * Builds one analytics record for a round: it resolves the round group by local id or by public
 * id, works out battery usage since the round started and loads the stored round stats. It then
 * runs seven lookups concurrently and merges their results with those stats into a
 * RoundAnalyticsInfo. All async children belong to the coroutineScope, so if any lookup throws,
 * the remaining ones are cancelled and the exception escapes the call.
 */
package com.dramebex.hole19.domain.analytics.round

import android.content.Context
import com.dramebex.hole19.data.database.exceptions.RoundNotFoundException
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.NotesRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.analytics.models.CourseAnalyticsData
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsInfo
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetOrDownloadRoundUseCase
import com.dramebex.hole19.ui.rounds.play.AutoChangeHoleSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.utils.BatteryUsageUtils
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetRoundAnalyticsInfoUseCase @Inject constructor(
    private val autoChangeHoleSettings: AutoChangeHoleSettings,
    private val getUserDistanceToCourseUseCase: GetUserDistanceToCourseUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val notesRepository: NotesRepository,
    private val getOrDownloadRoundUseCase: GetOrDownloadRoundUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    @ApplicationContext private val context: Context,
) {

    /**
     * Throws RoundNotFoundException when both ids are null or when the chosen lookup finds no
     * round group.
     */
    suspend operator fun invoke(localRoundId: Long?, roundPublicId: String? = null): RoundAnalyticsInfo =
        coroutineScope {
            // A non-null localRoundId always wins, and roundPublicId is then ignored. If the local
            // lookup returns null, the code throws and does not fall back to the public id.
            val roundGroup = if (localRoundId != null) {
                roundRepository.findRoundGroupByLocalId(localRoundId)
            } else {
                val publicId = roundPublicId ?: throw RoundNotFoundException()
                getOrDownloadRoundUseCase(publicId)
            } ?: throw RoundNotFoundException()

            // Read now, at analytics time, so it serves as the end level, paired with the level
            // saved in preferences when the round began.
            val batteryEndLevelPercentage = BatteryUsageUtils.getBatteryPercentage(context)

            val batteryStartLevelPercentage =
                roundPreferences.getBatteryPercentageWhenRoundStarted()

            val batteryUsage = BatteryUsageUtils.calculateBatteryUsage(
                batteryStartLevelPercentage,
                batteryEndLevelPercentage
            )

            // This uses the resolved group's local id rather than the localRoundId argument, so a
            // round fetched by public id is also found.
            // The round's stored handicap is reported; the distance arcs setting and the battery
            // usage are not stored on the round, so they are filled in here.
            val roundStats = checkNotNull(
                roundRepository.getAnalyticsData(
                    id = roundGroup.userRound.localId,
                    isDynamicHandicapEnabled = false,
                    roundHandicap = null,
                )
            ).copy(
                distanceArcsVisible = roundPreferences.areDistanceArcsOn(),
                batteryUsage = batteryUsage
            )

            // Each async block starts at once, and all of them need roundStats or roundGroup from
            // the sequential steps above. That is why those steps must finish first.
            val deferredCourse = async { courseVersionRepository.findByServerId(roundStats.courseVersionId) }

            val deferredAutoChangeHole = async { autoChangeHoleSettings.getAutoChangeHoleSetting() }

            val deferredPlayedRoundsCount = async { userAccountRepository.getPlayedRoundsCount() }

            // Uses the resolved group's local id, matching the getAnalyticsData call, so the count
            // also works for rounds opened by public id.
            val deferredPlayerCount = async { roundRepository.getNumberOfPlayers(roundGroup.userRound.localId) }

            val deferredUserInfo = async { userAccountRepository.getUserAccount() }

            val deferredDistance = async { getUserDistanceToCourseUseCase(roundStats.courseVersionId) }

            val deferredNotes = async { notesRepository.findByCourseId(roundStats.courseId) }

            // Awaiting in this fixed order doesn't serialise the work, because all seven lookups
            // are already running.
            val course = deferredCourse.await()
            val autoChangeHole = deferredAutoChangeHole.await()
            val playedRoundsCount = deferredPlayedRoundsCount.await()
            val playerCount = deferredPlayerCount.await()
            val userInfo = deferredUserInfo.await()
            val distance = deferredDistance.await()
            val courseNotes = deferredNotes.await()

            // The courseVersionId field takes course.publicId, the public id of the course version
            // found through roundStats.courseVersionId.
            val courseAnalyticsData = CourseAnalyticsData(
                courseVersionId = course.publicId,
                facilityId = course.facilityId,
                coursePublicId = course.coursePublicId,
                courseName = course.getCourseFullName(),
                hasHighResImagesSaved = course.hasHighResImagesSaved
            )

            RoundAnalyticsInfo(
                roundAnalytics = roundStats,
                courseAnalytics = courseAnalyticsData,
                autoChangeHole = autoChangeHole,
                playedRounds = playedRoundsCount,
                numberOfPlayers = playerCount,
                userHandicap = userInfo.handicap,
                userDistanceToCourseInMeters = distance,
                numberOfHolesWithNotes = courseNotes.count { it.text.isNotEmpty() },
                showDifferentialScore = userInfo.showRoundScore,
            )
        }
}
