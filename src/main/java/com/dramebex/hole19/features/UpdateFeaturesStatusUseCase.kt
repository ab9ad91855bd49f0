/*
 * Fetches the on/off status of every known Feature slug, sending the saved toggle hash in an
 * If-None-Match header, and replaces the tweaks store's contents with the server's answer. On
 * success, the statuses are first sent to analytics and crash tracking. Next, the store is
 * cleared, the returned md5 is saved as the new hash, and each flag is written. A 304 response,
 * whether thrown directly or as the cause of an H19Exception, instead reports the flags already
 * stored. Any other failure is rethrown to the caller.
 */
package com.dramebex.hole19.features

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.network.apis.FeaturesApi
import com.dramebex.hole19.data.network.models.response.FeaturesStatusFormat
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.personalization.TweaksStore
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * This use case fetches out all features statues and calls [TweaksStore.clear]
 * before applying new feature statuses if the hash is different than the one saved. After clearing and applying
 * the new status to the [TweaksStore] the new hash is saved.
 */
class UpdateFeaturesStatusUseCase @Inject constructor(
    private val api: FeaturesApi,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val tweaksStore: TweaksStore,
    private val analyticsTracker: AnalyticsTracker,
    private val crashTracker: CrashlyticsTracker
) {

    suspend operator fun invoke() {
        // Cancellation is rethrown, every other error becomes a failed result
        val result: Result<FeaturesStatusFormat> = try {
            // Under the standard If-None-Match rule, the server may answer 304 when this hash
            // still matches, which the failure branch handles.
            val currentHash = userGeneralPreferences.getFeatureToggleHash()
            // The !! turns a null body into a NullPointerException, which becomes a failed result
            // and is then rethrown because it is not an HttpException.
            Result.success(
                api.getFeaturesStatus(
                    mapOf(HEADER_TAG to currentHash),
                    Feature.entries.map { it.slug }
                )!!
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result
            .onSuccess { featuresStatusFormat ->
                val remoteFeatureStatusList = featuresStatusFormat.features

                // If a slug appears twice, associate keeps the last entry's value.
                val featureStatusMap = remoteFeatureStatusList.associate { it.slug to it.active }
                logFeaturesStatus(featureStatusMap)

                // Clearing first removes flags the server no longer returns, so only the
                // response's flags remain.
                tweaksStore.clear()

                userGeneralPreferences.setFeatureToggleHash(
                    featuresStatusFormat.md5
                )

                remoteFeatureStatusList.forEach { featureFlagResponse ->
                    tweaksStore.set(
                        key = featureFlagResponse.slug,
                        value = featureFlagResponse.active
                    )
                }
            }
            .onFailure { e ->
                when (val exception = if (e is H19Exception) e.cause else e) {
                    is HttpException -> when (exception.code()) {
                        // Not modified: log the statuses already stored
                        304 -> logFeaturesStatus(tweaksStore.getAll())
                        else -> throw e
                    }
                    else -> throw e
                }
            }
    }

    /**
     * Called with the remote statuses on success and with the stored statuses on a 304.
     */
    fun logFeaturesStatus(featureStatusMap: Map<String, Boolean>) {
        analyticsTracker.setEventSuperProperties(featureStatusMap)
        crashTracker.logFeatures(featureStatusMap)
    }

    companion object {
        const val HEADER_TAG = "If-None-Match"
    }
}
