/*
 * Keeps the signed-in user's session in a private SharedPreferences file: a public id string, a
 * legacy numeric server id, and an OAuth token stored as Gson JSON. Every read switches to the IO
 * dispatcher, while writes go through the setAsync, removeAsync and clearAsync extensions.
 * Logged-in means a public id is stored, and a valid session also needs a stored token.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData

import dagger.hilt.android.qualifiers.ApplicationContext

import hole19.core.extensions.clearAsync
import hole19.core.extensions.removeAsync
import hole19.core.extensions.setAsync

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class SessionPreferences @Inject constructor(@ApplicationContext val context: Context, private val gson: Gson) {
    /**
     * The file name is the package name plus "_user_session", e.g.
     * com.dramebex.hole19_user_session.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("${context.packageName}_user_session", Context.MODE_PRIVATE)

    object Keys {
        const val USER_PUBLIC_ID = "user_public_id"
        const val SESSION_TOKEN = "session_token"
        const val USER_SERVER_ID = "server_id"
    }

    @Deprecated("use currentUserPublicId")
    suspend fun userId(): Long {
        return withContext(Dispatchers.IO) {
            // Returns -1 when no server id has been stored.
            return@withContext preferences.getLong(Keys.USER_SERVER_ID, -1)
        }
    }

    suspend fun userPublicId(): String? {
        return withContext(Dispatchers.IO) {
            return@withContext preferences.getString(Keys.USER_PUBLIC_ID, null)
        }
    }

    suspend fun isLoggedIn(): Boolean {
        return userPublicId() != null
    }

    suspend fun clear() {
        preferences.clearAsync()
    }

    suspend fun isSessionValid(): Boolean {
        // Because && short-circuits, the token is read and parsed only after a public id is found.
        return isLoggedIn() && sessionToken() != null
    }

    suspend fun sessionToken(): OAuthTokenData? {
        val token = withContext(Dispatchers.IO) {
            return@withContext preferences.getString(Keys.SESSION_TOKEN, null)
        }

        return if (token != null) {
            // Malformed stored JSON makes Gson throw here instead of returning null.
            gson.fromJson(token, OAuthTokenData::class.java)
        } else {
            null
        }
    }

    suspend fun setSessionToken(data: OAuthTokenData?) {
        if (data != null) {
            val json = gson.toJson(data)
            preferences.setAsync(Keys.SESSION_TOKEN, json)
        } else {
            preferences.removeAsync(Keys.SESSION_TOKEN)
        }
    }

    suspend fun setUserPublicId(publicId: String?) = preferences.setAsync(Keys.USER_PUBLIC_ID, publicId)

    /**
     * Writes the key that the deprecated userId reads.
     */
    suspend fun setUserId(id: Long) = preferences.setAsync(Keys.USER_SERVER_ID, id)
}
