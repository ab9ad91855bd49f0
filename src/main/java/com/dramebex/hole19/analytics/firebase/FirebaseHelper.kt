/*
 * Configures Firebase Remote Config. In debug builds it first lowers the minimum fetch interval to
 * 60 seconds. It then registers the bundled XML defaults and fetches and activates values, only
 * logging the outcome.
 */
package com.dramebex.hole19.analytics.firebase

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.dramebex.hole19.BuildConfig
import com.dramebex.hole19.R
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class FirebaseHelper @Inject constructor() {

    fun setupRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        if (BuildConfig.DEBUG) {
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                setMinimumFetchIntervalInSeconds(60)
            })
        }
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                // True when this call activated newly fetched values, false when nothing new was
                // applied.
                val updated = it.result
                Log.d("Config params updated: $updated")
            } else {
                Log.e("Config fetch failed", it.exception)
            }
        }
    }
}
