package com.evtedex.mobilesdk.internal

import android.content.Context

/**
 * Stores the application context and key on [AppOpenAdListener], keeping an already set
 * ad unit ID, then starts initialisation through its manager.
 */
public class SdkInitializer(
    private val context: Context,
    private val apiKey: String,
) {
    public suspend fun initialise() {
        AppOpenAdListener.appContext = context.applicationContext
        // An ad unit ID set before initialisation wins; the API key is only a fallback.
        if (AppOpenAdListener.adUnitId == null) {
            AppOpenAdListener.adUnitId = apiKey
        }
        AppOpenAdListener.manager.loadConfig(apiKey, 0)
    }
}
