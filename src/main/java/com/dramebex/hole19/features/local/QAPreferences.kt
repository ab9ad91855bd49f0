package com.dramebex.hole19.features.local

import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QAPreferences(private val preferences: SharedPreferences)
{
    private val gson: Gson by lazy { Gson() }

    // Per-feature guard overrides, stored as a JSON map of feature name to enabled flag
    val featureGuard: Map<String, Boolean> by lazy {
        // An anonymous TypeToken subclass keeps the generic Map type that erasure would otherwise
        // hide from Gson.
        val type = object : TypeToken<Map<String, Boolean>>() {}.type
        val json = preferences.getString("Feature guard", null)
        // Parsed once per instance, so later writes are not seen; a missing key gives an empty
        // map.
        if (json == null) emptyMap() else gson.fromJson(json, type)
    }

    /**
     * Runs on the IO dispatcher because a first SharedPreferences read can block on disk.
     */
    suspend fun forceOfferEligibility(): String = withContext(Dispatchers.IO)
    {
        preferences.getString("Force Offer Eligibility", "") as String
    }

    suspend fun forceReactivationPrompt(): Boolean = withContext(Dispatchers.IO)
    {
        preferences.getBoolean("Force reactivation prompt", false)
    }

    suspend fun forceWearAppVersionMismatch(): Boolean = withContext(Dispatchers.IO)
    {
        preferences.getBoolean("Force Wear App Version Mismatch", false)
    }

    suspend fun getBrazeLogLevel(): Int = withContext(Dispatchers.IO)
    {
        preferences.getInt("Braze log level", Log.INFO)
    }

}
