package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Property names stay snake_case because they are the serialized keys.
 */
@Serializable
internal data class ApplicationConfig(
    val audience: List<Audience>,
    val placement: Map<String, Placement>,
    val configs: List<PlacementConfig>,
    val disabled_configs: List<PlacementConfig>? = null,
    val experiments: List<Experiment>? = null,
    val stack: List<StackItem>,
    val domain: String,
    val android_id: String? = null,
    val ios_id: String? = null,
    val contextual_enabled: Boolean,
) : ValueProvider2<ProtoApplicationConfig> {
    override fun provide(): ProtoApplicationConfig {
        val protoConfigs = configs.map { it.provide() }
        // A missing disabled_configs becomes NullValue2, not an empty list, so "absent" stays
        // distinct from "empty".
        val protoDisabled = disabled_configs?.map { it.provide() }?.let { ListValue(it) } ?: NullValue2
        // Same rule for experiments: absent maps to NullValue5. Each nullable filter is wrapped
        // individually, and a missing viewportFilter maps to NullLiteral.
        val protoExperiments = experiments?.map { experiment ->
            ProtoExperiment(
                experiment.start,
                experiment.end,
                experiment.id,
                experiment.subjects,
                OptionalFactory.optionalString(experiment.browserFilter),
                OptionalFactory.optionalString(experiment.urlFilter),
                OptionalFactory.optionalString(experiment.geoFilter),
                OptionalFactory.optionalString(experiment.deviceFilter),
                OptionalFactory.optionalString(experiment.audienceFilter),
                experiment.viewportFilter?.let { ValueWrapper2(it) } ?: NullLiteral,
                OptionalFactory.optionalString(experiment.osFilter),
            )
        }?.let { ProtoValueConfig(it) } ?: NullValue5

        return ProtoApplicationConfig(
            audience = audience,
            placement = placement,
            configs = protoConfigs,
            disabledConfigs = protoDisabled,
            experiments = protoExperiments,
            stack = stack,
            domain = domain,
            androidId = OptionalFactory.optionalString(android_id),
            iosId = OptionalFactory.optionalString(ios_id),
            contextualEnabled = contextual_enabled,
        )
    }
}
