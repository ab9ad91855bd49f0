package com.dramebex.hole19.domain.user.usecases.settings

import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import hole19.core.utils.InternalsUtils
import javax.inject.Inject

/**
 * Use case for updating user email.
 *
 * This use case encapsulates the logic for updating a user's email address. It makes an API call
 * to update the server, updates the local repository, and updates preferences.
 *
 * @param userAPIV2 The user API for making server calls
 * @param savedAccountPreferences Saved account preferences
 * @param userAccountRepository Local repository for user account data
 */
class ChangeEmailUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2,
    private val savedAccountPreferences: SavedAccountPreferences,
    private val userAccountRepository: UserAccountRepository
) {

    /**
     * Update the user's email.
     *
     * @param newEmail The new email address
     * @return True if the email was updated, false if it is unchanged
     */
    suspend operator fun invoke(newEmail: String): Boolean {
        val localUserAccount = userAccountRepository.getUserAccount()
        // The stored email is compared with newEmail so that an unchanged address skips the server
        // call entirely.
        val changes = UserPropertiesChanges(
            email = InternalsUtils.diffData(localUserAccount.email, newEmail)
        )

        // If there are no changes, return false
        if (!changes.hasChanges()) {
            // Nothing is sent to the server and nothing is written locally on this path.
            return false
        }

        // Update the server using the API directly
        userAPIV2.updateEmail(changes.email!!)

        // Update the local repository
        userAccountRepository.updateUserAccount(changes, updateRemote = false)
        // Runs after the server update, so if updateEmail throws, both the repository and the
        // preferences keep the old email.
        savedAccountPreferences.updateEmail(newEmail)

        return true
    }
}
