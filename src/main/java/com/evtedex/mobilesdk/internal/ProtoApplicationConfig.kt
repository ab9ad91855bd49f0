/*
 * Holds the application configuration as it was decoded, with @SerialName mapping snake_case wire
 * keys, and turns it into an ApplicationConfig through the value getter. That conversion maps
 * every config and experiment to its domain form. The null-marker variants of the disabled
 * configs, the experiments and each viewport filter become Kotlin null.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ProtoApplicationConfig(
    val audience: List<Audience>,
    val placement: Map<String, Placement>,
    val configs: List<ProtoConfig>,
    @SerialName("disabled_configs")
    val disabledConfigs: ProtoConfigList,
    val experiments: ProtoExperimentList,
    val stack: List<ServerStack>,
    val domain: String,
    @SerialName("android_id")
    val androidId: ProtoString,
    @SerialName("ios_id")
    val iosId: ProtoString,
    @SerialName("contextual_enabled")
    val contextualEnabled: Boolean
) : ValueProvider<ApplicationConfig> {
    /**
     * The value is computed on every read, not cached. Audience, placement, stack and domain pass
     * through unchanged.
     */
    override val value
        get() = ApplicationConfig(
            audience = audience,
            placement = placement,
            configs = configs.map { it.value },
            disabledConfigs = when (disabledConfigs) {
                // This when must be exhaustive, so ProtoConfigList has exactly these two cases. A
                // NullValue marker yields null disabledConfigs, and the ?.map then skips the
                // conversion.
                ProtoConfigList.NullValue -> null
                is ListValue -> disabledConfigs.values
            }?.map { it.value },
            experiments = when (experiments) {
                // ProtoValueConfig.values is itself nullable, so experiments also ends up null
                // when a value variant carries no list, not only for NullValue.
                ProtoExperimentList.NullValue -> null
                is ProtoValueConfig -> experiments.values
            }?.map {
                // Every ProtoExperiment field is copied across, and each filter except the
                // viewport filter is unwrapped with getValue().
                Experiment(
                    start = it.start,
                    end = it.end,
                    id = it.id,
                    subjects = it.subjects,
                    browserFilter = it.browser_filter.getValue(),
                    urlFilter = it.url_filter.getValue(),
                    geoFilter = it.geo_filter.getValue(),
                    deviceFilter = it.device_filter.getValue(),
                    audienceFilter = it.audience_filter.getValue(),
                    viewportFilter = when (val viewportFilter = it.viewport_filter) {
                        // The viewport filter has its own null marker, NullLiteral, which maps to
                        // null here.
                        ProtoViewPortFilter.NullLiteral -> null
                        is ViewPortFilterValue -> viewportFilter.value
                    },
                    osFilter = it.os_filter.getValue(),
                )
            },
            stack = stack,
            domain = domain,
            androidId = androidId.valueOrNull,
            iosId = iosId.valueOrNull,
            contextualEnabled = contextualEnabled
        )

    /**
     * Prints the wire names such as disabled_configs and android_id rather than the Kotlin
     * property names.
     */
    override fun toString(): String =
        "ProtoApplicationConfig(audience=$audience, placement=$placement, configs=$configs, " +
            "disabled_configs=$disabledConfigs, experiments=$experiments, stack=$stack, domain=$domain, " +
            "android_id=$androidId, ios_id=$iosId, contextual_enabled=$contextualEnabled)"
}
