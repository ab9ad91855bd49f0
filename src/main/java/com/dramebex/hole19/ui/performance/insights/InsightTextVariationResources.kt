/*
 * Holds three string resource ids for one insight kind and returns the one that matches an
 * InsightTextVariation: V1 gives v1, V2 gives v2 and V3 gives v3.
 */
package com.dramebex.hole19.ui.performance.insights

import androidx.annotation.StringRes

import com.dramebex.hole19.domain.performance.insights.InsightTextVariation

data class InsightTextVariationResources(
    @param:StringRes val v1: Int,
    @param:StringRes val v2: Int,
    @param:StringRes val v3: Int
) {
    @StringRes
    fun resolve(variation: InsightTextVariation): Int = when (variation) {
        InsightTextVariation.V1 -> v1
        InsightTextVariation.V2 -> v2
        InsightTextVariation.V3 -> v3
    }
}
