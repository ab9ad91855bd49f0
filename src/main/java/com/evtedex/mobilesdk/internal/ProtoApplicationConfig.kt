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
    val stack: List<StackEntry>,
    val domain: String,
    @SerialName("android_id")
    val androidId: ProtoString,
    @SerialName("ios_id")
    val iosId: ProtoString,
    @SerialName("contextual_enabled")
    val contextualEnabled: Boolean
) : ValueProvider<ApplicationConfig> {
    /**
     * A getter, so each read builds a new ApplicationConfig and maps every nested list again.
     */
    override val value
        get() = ApplicationConfig(
            audience = audience,
            placement = placement,
            configs = configs.map { it.value },
            disabledConfigs = when (disabledConfigs) {
                // The null literal becomes null, not an empty list, so "absent" and "nothing
                // disabled" stay distinct.
                ProtoNullConfigListLiteral -> null
                is ProtoConfigListLiteral -> disabledConfigs.values
            }?.map { it.value },
            experiments = when (experiments) {
                // A ProtoValueConfig whose values are null also ends up null through the ?.map
                // below.
                ProtoNullExperimentListLiteral -> null
                is ProtoValueConfig -> experiments.values
            }?.map {
                // Wrapped optional filters become plain nullable fields; each one is null when its
                // wrapper held no value.
                Experiment(
                    start = it.start,
                    end = it.end,
                    experimentId = it.experimentId,
                    subjects = it.subjects,
                    browserFilter = it.browserFilter.valueOrNull,
                    urlFilter = it.urlFilter.valueOrNull,
                    geoFilter = it.geoFilter.valueOrNull,
                    deviceFilter = it.deviceFilter.valueOrNull,
                    audienceFilter = it.audienceFilter.valueOrNull,
                    viewportFilter = when (val viewportFilter = it.viewportFilter) {
                        // NullLiteral gives null and a ValueWrapper gives its wrapped value.
                        NullLiteral -> null
                        is ValueWrapper -> viewportFilter.value
                    },
                    osFilter = it.osFilter.valueOrNull,
                )
            },
            stack = stack,
            domain = domain,
            androidId = androidId.valueOrNull,
            iosId = iosId.valueOrNull,
            contextualEnabled = contextualEnabled
        )

    // Prints the fields under their serial names.
    override fun toString(): String =
        "ProtoApplicationConfig(audience=$audience, placement=$placement, configs=$configs, " +
            "disabled_configs=$disabledConfigs, experiments=$experiments, stack=$stack, domain=$domain, " +
            "android_id=$androidId, ios_id=$iosId, contextual_enabled=$contextualEnabled)"
}
