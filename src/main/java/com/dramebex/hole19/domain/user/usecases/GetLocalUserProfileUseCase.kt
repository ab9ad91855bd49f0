/*
 * Builds the signed-in user's own profile by combining the stored account, the played rounds, a
 * profile-completeness check and scoring statistics. The optional custom filter goes to the rounds
 * lookup as given and, wrapped as a Custom statistics filter, to the statistics lookup, so the
 * round count and the average score use the same filter. The four lookups run one after another,
 * and any exception they throw propagates to the caller unwrapped.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundsUseCase
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase

import hole19.core.extensions.orZero

import javax.inject.Inject

class GetLocalUserProfileUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getPlayedRoundsUseCase: GetPlayedRoundsUseCase,
    private val checkProfileCompletenessUseCase: CheckProfileCompletenessUseCase,
    private val getEligibleScoringStatisticsUseCase: GetEligibleScoringStatisticsUseCase
) {
    suspend operator fun invoke(
        customFilter: CustomStatisticsFilter? = null
    ): UserProfile {
        val userAccount = userAccountRepository.getUserAccount()
        // numberOfRounds is only the size of this list, so it follows the custom filter, or
        // whatever the lookup returns for a null filter.
        val rounds = getPlayedRoundsUseCase(customFilter)
        val profileCompleteness = checkProfileCompletenessUseCase()

        // A null custom filter selects StatisticsFilter.Default. Any non-null filter F is wrapped
        // as StatisticsFilter.Custom(F), so the statistics lookup sees the same selection as the
        // rounds lookup above.
        val filter = if (customFilter != null) {
            StatisticsFilter.Custom(customFilter)
        } else {
            StatisticsFilter.Default
        }
        // These statistics feed only the average score. When no average can be computed, the
        // result becomes zero through orZero.
        val scoringStatistics = getEligibleScoringStatisticsUseCase(filter)
        // avgScore becomes zero when no average can be computed, and no subscription gives an
        // empty feature list. isMyself is a constant, not read from the account.
        return UserProfile(
            isMyself = true,
            userId = userAccount.serverId,
            publicId = userAccount.publicId,
            name = "${userAccount.firstName} ${userAccount.lastName}",
            avatarUrl = userAccount.avatarPath,
            numFollowers = userAccount.followersCount,
            numFollowing = userAccount.followingCount,
            numFollowingCourses = userAccount.courseFollowingCount,
            numberOfRounds = rounds.size,
            handicap = userAccount.handicap,
            avgScore = RoundStatsUtils.calculateAverageScore(scoringStatistics).orZero(),
            countryCode = userAccount.countryCode,
            bio = userAccount.bio,
            homeCourseFacilityName = userAccount.homeCourseFacilityName,
            premiumTier = userAccount.premiumTier,
            nationality = userAccount.nationality,
            isProfileComplete = profileCompleteness.isComplete,
            distanceUnit = userAccount.distanceUnit,
            premiumFeatures = userAccount.premiumSubscription?.features ?: emptyList()
        )
    }
}
