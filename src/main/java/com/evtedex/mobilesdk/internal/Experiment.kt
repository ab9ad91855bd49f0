package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every filter defaults to null, so JSON without those keys still decodes. The suppression allows
 * snake_case property names.
 */
@Suppress("PropertyName")
@Serializable
internal data class Experiment(
    val start: Int,
    val end: Int,
    val id: Long,
    val subjects: List<Subject>,
    @SerialName("browser_filter")
    val browser_filter: StringFilter? = null,
    @SerialName("url_filter")
    val url_filter: StringFilter? = null,
    @SerialName("geo_filter")
    val geo_filter: StringFilter? = null,
    @SerialName("device_filter")
    val device_filter: StringFilter? = null,
    @SerialName("audience_filter")
    val audience_filter: StringFilter? = null,
    @SerialName("viewport_filter")
    val viewport_filter: ViewPortFilter? = null,
    @SerialName("os_filter")
    val os_filter: StringFilter? = null
) : ConfigProvider {
    /**
     * The overrides do not pair methods with filters by name. For example, bannerConfig returns
     * device_filter and nativeConfig returns url_filter.
     */
    override fun appSettings(): ViewPortFilter? {
        return viewport_filter
    }

    override fun interstitialConfig(): StringFilter? {
        return os_filter
    }

    override fun splashConfig(): StringFilter? {
        return browser_filter
    }

    override fun bannerConfig(): StringFilter? {
        return device_filter
    }

    override fun appOpenConfig(): StringFilter? {
        return audience_filter
    }

    override fun rewardedConfig(): StringFilter? {
        return geo_filter
    }

    override fun nativeConfig(): StringFilter? {
        return url_filter
    }
}
