/*
 * Deserializable experiment record with a start and end value, an id and its subjects, plus
 * optional filters read from snake_case JSON keys; a missing key leaves its filter null.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("PropertyName")
@Serializable
internal data class Experiment(
    val start: Int,
    val end: Int,
    val id: Long,
    val subjects: List<Subject>,
    @SerialName("browser_filter")
    val browserFilter: StringFilter? = null,
    @SerialName("url_filter")
    val urlFilter: StringFilter? = null,
    @SerialName("geo_filter")
    val geoFilter: StringFilter? = null,
    @SerialName("device_filter")
    val deviceFilter: StringFilter? = null,
    @SerialName("audience_filter")
    val audienceFilter: StringFilter? = null,
    @SerialName("viewport_filter")
    val viewportFilter: ViewPortFilter? = null,
    @SerialName("os_filter")
    val osFilter: StringFilter? = null
) : ConfigProvider {
    /**
     * Each ConfigProvider accessor returns exactly one filter field. Here appSettings gives
     * viewportFilter, interstitialConfig gives osFilter, splashConfig gives browserFilter and
     * bannerConfig gives deviceFilter.
     */
    override fun appSettings(): ViewPortFilter? {
        return viewportFilter
    }

    override fun interstitialConfig(): StringFilter? {
        return osFilter
    }

    override fun splashConfig(): StringFilter? {
        return browserFilter
    }

    override fun bannerConfig(): StringFilter? {
        return deviceFilter
    }

    /**
     * appOpenConfig gives audienceFilter, rewardedConfig gives geoFilter and nativeConfig gives
     * urlFilter; any of them may be null.
     */
    override fun appOpenConfig(): StringFilter? {
        return audienceFilter
    }

    override fun rewardedConfig(): StringFilter? {
        return geoFilter
    }

    override fun nativeConfig(): StringFilter? {
        return urlFilter
    }
}
