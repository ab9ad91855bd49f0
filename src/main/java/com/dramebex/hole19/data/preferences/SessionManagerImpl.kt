/*
 * Keeps the signed-in user's ids and OAuth token in a private SharedPreferences file named after
 * the app package, with the token stored as Gson JSON. isLoggedIn depends only on the numeric user
 * id, while isSessionValid also needs a stored token, so a session counts as valid only after both
 * the id and token setters have run.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.clear
import hole19.core.extensions.remove
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val gson: Gson
): SessionManager {
    companion object {
        private const val SESSION_TOKEN = "session_token"
        private const val USER_SERVER_ID = "server_id"
        private const val USER_PUBLIC_ID = "user_public_id"
    }

    private var preferences: SharedPreferences = context.getSharedPreferences("${context.packageName}_user_session", Context.MODE_PRIVATE)

    override fun clear() {
        preferences.clear()
    }

    @Deprecated("use currentUserPublicId")
    override fun setCurrentUserId(value: Long) {
            // the value is written with apply(), then an empty editor is committed
            val editor = preferences.edit()
            preferences.edit().putLong(USER_SERVER_ID, value).apply()
            editor.commit()
        }
    override fun getCurrentUserId(): Long = preferences.getLong(USER_SERVER_ID,-1)

    override fun setCurrentUserPublicId(value: String?) {
            val editor = preferences.edit()
            preferences.edit().putString(USER_PUBLIC_ID, value).apply()
            editor.commit()
        }
    override fun getCurrentUserPublicId(): String? = preferences.getString(USER_PUBLIC_ID,null)

    override fun getSessionToken(): OAuthTokenData? {
            val sessionValue = preferences.getString(SESSION_TOKEN, null)

            // A missing key yields null without attempting a parse.
            return sessionValue?.let {
                gson.fromJson(it, OAuthTokenData::class.java)
            }
        }
    override fun setSessionToken(value: OAuthTokenData?) {
            value?.let {
                val sessionValue = gson.toJson(it)
                val editor = preferences.edit()
                preferences.edit().putString( SESSION_TOKEN, sessionValue).apply()
                editor.commit()
            } ?: run {
                // Assigning null deletes the key, so the getter then returns null.
                preferences.remove(SESSION_TOKEN)
            }
        }

    override fun isLoggedIn(): Boolean {
        // -1 is the default getLong returns when no id was stored, so any stored id, even 0,
        // counts as logged in.
        return (currentUserId != -1L)
    }

    override fun isSessionValid(): Boolean {
        return isLoggedIn() && sessionToken != null
    }

    override fun isCurrentUser(publicId: String?): Boolean = SessionManager.DefaultImpls.isCurrentUser(this, publicId)
}
