/*
 * Measures how complete the user's profile is. It checks each ProfileCompletenessStatus entry
 * against the account and collects the missing ones. It then turns that list into counts and the
 * next field to fill. invoke loads the account from the repository, while
 * checkIncompleteProfileFields can also take any account directly.
 */
package com.dramebex.hole19.domain.user.usecases.settings

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.settings.profilecompleteness.ProfileCompletenessUi
import javax.inject.Inject

class CheckProfileCompletenessUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository
) {

    /**
     * The result follows the order of ProfileCompletenessStatus.entries, and that order decides
     * which field invoke offers as nextField.
     */
    fun checkIncompleteProfileFields(account: UserAccount): List<ProfileCompletenessStatus> {
        return mutableListOf<ProfileCompletenessStatus>().apply {
            ProfileCompletenessStatus.entries.forEach {
                // Each entry has its own branch here, so a new entry needs a matching check. Text
                // fields count as missing when blank, avatar and bio also when null, and email
                // when not confirmed.
                when (it) {
                    ProfileCompletenessStatus.FIRST_NAME -> if (account.firstName.isBlank()) add(it)
                    ProfileCompletenessStatus.LAST_NAME -> if (account.lastName.isBlank()) add(it)
                    ProfileCompletenessStatus.HANDICAP -> if (account.handicap == null) add(it)
                    ProfileCompletenessStatus.AVATAR -> if (account.avatarPath.isNullOrBlank()) add(it)
                    ProfileCompletenessStatus.DATE_OF_BIRTH -> if (account.birthDate == null) add(it)
                    ProfileCompletenessStatus.COUNTRY -> if (account.countryCode.isBlank()) add(it)
                    ProfileCompletenessStatus.NATIONALITY -> if (account.nationality.isBlank()) add(it)
                    ProfileCompletenessStatus.BIO -> if (account.bio.isNullOrBlank()) add(it)
                    ProfileCompletenessStatus.HOME_COURSE_ID -> if (account.homeCourseFacilityId == null) add(it)
                    ProfileCompletenessStatus.EMAIL_CONFIRMED -> if (!account.emailConfirmed) add(it)
                    ProfileCompletenessStatus.GENDER -> if (account.gender == null) add(it)
                    ProfileCompletenessStatus.DEXTERITY -> if (account.dexterity == null) add(it)
                }
            }
        }
    }

    suspend operator fun invoke(): ProfileCompletenessUi {
        val account = userAccountRepository.getUserAccount()
        // For example, if only the bio is blank, the list is [BIO] and nextField is BIO.
        val incompleteFields = checkIncompleteProfileFields(account)

        // With 12 entries and 3 incomplete, completedCount is 9 of 12. nextField is null once
        // every field is complete.
        return ProfileCompletenessUi(
            completedCount = ProfileCompletenessStatus.entries.size - incompleteFields.size,
            totalCount = ProfileCompletenessStatus.entries.size,
            nextField = incompleteFields.firstOrNull()
        )
    }
}
