/*
 * Persists which single round is tracked for a breakdown, plus two flags: whether the home badge
 * was seen and whether the breakdown was viewed. It uses a Preferences DataStore. Writes go
 * through suspend edit calls. Reads come from one flow that maps the raw preferences into
 * RoundBreakdownPreferencesData, and the one-shot getter also reads through that flow.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.orFalse
import hole19.sharedLegacy.logging.Log
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class RoundBreakdownPreferences @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val dataStore = context.roundBreakdownPreferencesStore

    /**
     * A read IOException is logged and replaced by empty preferences, so observers see a null id
     * and false flags instead of a failed flow; any other error is rethrown.
     */
    private val preferencesFlow = dataStore.data.catch { throwable ->
        if (throwable is IOException) {
            Log.e("Error reading round breakdown preferences.", throwable)
            emit(emptyPreferences())
        } else {
            throw throwable
        }
    }

    /**
     * Tracking a new round also resets both flags in the same edit, so the new round starts as
     * unseen and unviewed.
     */
    suspend fun trackRoundForBreakdown(roundPublicId: String) {
        dataStore.edit { preferences ->
            preferences[Keys.TRACKED_ROUND_PUBLIC_ID] = roundPublicId
            preferences[Keys.HAS_USER_SEEN_HOME_BADGE] = false
            preferences[Keys.HAS_USER_VIEWED_BREAKDOWN] = false
        }
    }

    /**
     * Takes the first snapshot of observe(); after a read IOException this returns null.
     */
    suspend fun getTrackedRoundPublicId(): String? {
        return observe().first().trackedRoundPublicId
    }

    /**
     * Removes the id rather than blanking it, and resets the flags to false instead of deleting
     * them.
     */
    suspend fun clearAll() {
        dataStore.edit { preferences ->
            preferences.remove(Keys.TRACKED_ROUND_PUBLIC_ID)
            preferences[Keys.HAS_USER_SEEN_HOME_BADGE] = false
            preferences[Keys.HAS_USER_VIEWED_BREAKDOWN] = false
        }
    }

    suspend fun markBadgeAsSeen() {
        dataStore.edit { preferences ->
            preferences[Keys.HAS_USER_SEEN_HOME_BADGE] = true
        }
    }

    suspend fun markBreakdownAsViewed() {
        dataStore.edit { preferences ->
            preferences[Keys.HAS_USER_VIEWED_BREAKDOWN] = true
        }
    }

    /**
     * Missing flags read as false through orFalse; distinctUntilChanged drops any emission equal
     * to the previous one.
     */
    fun observe(): Flow<RoundBreakdownPreferencesData> {
        return preferencesFlow
            .map { preferences ->
                RoundBreakdownPreferencesData(
                    trackedRoundPublicId = preferences[Keys.TRACKED_ROUND_PUBLIC_ID],
                    hasUserSeenHomeBadge = preferences[Keys.HAS_USER_SEEN_HOME_BADGE].orFalse(),
                    hasUserViewedBreakdown = preferences[Keys.HAS_USER_VIEWED_BREAKDOWN].orFalse(),
                )
            }
            .distinctUntilChanged()
    }

    /**
     * These key names are what is stored on disk, so renaming one leaves previously saved values
     * unread.
     */
    object Keys {
        val TRACKED_ROUND_PUBLIC_ID = stringPreferencesKey("tracked_round_public_id")
        val HAS_USER_SEEN_HOME_BADGE = booleanPreferencesKey("has_user_seen_home_badge")
        val HAS_USER_VIEWED_BREAKDOWN = booleanPreferencesKey("has_user_viewed_breakdown")
    }
}
