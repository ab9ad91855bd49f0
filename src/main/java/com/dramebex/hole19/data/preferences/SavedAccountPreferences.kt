/*
 * Persists one account summary as a single JSON string in a private SharedPreferences file so it
 * can be read back later. Both public save overloads copy name, email and avatar from either a
 * network user response or a stored account record and attach the given authentication mode. Both
 * then pass to the private save, which serialises with Gson and writes under one key. Reads fetch
 * the string on the IO dispatcher and parse it, and the validity check and email update build on
 * that read.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.models.response.user.UserResponse
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode

import dagger.hilt.android.qualifiers.ApplicationContext

import hole19.core.extensions.clearAsync
import hole19.core.extensions.orFalse
import hole19.core.extensions.setAsync

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavedAccountPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val gson: Gson,
) {

    class SavedAccount(
        val firstName: String? = null,
        val lastName: String? = null,
        var email: String? = null,
        val avatarUrl: String? = null,
        val authenticationMode: AuthenticationMode? = null
    )

    object Keys {
        const val SAVED_ACCOUNT = "saved_account"
    }

    /**
     * The file name is scoped by package name, and all data lives under the single SAVED_ACCOUNT
     * key.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_saved_account_preferences", Context.MODE_PRIVATE)

    suspend fun clear() {
        preferences.clearAsync()
    }

    suspend fun getSavedAccount(): SavedAccount? {
        // The stored JSON is read on the IO dispatcher, then parsed on the caller's context
        val json = withContext(Dispatchers.IO) {
            preferences.getString(Keys.SAVED_ACCOUNT, null)
        }
        // Gson returns null for a null string, so when nothing has been saved this yields null
        // rather than throwing.
        return gson.fromJson(json, SavedAccount::class.java)
    }

    /**
     * True only when an account exists with both a mode and an email; a missing account gives
     * false through orFalse.
     */
    suspend fun hasValidSavedAccount(): Boolean {
        return getSavedAccount()?.let {
            it.authenticationMode != null && it.email != null
        }.orFalse()
    }

    suspend fun save(response: UserResponse, mode: AuthenticationMode?) {
        return save(
            SavedAccount(
                firstName = response.firstName,
                lastName = response.lastName,
                email = response.email,
                avatarUrl = response.avatarUrl,
                authenticationMode = mode
            )
        )
    }

    /**
     * Read-modify-write: if nothing is saved, the new email is dropped; otherwise the whole
     * account is rewritten.
     */
    suspend fun updateEmail(email: String) {
        getSavedAccount()?.let { savedAccount ->
            savedAccount.email = email
            save(savedAccount)
        }
    }

    suspend fun save(account: UserAccountRealm, mode: AuthenticationMode?) {
        return save(
            SavedAccount(
                firstName = account.firstName,
                lastName = account.lastName,
                email = account.email,
                avatarUrl = account.avatarUrl,
                authenticationMode = mode
            )
        )
    }

    /**
     * Replaces any previous entry with the fully serialised account.
     */
    private suspend fun save(savedAccount: SavedAccount) {
        preferences.setAsync(Keys.SAVED_ACCOUNT, gson.toJson(savedAccount))
    }
}
