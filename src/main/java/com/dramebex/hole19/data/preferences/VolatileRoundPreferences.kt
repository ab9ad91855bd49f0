/*
 * Keeps two boolean flags in their own private preferences file, read and written through suspend
 * helpers that default to false. The init block removes a leftover key whenever the class is
 * constructed. clear() resets every flag at once.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.clearAsync
import hole19.core.extensions.getAsync
import hole19.core.extensions.localScope
import hole19.core.extensions.removeAsync
import hole19.core.extensions.setAsync
import javax.inject.Inject

class VolatileRoundPreferences @Inject constructor(@ApplicationContext context: Context) {

    object Keys {
        const val MADE_CHANGES_IN_ROUND = "made_changes_in_round"
        const val WAS_CHALLENGE_PROMOTED = "was_challenge_promoted"
    }

    /**
     * The file name is prefixed with the package name, so clear() touches only this file.
     */
    private val preferences =
        context.getSharedPreferences("${context.packageName}_volatile_round_preferences", Context.MODE_PRIVATE)

    init {
        // Removes a key that no code in this class reads, on every construction.
        localScope {
            preferences.removeAsync("share_leaderboard_shown")
        }
    }

    suspend fun clear() {
        preferences.clearAsync()
    }

    /**
     * Whether the user made any changes to the round
     */
    suspend fun getMadeChangesInRound(): Boolean =
        preferences.getAsync(Keys.MADE_CHANGES_IN_ROUND, false)

    suspend fun setChallengePromoted(promoted: Boolean) {
        preferences.setAsync(Keys.WAS_CHALLENGE_PROMOTED, promoted)
    }

    suspend fun setMadeChangesInRound(changed: Boolean) {
        preferences.setAsync(Keys.MADE_CHANGES_IN_ROUND, changed)
    }

    /**
     * Returns false until setChallengePromoted(true) is called, and again after clear().
     */
    suspend fun wasChallengePromoted(): Boolean =
        preferences.getAsync(Keys.WAS_CHALLENGE_PROMOTED, false)
}
