/*
 * Holds one placement decoded from JSON by kotlinx.serialization: snake_case keys map through
 * SerialName, and optional keys that are absent default to null. Decoding fails if stack, unit,
 * id, target or refresh is missing, because they have no defaults. The filter fields are exposed
 * through the ConfigProvider accessors. provide converts the record into a ProtoConfig, turning
 * each nullable field into a null marker or a wrapped value of the matching Proto type.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PlacementConfig(
    val stack: Int,
    val unit: String,
    val id: Int,
    val target: Int,
    @SerialName("in_view")
    val inView: Boolean? = null,
    val refresh: Boolean,
    @SerialName("refresh_duration")
    val refreshDuration: Long? = null,
    @SerialName("max_refresh_count")
    val maxRefreshCount: Int? = null,
    @SerialName("in_view_buffer")
    val inViewBuffer: String? = null,
    @SerialName("refresh_buffer")
    val refreshBuffer: String? = null,
    val start: Int? = null,
    val end: Int? = null,
    val experiment: Boolean? = null,
    val key: String? = null,
    val floor: FloorValue? = null,
    val value: String? = null,
    val sizes: AdSizes? = null,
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
) : ConfigProvider, ProtoProvider<ProtoConfig> {

    /**
     * Each accessor returns one filter field as it is, or null when that key was absent. The
     * pairing is fixed, so bannerConfig gives deviceFilter and splashConfig gives browserFilter.
     * appSettings is the only one returning a ViewPortFilter; the other six return StringFilter
     * values.
     */
    override fun appSettings() = viewportFilter

    override fun bannerConfig() = deviceFilter

    override fun interstitialConfig() = osFilter

    override fun appOpenConfig() = audienceFilter

    override fun rewardedConfig() = geoFilter

    override fun nativeConfig() = urlFilter

    override fun splashConfig() = browserFilter

    /**
     * Resolves the nullable scalars, floor, sizes and viewportFilter into local marker-or-value
     * variables first, then wraps the remaining fields inline in the constructor call.
     */
    override fun provide(): ProtoConfig {
        // A null inView becomes ProtoBoolean.Null, while false stays Value(false), so a missing
        // key and an explicit false remain distinct.
        val safeInView = if (inView == null) ProtoBoolean.Null else ProtoBoolean.Value(inView)

        // Uses the same marker pattern for Long and Int: a refreshDuration of 30000 becomes
        // LongValue(30000), and a missing one becomes NullValue.
        val safeRefreshDuration =
            if (refreshDuration == null) ProtoLong.NullValue else ProtoLong.LongValue(refreshDuration)
        val safeMaxRefreshCount =
            if (maxRefreshCount == null) ProtoInt.NullValue else ProtoInt.IntValue(maxRefreshCount)

        val cleanStart = if (start == null) ProtoInt.NullValue else ProtoInt.IntValue(start)
        val cleanEnd = if (end == null) ProtoInt.NullValue else ProtoInt.IntValue(end)
        // Chooses the ProtoFloor form by the runtime subtype of floor, carrying floor.value across
        // for NumberValue and StringValue. Null and any other FloorValue subtype both give
        // NullValue.
        val cleanFloor = when(floor){
            null -> ProtoFloor.NullValue
            is NumberValue -> ProtoFloor.NumberValue(floor.value)
            is StringValue -> ProtoFloorStringValue(floor.value)
            else -> ProtoFloor.NullValue
        }

        // AdSizesValue wraps the whole AdSizes object, and ViewPortFilterValue does the same
        // below; a null field gives that type's null marker.
        val safeSizes = if (sizes == null) ProtoAdSizes.NullValue else AdSizesValue(sizes)

        val cleanViewportFilter =
            if (viewportFilter == null) ProtoViewPortFilter.NullLiteral else ViewPortFilterValue(viewportFilter)


        // Named arguments map camelCase properties onto the snake_case parameters, and value goes
        // to valueString. The StringFilter fields go through OptionalFactory.optionalConfig, while
        // viewportFilter uses the marker built above.
        return ProtoConfig(
            stack = this.stack,
            unit = this.unit,
            id = this.id,
            target = this.target,
            in_view = safeInView,
            refresh = this.refresh,
            refresh_duration = safeRefreshDuration,
            max_refresh_count = safeMaxRefreshCount,
            in_view_buffer = OptionalFactory.optionalString(this.inViewBuffer),
            refresh_buffer = OptionalFactory.optionalString(this.refreshBuffer),
            start = cleanStart,
            end = cleanEnd,
            experiment = if (this.experiment == null) ProtoBoolean.Null else ProtoBoolean.Value(this.experiment),
            key = OptionalFactory.optionalString(this.key),
            floor = cleanFloor,
            valueString = OptionalFactory.optionalString(this.value),
            sizes = safeSizes,
            browser_filter = OptionalFactory.optionalConfig(this.browserFilter),
            url_filter = OptionalFactory.optionalConfig(this.urlFilter),
            geo_filter = OptionalFactory.optionalConfig(this.geoFilter),
            device_filter = OptionalFactory.optionalConfig(this.deviceFilter),
            audience_filter = OptionalFactory.optionalConfig(this.audienceFilter),
            viewport_filter = cleanViewportFilter,
            os_filter = OptionalFactory.optionalConfig(this.osFilter)
        )
    }

    // Prints the serialized field names under the "Config" label.
    override fun toString(): String =
        "Config(stack=$stack, unit=$unit, id=$id, target=$target, in_view=$inView, refresh=$refresh, " +
            "refresh_duration=$refreshDuration, max_refresh_count=$maxRefreshCount, " +
            "in_view_buffer=$inViewBuffer, refresh_buffer=$refreshBuffer, start=$start, end=$end, " +
            "experiment=$experiment, key=$key, floor=$floor, value=$value, sizes=$sizes, " +
            "browser_filter=$browserFilter, url_filter=$urlFilter, geo_filter=$geoFilter, " +
            "device_filter=$deviceFilter, audience_filter=$audienceFilter, " +
            "viewport_filter=$viewportFilter, os_filter=$osFilter)"
}
