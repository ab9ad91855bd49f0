/*
 * Serializable experiment record whose value property turns it into an Experiment by resolving
 * each filter wrapper into its plain value.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * os_filter has a default value, so input that lacks that field still decodes.
 */
@Serializable
internal data class ProtoExperiment(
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
    public val os_filter: ProtoStringFilter = ProtoStringFilter.NullValue
) : ValueProvider<Experiment> {
    /**
     * Builds a new Experiment on every read, passing start, end, id and subjects through unchanged
     * and unwrapping each string filter with getValue.
     */
    override val value: Experiment get() = Experiment(
        start = start,
        end = end,
        id = id,
        subjects = subjects,
        browserFilter = browser_filter.getValue(),
        urlFilter = url_filter.getValue(),
        geoFilter = geo_filter.getValue(),
        deviceFilter = device_filter.getValue(),
        audienceFilter = audience_filter.getValue(),
        viewportFilter = when (viewport_filter) {
            // The null literal yields no viewport filter, and a wrapped value yields its inner
            // filter.
            ProtoViewPortFilter.NullLiteral -> null
            is ViewPortFilterValue -> viewport_filter.value
        },
        osFilter = os_filter.getValue()
    )
}
