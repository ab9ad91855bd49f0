/*
 * Turns a summary of registered users into display text through getText, which each variant builds
 * from its own string resource. Counts go through toHumanReadableString before they become format
 * arguments. The buddy variants pass the buddy name first. The variants holding a buddies list
 * keep it for the caller, but getText reads only buddyName and count.
 */
package com.dramebex.hole19.ui.challenges

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItemUser
import hole19.core.extensions.toHumanReadableString

sealed interface RegisteredUsersUiModel {
    fun getText(context: Context): String

    class WithoutParticipants(val buddies: List<ChallengeLeaderboardItemUser>) :
        RegisteredUsersUiModel {
        /**
         * Returns an empty string, so this variant adds no text and only carries its buddies list.
         */
        override fun getText(context: Context): String = ""
    }

    data object NoRegisteredUsers :
        RegisteredUsersUiModel {
        override fun getText(context: Context): String =
            context.getString(R.string.challenges_noRegisteredUsers)
    }

    class Others(val count: Int) :
        RegisteredUsersUiModel {
        override fun getText(context: Context): String {
            val formattedCount = count.toHumanReadableString()

            return context.getString(R.string.challenges_registeredUsers, formattedCount)
        }
    }

    class MeAndOthers(val count: Int) : RegisteredUsersUiModel {
        override fun getText(context: Context): String {
            val formattedCount = count.toHumanReadableString()

            return context.getString(R.string.challenges_registeredUsersAndYou, formattedCount)
        }
    }

    class MeBuddyAndOthers(
        val buddies: List<ChallengeLeaderboardItemUser>,
        val buddyName: String,
        val count: Int,
    ) : RegisteredUsersUiModel {
        override fun getText(context: Context): String {
            val formattedCount = count.toHumanReadableString()

            // Order matters here: buddyName fills the first format placeholder and the formatted
            // count fills the second.
            return context.getString(
                R.string.challenges_registeredUsersBuddyAndYou,
                buddyName,
                formattedCount,
            )
        }
    }

    class BuddyAndOthers(
        val buddies: List<ChallengeLeaderboardItemUser>,
        val buddyName: String,
        val count: Int,
    ) : RegisteredUsersUiModel {
        override fun getText(context: Context): String {
            val formattedCount = count.toHumanReadableString()

            // Like MeBuddyAndOthers, this passes buddyName before the count, but it uses a
            // different resource.
            return context.getString(
                R.string.challenges_registeredUsersAndBuddy,
                buddyName,
                formattedCount,
            )
        }
    }
}
