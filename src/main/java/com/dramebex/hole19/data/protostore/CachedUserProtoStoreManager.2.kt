package com.dramebex.hole19.data.protostore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.dramebex.hole19.data.models.CachedUserListProto

private const val USER_PROTO_STORE = "user_proto_store.pb"

private const val MAX_CACHED_USERS: Int = 3
private const val USER_PROTO_VERSION: Int = 1

/**
 * The top-level delegate gives one DataStore per file for the process, because two instances on
 * the same file fail.
 */
internal val Context.userPreferencesStore: DataStore<CachedUserListProto> by dataStore(
    fileName = USER_PROTO_STORE,
    serializer = CachedUserStoreSerializer,
)
