/*
 * Holds the application configuration decoded by kotlinx.serialization and converts it to a
 * ProtoApplicationConfig. provide() converts nested configs through their own provide(), builds
 * experiments field by field and wraps nullable values through OptionalFactory or explicit null
 * markers. Fields without defaults are required in the input.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input. A missing audience, placement, configs,
 * stack, domain or contextual_enabled makes decoding fail. SerialName maps the snake_case keys.
 */
@Serializable
internal data class ApplicationConfig(
    val audience: List<Audience>,
    val placement: Map<String, Placement>,
    val configs: List<PlacementConfig>,
    @SerialName("disabled_configs")
    val disabledConfigs: List<PlacementConfig>? = null,
    val experiments: List<Experiment>? = null,
    val stack: List<ServerStack>,
    val domain: String,
    @SerialName("android_id")
    val androidId: String? = null,
    @SerialName("ios_id")
    val iosId: String? = null,
    @SerialName("contextual_enabled")
    val contextualEnabled: Boolean,
) : ProtoProvider<ProtoApplicationConfig> {
    override fun provide(): ProtoApplicationConfig {
        // Each config converts itself, and the list order is kept.
        val protoConfigs = configs.map { it.provide() }
        // A missing disabled_configs becomes ProtoConfigList.NullValue, not an empty list, so "absent" stays
        // distinct from "empty".
        val protoDisabled = disabledConfigs?.map { it.provide() }?.let { ListValue(it) } ?: ProtoConfigList.NullValue
        // Same rule for experiments: absent maps to ProtoExperimentList.NullValue. Each nullable filter is wrapped
        // individually, and a missing viewportFilter maps to NullLiteral.
        val protoExperiments = experiments?.map { experiment ->
            ProtoExperiment(
                experiment.start,
                experiment.end,
                experiment.id,
                experiment.subjects,
                OptionalFactory.optionalConfig(experiment.browserFilter),
                OptionalFactory.optionalConfig(experiment.urlFilter),
                OptionalFactory.optionalConfig(experiment.geoFilter),
                OptionalFactory.optionalConfig(experiment.deviceFilter),
                OptionalFactory.optionalConfig(experiment.audienceFilter),
                experiment.viewportFilter?.let { ViewPortFilterValue(it) } ?: ProtoViewPortFilter.NullLiteral,
                OptionalFactory.optionalConfig(experiment.osFilter),
            )
        }?.let { ProtoValueConfig(it) } ?: ProtoExperimentList.NullValue

        // audience, placement and stack pass through unchanged. The platform IDs are wrapped with
        // optionalString, so a missing ID keeps its own representation instead of being passed as
        // a raw null.
        return ProtoApplicationConfig(
            audience = audience,
            placement = placement,
            configs = protoConfigs,
            disabledConfigs = protoDisabled,
            experiments = protoExperiments,
            stack = stack,
            domain = domain,
            androidId = OptionalFactory.optionalString(androidId),
            iosId = OptionalFactory.optionalString(iosId),
            contextualEnabled = contextualEnabled,
        )
    }
}
