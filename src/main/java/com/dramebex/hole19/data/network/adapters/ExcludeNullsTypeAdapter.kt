/*
 * Wraps another Gson adapter. Reading hands any non-null JSON to the delegate. Writing turns off
 * null serialization on the writer first, so properties with null values are left out.
 */
package com.dramebex.hole19.data.network.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Excludes all properties where value is null when serializing. */
class ExcludeNullsTypeAdapter<T>(
    private val delegate: TypeAdapter<T>,
) : TypeAdapter<T>() {
    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return delegate.read(reader)
    }

    override fun write(
        writer: JsonWriter,
        value: T?,
    ) {
        // This applies to everything the delegate writes, including nested objects.
        writer.setSerializeNulls(false)
        if (value != null) {
            delegate.write(writer, value)
        } else {
            writer.nullValue()
        }
    }
}
