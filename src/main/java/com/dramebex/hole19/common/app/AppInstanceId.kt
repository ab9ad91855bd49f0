/*
 * Gives each install a random ID, stored in a private preferences file and cached in memory after
 * the first lookup. getId holds a mutex, so callers that arrive together read or create the ID
 * only once. The read runs on the IO dispatcher.
 */
package com.dramebex.hole19.common.app

import android.content.Context
import android.content.SharedPreferences

import hole19.core.extensions.setAsync

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AppInstanceId {

    private const val PREF_UNIQUE_ID = "UNIQUE_ID"

    private val mutex = Mutex()

    private var uniqueID: String? = null

    suspend fun getId(): String {
        mutex.withLock {
                if(uniqueID == null) {
                    val prefs = getPreferences()
                    // Look up the stored ID
                    uniqueID = withContext(Dispatchers.IO) {
                        prefs.getString(PREF_UNIQUE_ID, null)
                    }

                    // If we don't have an existing ID, make and store a new one.
                    if (uniqueID == null) {
                        val newId = UUID.randomUUID().toString()
                        uniqueID = newId
                        // The cache is set before the write, so later calls in this process return
                        // the new ID however the write turns out.
                        prefs.setAsync(PREF_UNIQUE_ID, newId)
                    }
                }
            }

        // Both branches inside the lock assign the ID, so it is non-null here.
        return uniqueID!!
    }

    fun getPreferences(): SharedPreferences {
        val context = H19Application.instance
        // The file name is the package name plus ".UNIQUE_ID".
        return context.getSharedPreferences(context.packageName + ".UNIQUE_ID", Context.MODE_PRIVATE)
    }
}
