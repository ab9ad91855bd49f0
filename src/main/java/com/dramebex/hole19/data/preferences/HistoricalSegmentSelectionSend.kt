/*
 * Reads the string through historicalSegmentSelectionAsync, then sends it into the enclosing
 * producer's channel, suspending until it is accepted.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<String>.sendHistoricalSegmentSelection(
         preferences: SharedPreferences,
         key: String,
         defaultValue: String
) = send(historicalSegmentSelectionAsync(preferences, key, defaultValue))
