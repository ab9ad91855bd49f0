/*
 * Fetches the on/off status of every known feature from the server and writes it into the tweaks
 * store. The hash saved by the last successful fetch goes out as an If-None-Match header, so the
 * server can answer 304 when nothing has changed. In both cases the current feature map is sent to
 * the analytics super properties and to crash reporting, while any other error propagates to the
 * caller.
 */
package com.dramebex.hole19.features

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.reporting.CrashTracker
import com.dramebex.hole19.data.network.apis.FeaturesApi
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.personalization.TweaksStore
import retrofit2.HttpException
import javax.inject.Inject

open class UpdateFeaturesStatus @Inject constructor(
    private val api: FeaturesApi,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val tweaksStore: TweaksStore,
    private val analyticsTracker: AnalyticsTracker,
    private val crashTracker: CrashTracker,
) {

    suspend operator fun invoke() {
        runCatching {
            api.getFeaturesStatus(
                mapOf(HEADER_TAG to userGeneralPreferences.getFeatureToggleHash()),
                Feature.entries.map { it.slug }
            )!!
        }
            .onSuccess {
                with(it) {
                    logFeaturesStatus(
                        featuresMap = features.associate { feature ->
                            feature.slug to feature.active
                        }
                    )

                    // The hash is saved only after a successful fetch, so the next call can
                    // receive a 304 for exactly this set of values.
                    userGeneralPreferences.setFeatureToggleHash(md5)

                    // Each slug is written on its own, so stored slugs missing from the response
                    // keep their old value.
                    features.forEach { (slug, isActive) ->
                        tweaksStore[slug] = isActive
                    }
                }
            }
            .onFailure { error ->
                val httpError = when (error) {
                    is H19Exception -> {
                        // An HTTP error may arrive wrapped in H19Exception; a cause of any other
                        // type gives null, and the original error is then rethrown.
                        error.cause as? HttpException
                    }
                    is HttpException -> {
                        error
                    }
                    else -> {
                        null
                    }
                } ?: throw error

                // 304: features unchanged since the stored hash, report the cached values
                if (httpError.code() != 304) throw error

                logFeaturesStatus(
                    tweaksStore.getAll()
                )
            }
    }

    private fun logFeaturesStatus(featuresMap: Map<String, Boolean>) {
        analyticsTracker.setEventSuperProperties(featuresMap)
        crashTracker.logFeatures(featuresMap)
    }

    companion object {
        const val HEADER_TAG = "If-None-Match"
    }
}
