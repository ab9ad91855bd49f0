/*
 * Persists what's-new state (shown tooltip ids, last shown version, show-next-launch and new-user
 * flags) in a private preferences file named after the app's package. Getters read on the IO
 * dispatcher and fall back to a default when a key is absent; setters and clear go through the
 * setAsync and clearAsync extensions.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.clearAsync
import hole19.core.extensions.setAsync
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhatsNewPreferences @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences(
        "${context.packageName}_whats_new_preferences",
        Context.MODE_PRIVATE
    )

    object Keys {
        const val SHOWN_TOOLTIPS = "shown_tooltips"
        const val LAST_SHOWN_VERSION = "last_shown_version"
        const val SHOULD_SHOW_NEXT_LAUNCH = "should_show_next_launch"
        const val IS_NEW_USER = "is_new_user"
    }

    /**
     * Empties only this preferences file, so afterwards each getter returns its default.
     */
    suspend fun clear() {
        preferences.clearAsync()
    }

    suspend fun getShownTooltips() = withContext(Dispatchers.IO) {
        // An unset key yields the empty set given as default.
        preferences.getStringSet(Keys.SHOWN_TOOLTIPS, setOf()) as Set<String>
    }

    suspend fun setShownTooltips(value: Set<String>) {
        preferences.setAsync(Keys.SHOWN_TOOLTIPS, value)
    }

    suspend fun getWhatsNewLastShownVersion() = withContext(Dispatchers.IO) {
        // Returns 0 when no version has ever been stored.
        preferences.getInt(Keys.LAST_SHOWN_VERSION, 0)
    }

    suspend fun setWhatsNewLastShownVersion(value: Int) {
        preferences.setAsync(Keys.LAST_SHOWN_VERSION, value)
    }

    suspend fun shouldShowWhatsNewNextLaunch() = withContext(Dispatchers.IO) {
        // Returns false until a value is stored.
        preferences.getBoolean(Keys.SHOULD_SHOW_NEXT_LAUNCH, false)
    }

    suspend fun showWhatsNewNextLaunch(show: Boolean) {
        preferences.setAsync(Keys.SHOULD_SHOW_NEXT_LAUNCH, show)
    }

    suspend fun isNewUser() = withContext(Dispatchers.IO) {
        // Returns false when the flag has never been set.
        preferences.getBoolean(Keys.IS_NEW_USER, false)
    }

    suspend fun setNewUser(isNewUser: Boolean) {
        preferences.setAsync(Keys.IS_NEW_USER, isNewUser)
    }
}
