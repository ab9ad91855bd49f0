/*
 * Builds Okio-backed DataStore instances whose files live in the app's private files directory,
 * using the application context held by CIMobileAds. DataStore calls producePath to get the path,
 * so it is resolved when the store first needs the file.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import com.evtedex.mobilesdk.CIMobileAds
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

internal object DataStoreProvider {

    @JvmStatic
    fun <T> createDataStore(
        name: String,
        serializer: OkioSerializer<T>,
    ): DataStore<T> {
        // Throws IllegalArgumentException if no application context has been set, so this must run
        // after the SDK has one.
        val ctx = requireNotNull(CIMobileAds.applicationContext)
        return DataStoreFactory.create(
            storage = OkioStorage(
                fileSystem = FileSystem.SYSTEM,
                serializer = serializer,
                producePath = { resolvePath(ctx, name) },
            )
        )
    }

    private fun resolvePath(ctx: Context, name: String): Path {
        return ctx.filesDir.resolve(name).absolutePath.toPath()
    }
}
