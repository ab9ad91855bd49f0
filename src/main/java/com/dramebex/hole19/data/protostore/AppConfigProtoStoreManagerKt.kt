/*
 * Declares the single app config DataStore, bound to a named file and the proto serializer.
 */
@file:JvmName("AppConfigProtoStoreManagerKt")

package com.dramebex.hole19.data.protostore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.dramebex.hole19.data.models.AppConfigProto

private const val APP_CONFIG_PROTO_STORE = "app_config_proto_store.pb"

/**
 * The delegate gives one store per process, since two DataStores on one file conflict.
 */
internal val Context.appConfigPreferencesStore: DataStore<AppConfigProto> by dataStore(
    fileName = APP_CONFIG_PROTO_STORE,
    serializer = AppConfigStoreSerializer
)
