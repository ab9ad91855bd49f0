package com.dramebex.hole19.features.local

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

@Singleton
class QAPreferences(private val preferences: SharedPreferences)
{
    @Inject
    constructor(@ApplicationContext context: Context) :
        this(context.getSharedPreferences("${context.packageName}.qa_preferences", Context.MODE_PRIVATE))

    private val gson: Gson by lazy { Gson() }

    // Per-feature guard overrides, stored as a JSON map of feature name to enabled flag
    val featureGuard: Map<String, Boolean>
        get() {
        // An anonymous TypeToken subclass keeps the generic Map type that erasure would otherwise
        // hide from Gson.
        val type = object : TypeToken<Map<String, Boolean>>() {}.type
        val json = preferences.getString(FEATURE_GUARD, null)
        // Parsed on every read, so later writes are seen; a missing key gives an empty
        // map.
        return if (json == null) emptyMap() else gson.fromJson(json, type)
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

    suspend fun forceFreeTrialEligibility(): Boolean = withContext(Dispatchers.IO)
    {
        preferences.getBoolean("Force free trial eligibility", false)
    }

    /**
     * The tier a QA build forces on the signed-in user; null (the default) keeps the server's.
     */
    suspend fun getForcedPremiumTier(): PremiumTier? = withContext(Dispatchers.IO)
    {
        PremiumTier.fromName(preferences.forcedPremiumTierLookup(FORCED_PREMIUM_TIER, null))
    }

    suspend fun forceWearAppVersionMismatch(): Boolean = withContext(Dispatchers.IO)
    {
        preferences.getBoolean("Force Wear App Version Mismatch", false)
    }

    suspend fun getBrazeLogLevel(): Int = withContext(Dispatchers.IO)
    {
        preferences.getInt("Braze log level", Log.INFO)
    }

    /**
     * A guard is on only when the QA feature guard overrides turn it on.
     */
    fun isFeatureEnabled(feature: FeatureGuard): Boolean = featureGuard[feature.name] ?: false

    /**
     * Follows the stored feature guard overrides, emitting again whenever they change.
     */
    fun isFeatureEnabledFlow(feature: FeatureGuard): Flow<Boolean> = FeatureEnabledFlow(
        callbackFlow { produceFeatureFlag(preferences, FEATURE_GUARD, "") },
        this,
        feature,
    )

    val failPurchaseUpload: Boolean
        get() = shouldFailPurchaseUploadGetAsync(preferences, FAIL_PURCHASE_UPLOAD, false)

    suspend fun isFailingPurchaseUpload(): Boolean = withContext(Dispatchers.IO) { failPurchaseUpload }

    suspend fun shouldUseFakeData(): Boolean = withContext(Dispatchers.IO)
    {
        useFakeOttoReportGetAsync(preferences, USE_FAKE_OTTO_REPORT, false)
    }

    private companion object {
        const val FEATURE_GUARD = "Feature guard"
        const val FAIL_PURCHASE_UPLOAD = "Fail purchase upload"
        const val USE_FAKE_OTTO_REPORT = "Use fake Otto report"
        const val FORCED_PREMIUM_TIER = "Forced premium tier"
    }
}
