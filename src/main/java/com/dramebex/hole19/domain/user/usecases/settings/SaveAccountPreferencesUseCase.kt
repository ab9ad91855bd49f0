/*
 * Computes which profile fields the user changed by comparing the submitted form with the stored
 * account, and stops early when nothing differs. Otherwise it records an analytics event
 * describing which of the tracked fields changed, saves the change set locally and remotely
 * through the repository, then refreshes feature status. Save failures come back inside the
 * Result, while a failure reading the stored account is thrown to the caller.
 */
package com.dramebex.hole19.domain.user.usecases.settings

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.account.preferences.ProfileSettingsFormData
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.features.UpdateFeaturesStatusUseCase
import hole19.core.utils.InternalsUtils
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Holds no state of its own; every call reads the current account afresh from the repository.
 */
class SaveAccountPreferencesUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val updateFeaturesStatusUseCase: UpdateFeaturesStatusUseCase,
) {
    /**
     * Saves the profile form against the stored account: only differing fields are sent, nothing
     * happens when none differ, and a failed save is returned as a failed result.
     */
    suspend operator fun invoke(formData: ProfileSettingsFormData): Result<Unit> {
        // Read outside the try below, so an error here propagates as an exception instead of a
        // failed Result.
        val userAccount = userAccountRepository.getUserAccount()

        // Only the fields that differ from the stored account are kept
        val updatedAccount = with(InternalsUtils) {
            UserPropertiesChanges(
                firstName = userAccount.firstName.diffData(formData.firstName),
                lastName = userAccount.lastName.diffData(formData.lastName),
                countryCode = userAccount.countryCode.diffData(formData.country),
                nationality = userAccount.nationality.diffData(formData.nationality),
                avatarLocalPath = userAccount.localAvatarUrl.diffData(formData.avatarLocalPath),
                birthday = userAccount.birthDate.diffData(formData.birthday),
                gender = userAccount.gender.diffData(formData.gender),
                dexterity = userAccount.dexterity.diffData(formData.dexterity),
                bio = userAccount.bio.diffData(formData.bio),
                homeCourseFacilityId = userAccount.homeCourseFacilityId.diffData(
                    formData.homeCourseFacilityId
                ),
                homeCourseFacilityName = userAccount.homeCourseFacilityName.diffData(
                    formData.homeCourseFacilityName
                ),
                handicap = userAccount.handicap.diffData(formData.handicap),
                handicapSystem = userAccount.handicapSystem.diffData(formData.handicapSystem),
                distanceUnit = userAccount.distanceUnit.diffData(formData.distanceUnit),
                temperatureUnit = userAccount.temperatureUnit.diffData(formData.temperatureUnit),
                isPrivate = userAccount.isPrivate.diffData(formData.isPrivate),
            )
        }

        // An unchanged form skips analytics, the repository write and the feature refresh, and
        // still reports success.
        if (!updatedAccount.hasChanges()) return Result.success(Unit)

        // Tracked before the save, so the event is sent even when the update later fails. Only
        // nine of the sixteen change fields are reported; a change to bio alone sends an event
        // with every flag false.
        analyticsTracker.track(
            event = AnalyticsEvent.MoreProfileEdit(
                birthday = updatedAccount.birthday != null,
                country = updatedAccount.countryCode != null,
                firstName = updatedAccount.firstName != null,
                gender = updatedAccount.gender != null,
                handicap = updatedAccount.handicap != null,
                lastName = updatedAccount.lastName != null,
                avatar = updatedAccount.avatarLocalPath != null,
                isPrivate = updatedAccount.isPrivate != null,
                dexterity = updatedAccount.dexterity != null
            )
        )

        // Failures are returned as a failed result; cancellation is still propagated
        return try {
            userAccountRepository.updateUserAccount(updatedAccount, updateRemote = true)
            // Runs only after the repository update returns without throwing; if this call throws,
            // the result is a failure even though the account was already saved.
            updateFeaturesStatusUseCase()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }
}
