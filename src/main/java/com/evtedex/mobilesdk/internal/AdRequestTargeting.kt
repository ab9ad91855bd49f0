/*
 * Copies a weighted source onto an ad request builder as custom targeting: one key per option,
 * then the source's name under a fixed key when it has one. When a debug service is given, it logs
 * each pair with the source's weight as a prefix.
 */
package com.evtedex.mobilesdk.internal

import com.google.android.libraries.ads.mobile.sdk.common.BaseAdRequestBuilder

import kotlin.collections.joinToString

internal object AdRequestTargeting {
    /** Applies the source's custom targeting options and name to a provided builder, returning the same builder. */
    @JvmStatic
    fun applyTargeting(
        builder: BaseAdRequestBuilder,
        source: WeightedSource,
        debugService: DebugService?,
    ): BaseAdRequestBuilder {
        // configure keys
        if (source.getOptions().isNotEmpty()) {
            (source.getOptions() as List<CustomTargeting>).forEach { option ->
                builder.putCustomTargeting(option.key, option.values)
                // The values are joined with ", " only for this log line; the builder receives the
                // option's values as they are.
                debugService?.logAsync("[${source.getWeight()}] - Setting custom targeting key: ${option.key}, value: ${option.values.joinToString(", ")}")
            }
        }

        // name
        source.getName()?.let {
            builder.putCustomTargeting("ci-df", it)
            debugService?.logAsync("[${source.getWeight()}] - Setting custom targeting:key: ci-df, value: ${source.getName()}")
        }
        return builder
    }
}
