package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys, hence the snake_case. os_filter defaults to NullValue,
 * so data that lacks it still decodes.
 */
@Serializable
public data class ProtoExperiment(
    public val start: Int,
    public val end: Int,
    public val id: Long,
    public val subjects: List<Subject>,
    public val browser_filter: ProtoStringFilter,
    public val url_filter: ProtoStringFilter,
    public val geo_filter: ProtoStringFilter,
    public val device_filter: ProtoStringFilter,
    public val audience_filter: ProtoStringFilter,
    public val viewport_filter: ProtoViewPortFilter,
    public val os_filter: ProtoStringFilter = NullValue
) : ValueProvider<Experiment> {
    override val value: Experiment get() = Experiment(
        start = start,
        end = end,
        experimentId = id,
        subjects = subjects,
        browserFilter = browser_filter.toFilter(),
        urlFilter = url_filter.toFilter(),
        geoFilter = geo_filter.toFilter(),
        deviceFilter = device_filter.toFilter(),
        audienceFilter = audience_filter.toFilter(),
        viewportFilter = when (viewport_filter) {
            // A None viewport filter yields a null viewportFilter rather than a filter object.
            ProtoViewPortFilterNone -> null
            is ProtoViewPortFilterValue -> viewport_filter.viewport
        },
        osFilter = os_filter.toFilter()
    )
}
