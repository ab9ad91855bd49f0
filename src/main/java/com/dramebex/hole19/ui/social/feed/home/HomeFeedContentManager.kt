package com.dramebex.hole19.ui.social.feed.home

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.getAsync
import hole19.core.extensions.setAsync
import javax.inject.Inject

class HomeFeedContentManager @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        const val NAME = "home_feed_preferences"
        const val PREFS_KEY_LAST_REQ_TIME = "LastReqTime"
        const val NO_REQUEST = -1L

        // 5分 elapsedRealtime : デバイスの起動時間
        const val MUST_REFRESH_THRESHOLD_MILLIS = 5 * 60 * 1000L
    }

    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * Stores device uptime rather than wall-clock time, so it is comparable only with later
     * elapsedRealtime readings.
     */
    suspend fun markLastRequest() {
        sharedPreferences.setAsync(PREFS_KEY_LAST_REQ_TIME, SystemClock.elapsedRealtime())
    }

    suspend fun shouldRefreshContent(): Boolean {
        val lastRequestTime = sharedPreferences.getAsync(PREFS_KEY_LAST_REQ_TIME, NO_REQUEST)
        // A missing key yields NO_REQUEST, forcing a refresh; otherwise refresh once 300000 ms
        // have passed since the mark, or when uptime is below the mark after a reboot.
        val elapsed = SystemClock.elapsedRealtime() - lastRequestTime
        return lastRequestTime == NO_REQUEST
                || elapsed < 0
                || elapsed >= MUST_REFRESH_THRESHOLD_MILLIS
    }
}
