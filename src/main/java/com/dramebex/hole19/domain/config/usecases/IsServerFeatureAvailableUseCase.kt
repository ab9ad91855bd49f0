/*
 * Looks up a feature's slug in the tweaks store and returns whatever the store reports.
 */
package com.dramebex.hole19.domain.config.usecases

import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.personalization.TweaksStore

import javax.inject.Inject

class IsServerFeatureAvailableUseCase @Inject constructor(
    private val tweaksStore: TweaksStore
) {

    suspend operator fun invoke(feature: Feature) = tweaksStore.get(feature.slug)

}
