/*
 * Moves session start timestamps along in SharedPreferences and writes both keys in one
 * synchronous commit.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.updateSessionStartEditor(
    currentSessionStart: Long?, currentSession: Long
) {
    edit().apply {
        // When currentSessionStart is null, both keys end up holding currentSession.
        putLong(
            "last_session_start", currentSessionStart ?: currentSession
        )
        putLong("current_session_start", currentSession)
    }.commit()
}
