package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The string filter config as read from JSON.
 *
 * This is an intermediate proto entity: de-serialize it from JSON and then invoke [getValue]
 * to get the [StringFilter] instance.
 */
@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoStringFilter")
internal sealed class ProtoStringFilter {
    /** Intermediate proto entity to house [StringFilter] info. */
    class ValueConfig(val value: StringFilter) : ProtoStringFilter()

    /**
     * Represents NULL proto entity.
     */
    @SerialName("nullValue")
    object NullValue : ProtoStringFilter()

    /**
     * Returns the [StringFilter].
     *
     * @return The [StringFilter] object, or null for [NullValue].
     */
    // The JVM name keeps it apart from the subclasses' `value` getters.
    @JvmName("filterValue")
    fun getValue(): StringFilter? {
        /**
         * Because the class is sealed, this when is exhaustive and a new subclass will not compile
         * until it is handled here.
         */
        return when (this) {
            is ValueConfig -> value
            is com.evtedex.mobilesdk.internal.ValueConfig -> value
            // NullValue is a single object, so matching it by equality is enough.
            NullValue -> null
        }
    }

    companion object
}
