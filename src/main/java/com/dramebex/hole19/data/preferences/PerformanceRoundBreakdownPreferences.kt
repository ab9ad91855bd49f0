/*
 * Declares a Preferences DataStore on Context; the delegate gives one shared instance per process
 * for this file name.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Also names the file on disk, so changing it loses earlier values.
 */
private const val ROUND_BREAKDOWN_PREFERENCES = "round_breakdown_preferences"

// DataStore holding the round breakdown preferences.
internal val Context.roundBreakdownPreferencesStore: DataStore<Preferences> by preferencesDataStore(
    name = ROUND_BREAKDOWN_PREFERENCES,
)
