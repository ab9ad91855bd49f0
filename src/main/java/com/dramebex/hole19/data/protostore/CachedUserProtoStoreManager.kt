/*
 * Keeps a short most-recent-first list of cached user protos in a DataStore file, which can be
 * read, cleared or updated one user at a time. Every write goes through updateData, which rebuilds
 * the stored list from its current value. setCachedUser moves new users to the front and keeps the
 * list at the cap. At construction, a background job compares the saved proto version with
 * USER_PROTO_VERSION, clears the list if the saved one is lower, then saves the current version.
 */
package com.dramebex.hole19.data.protostore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.dramebex.hole19.data.models.CachedUserListProto
import com.dramebex.hole19.data.models.CachedUserProto
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.localScope
import hole19.sharedLegacy.logging.Log
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.first

private const val USER_PROTO_STORE = "user_proto_store.pb"

/**
 * Upper bound on the list length, enforced only by setCachedUser.
 */
private const val MAX_CACHED_USERS: Int = 3
private const val USER_PROTO_VERSION: Int = 1

/**
 * The delegate is declared at top level so every manager instance in the process shares one
 * DataStore for this file.
 */
internal val Context.userPreferencesStore: DataStore<CachedUserListProto> by dataStore(
    fileName = USER_PROTO_STORE,
    serializer = CachedUserStoreSerializer,
)

/**
 * Stores the last 3 queried Users in local data store
 */
class CachedUserProtoStoreManager @Inject constructor(
    @ApplicationContext appContext: Context,
    appGeneralPreferences: AppGeneralPreferences
) {

    private val dataStore: DataStore<CachedUserListProto> = appContext.userPreferencesStore

    suspend fun getCachedUsers(): List<CachedUserProto> {
        return dataStore.data.first().userListList
    }

    suspend fun clearCachedUsers(): Result<Unit> =
        try {
            dataStore.updateData { current: CachedUserListProto ->
                current.toBuilder().clearUserList().build()
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun removeCachedUser(userPublicId: String) {
        try {
            dataStore.updateData { current: CachedUserListProto ->
                current.toBuilder().apply {
                    // Only the first entry with this publicId is removed; an unknown id leaves the
                    // list unchanged.
                    userListList.find { it.publicId == userPublicId }?.let { u ->
                        removeUserList(userListList.indexOf(u))
                    }
                }.build()
            }
        } catch (e: IOException) {
            Log.e("removeCachedUser() Caught IOException: $e")
        }
    }

    suspend fun setCachedUser(userModel: CachedUserProto) {
        try {
            dataStore.updateData { current: CachedUserListProto ->
                current.toBuilder().apply {
                    // taken before clearing, so the first 3 entries can be re-added
                    val userList = userListList
                    // A stored list that is already over the cap is cut to its first three
                    // entries, e.g. 5 becomes 3.
                    if (userList.size >= MAX_CACHED_USERS) {
                        clearUserList()
                        addAllUserList(userList.subList(0, MAX_CACHED_USERS))
                    }
                    userListList
                        .find { it.publicId == userModel.publicId }
                        ?.let {
                            // A known user is replaced where it stands, so the order does not
                            // change.
                            setUserList(userListList.indexOf(it), userModel)
                        } ?: run {
                        // For a new user, a full list [A,B,C] loses its last entry C, then D goes
                        // to the front: [D,A,B].
                        if (userListCount >= MAX_CACHED_USERS) {
                            removeUserList(userListCount - 1)
                        }
                        addUserList(0, userModel)
                    }
                }.build()
            }
        } catch (e: IOException) {
            Log.e("setCachedUser() Caught IOException: $e")
        }
    }

    init {
        localScope {
            val currVersion = appGeneralPreferences.getCachedUserProtoVersion()
            // return if proto version has already been set
            if (currVersion == USER_PROTO_VERSION) return@localScope

            // else clear the proto and set version to the current code version
            if (currVersion < USER_PROTO_VERSION) clearCachedUsers()
            appGeneralPreferences.setCachedUserProtoVersion(USER_PROTO_VERSION)
        }
    }
}
