/*
 * Turns each registered-users case into display text by resolving a string resource with the given
 * Context. The count is formatted with toHumanReadableString before it goes into the string.
 * Callers pick a case and then call getText once a Context is available.
 */
package com.dramebex.hole19.ui.challenges

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItemUser
import hole19.core.extensions.toHumanReadableString

sealed interface RegisteredUsersUi {
    /**
     * Needs a Context because every case resolves its text through context.getString rather than
     * keeping a fixed string.
     */
    fun getText(context: Context): String

    data object NoRegisteredUsers : RegisteredUsersUi {
        override fun getText(context: Context): String =
            context.getString(R.string.challenges_noRegisteredUsers)
    }

    class Others(val count: Int) : RegisteredUsersUi {
        override fun getText(context: Context): String {
            return context.getString(
                R.string.challenges_registeredUsers,
                count.toHumanReadableString()
            )
        }
    }

    /**
     * Only buddyName and count reach the text. The buddies list is kept on the object but getText
     * does not read it.
     */
    class BuddyAndOthers(
        val buddies: List<ChallengeLeaderboardItemUser>,
        val buddyName: String, val count: Int
    ) : RegisteredUsersUi {
        override fun getText(context: Context): String {
            return context.getString(
                R.string.challenges_registeredUsersAndBuddy,
                buddyName,
                count.toHumanReadableString()
            )
        }
    }

    /**
     * Takes the same arguments as BuddyAndOthers and differs only in the string resource, which
     * also covers the current user.
     */
    class MeBuddyAndOthers(
        val buddies: List<ChallengeLeaderboardItemUser>,
        val buddyName: String, val count: Int
    ) : RegisteredUsersUi {
        override fun getText(context: Context): String {
            return context.getString(
                R.string.challenges_registeredUsersBuddyAndYou,
                buddyName,
                count.toHumanReadableString()
            )
        }
    }

    class MeAndOthers(val count: Int) : RegisteredUsersUi {
        override fun getText(context: Context): String {
            return context.getString(
                R.string.challenges_registeredUsersAndYou,
                count.toHumanReadableString()
            )
        }
    }

    /**
     * Holds only the buddy list and produces no text, so nothing written is shown for this case.
     */
    class WithoutParticipants(val buddies: List<ChallengeLeaderboardItemUser>) : RegisteredUsersUi {
        override fun getText(context: Context): String {
            return ""
        }
    }
}
