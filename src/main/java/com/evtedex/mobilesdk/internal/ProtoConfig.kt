/*
 * Turns a placement configuration decoded with kotlinx.serialization into the PlacementConfig
 * handed to the rest of the SDK. Most fields arrive wrapped in Proto* types that can hold either a
 * value or a null marker, and the value getter unwraps each one into a plain Kotlin nullable.
 * Plain fields such as stack, unit, id, target and refresh are copied unchanged.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, every property must be present in the input except refresh and os_filter; if
 * those keys are missing they take their defaults, true and ProtoStringFilter.NullValue.
 */
@Serializable
internal data class ProtoConfig(
    val stack: Int,
    val unit: String,
    val id: Int,
    val target: Int,
    val in_view: ProtoBoolean,
    val refresh: Boolean = true,
    val refresh_duration: ProtoLong,
    val max_refresh_count: ProtoInt,
    val in_view_buffer: ProtoString,
    val refresh_buffer: ProtoString,
    val start: ProtoInt,
    val end: ProtoInt,
    val experiment: ProtoBoolean,
    val key: ProtoString,
    val floor: ProtoFloor,
    // Serialized as "value"; renamed here because value is also the PlacementConfig it converts to.
    @SerialName("value")
    val valueString: ProtoString,
    val sizes: ProtoAdSizes,
    val browser_filter: ProtoStringFilter,
    val url_filter: ProtoStringFilter,
    val geo_filter: ProtoStringFilter,
    val device_filter: ProtoStringFilter,
    val audience_filter: ProtoStringFilter,
    val viewport_filter: ProtoViewPortFilter,
    val os_filter: ProtoStringFilter = ProtoStringFilter.NullValue
): ValueProvider<PlacementConfig> {

    /**
     * This is a computed getter, so each read builds a new PlacementConfig from the current fields
     * and nothing is cached.
     */
    override val value: PlacementConfig get() = PlacementConfig(
            stack = stack,
            unit = unit,
            id = id,
            target = target,
            inView = when (in_view) {
                // The null marker becomes Kotlin null, and a wrapped flag passes through as its
                // Boolean. The same pattern is repeated below for the Long, Int and Boolean
                // wrappers.
                ProtoBoolean.Null -> {
                    null
                }

                is ProtoBoolean.Value -> {
                    in_view.value
                }
            },
            refresh = refresh,
            refreshDuration = when (refresh_duration) {
                ProtoLong.NullValue -> {
                    null
                }
                is ProtoLong.LongValue -> {
                    refresh_duration.value
                }
            },
            maxRefreshCount = when (max_refresh_count) {
                ProtoInt.NullValue -> {
                    null
                }
                is ProtoInt.IntValue -> {
                    max_refresh_count.value
                }
            },
            inViewBuffer = in_view_buffer.valueOrNull,
            refreshBuffer = refresh_buffer.valueOrNull,
            start = when (start) {
                ProtoInt.NullValue -> {
                    null
                }
                is ProtoInt.IntValue -> {
                    start.value
                }
            },
            end = when (end) {
                ProtoInt.NullValue -> {
                    null
                }
                is ProtoInt.IntValue -> {
                    end.value
                }
            },
            experiment = when (experiment) {
                ProtoBoolean.Null -> {
                    null
                }
                is ProtoBoolean.Value -> {
                    experiment.value
                }
            },
            key = key.valueOrNull,
            floor = when (floor) {
                // A missing floor becomes null. Otherwise the floor keeps its form: a numeric
                // floor is wrapped in NumberValue and a string floor in StringValue, so
                // PlacementConfig can tell which form was sent.
                ProtoFloor.NullValue -> {
                    null
                }
                is ProtoFloor.NumberValue -> {
                    NumberValue(floor.value)
                }
                is ProtoFloorStringValue -> {
                    StringValue(floor.value)
                }
            },
            value = valueString.valueOrNull,
            sizes = when (sizes) {
                ProtoAdSizes.NullValue -> {
                    null
                }
                is AdSizesValue -> {
                    sizes.value
                }
            },
            browserFilter = browser_filter.getValue(),
            urlFilter = url_filter.getValue(),
            geoFilter = geo_filter.getValue(),
            deviceFilter = device_filter.getValue(),
            audienceFilter = audience_filter.getValue(),
            viewportFilter = when (viewport_filter) {
                ProtoViewPortFilter.NullLiteral -> {
                    null
                }
                is ViewPortFilterValue -> {
                    viewport_filter.value
                }
            },
            osFilter = os_filter.getValue(),
        )
}
