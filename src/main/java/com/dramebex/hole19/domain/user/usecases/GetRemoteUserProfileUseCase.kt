/*
 * Fetches a user's profile from the remote API and post-processes it only when it belongs to the
 * signed-in account. For other users a failed fetch is rethrown. For the signed-in user a failure
 * falls back to the locally stored profile. A successful fetch may have its premium data replaced
 * from the local account. The chosen profile then gets its completeness fields set, and its
 * handicap and ad settings are written to the local account.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.domain.user.models.toDomainModel
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase
import com.dramebex.hole19.features.local.QAPreferences
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetRemoteUserProfileUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2,
    private val userAccountRepository: UserAccountRepository,
    private val checkProfileCompletenessUseCase: CheckProfileCompletenessUseCase,
    private val getLocalUserProfileUseCase: GetLocalUserProfileUseCase,
    private val qaPreferences: QAPreferences,
) {

    suspend operator fun invoke(userPublicId: String): UserProfile {
        // Cancellation is propagated, any other failure is kept in the result
        val userProfileDataResult = try {
            Result.success(getRemoteUser(userPublicId = userPublicId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val latestUserId = userAccountRepository.getUserPublicId()

        // The id is read after the fetch. When it differs, no override, fallback or local write
        // happens, and a fetch failure is rethrown here.
        if (userPublicId != latestUserId) {
            return userProfileDataResult.getOrThrow()
        }

        // Only a successful fetch goes through the override; an exception thrown by the override
        // itself is not caught here.
        val userProfileAfterPremiumOverride = if (userProfileDataResult.isFailure) {
            userProfileDataResult
        } else {
            Result.success(applyPremiumOverrideIfNeeded(userProfileDataResult.getOrThrow()))
        }
        // This is a failure only when the remote fetch failed, and then GetLocalUserProfileUseCase
        // supplies the profile instead.
        val userProfileData = if (userProfileAfterPremiumOverride.isFailure) {
            Result.success(getLocalUserProfileUseCase())
        } else {
            userProfileAfterPremiumOverride
        }
        userProfileData.getOrThrow().validateProfileAndUpdateMe()

        return userProfileData.getOrThrow()
    }

    private suspend fun applyPremiumOverrideIfNeeded(profile: UserProfile): UserProfile {
        // With a forced tier set, the own profile takes the stored account's premiumTier. Its
        // premiumFeatures becomes empty when the account has no premiumSubscription.
        if (!profile.isMyself) return profile
        if (qaPreferences.getForcedPremiumTier() == null) return profile

        val localUserAccount = userAccountRepository.getUserAccount()
        return profile.copy(
            premiumTier = localUserAccount.premiumTier,
            premiumFeatures = localUserAccount.premiumSubscription?.features.orEmpty()
        )
    }

    private suspend fun getRemoteUser(userPublicId: String?): UserProfile {
        // Throws IllegalArgumentException on null, though invoke always passes a non-null String.
        val userPublicId =
            requireNotNull(userPublicId) { "Attempting to get remote user with userPublicId == null" }
        val result = userAPIV2.userInfo(id = userPublicId)
        val myId: String = userAccountRepository.getUserPublicId()
        return result.toDomainModel(currentUserPublicId = myId)
    }

    /**
     * Check that the current user has a complete profile.
     * Update the profile with:
     * - whether the profile has been completed
     * - the percentage of the profile that is complete
     * Then store locally:
     * - handicap
     * - ad preferences and whether ads are disabled
     */
    private suspend fun UserProfile.validateProfileAndUpdateMe() {
        val profileCompletionStatus = checkProfileCompletenessUseCase()
        this.isProfileComplete = profileCompletionStatus.isComplete
        // Integer arithmetic after multiplying by 100, so 2 of 3 completed gives 200 / 3 = 66.
        this.percentageToComplete = 100 * profileCompletionStatus.completedCount / profileCompletionStatus.totalCount
        // Update the handicap and the ad settings locally only
        val changes = UserPropertiesChanges(
            adsDisabled = this.adsDisabled,
            adsType = this.adPreferences,
            handicap = this.handicap,
        )
        userAccountRepository.updateUserAccount(changes, updateRemote = false)
    }

}
