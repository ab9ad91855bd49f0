package com.evtedex.mobilesdk.internal

/**
 * The SDK's settings service: the test-ads setting given at initialisation (null when none was
 * given), the stored settings, and a switch that stores a new test-ads choice.
 */
internal interface SettingsService {
    fun get(): Boolean?

    val settings: SdkSettings

    suspend fun setTestAdsEnabled(enabled: Boolean)
}
