package com.evtedex.mobilesdk.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * Hand-written serializer that reads the raw JSON element and picks StringValue or NumberValue by
 * token type.
 */
object FloorValueSerializer : KSerializer<FloorValue?> {
    // Zero-element descriptor. It only names the type, and the shape comes from the JSON element.
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evtedex.mobilesdk.data.config.model.FloorValue")

    // A floor is either a JSON string or a JSON number; anything else yields null.
    override fun deserialize(decoder: Decoder): FloorValue? {
        // A decoder that is not JSON gets null back without any input being consumed.
        val jsonDecoder = decoder as? JsonDecoder ?: return null
        val primitive = jsonDecoder.decodeJsonElement() as? JsonPrimitive ?: return null
        // A quoted number such as "1.5" stays a StringValue. Only unquoted tokens reach the
        // numeric parse.
        if (primitive.isString) {
            return StringValue(primitive.content)
        }
        // Null for true, false or JSON null, which then produces a null floor.
        return primitive.doubleOrNull?.let { NumberValue(it) }
    }

    override fun serialize(encoder: Encoder, value: FloorValue?) {
        when (value) {
            // Written as a double, so a floor of 2 is emitted as 2.0.
            is NumberValue -> encoder.encodeDouble(value.value)
            is StringValue -> encoder.encodeString(value.value)
            // Null is written as JSON null, matching what deserialize returns for unsupported input.
            null -> encoder.encodeNull()
            // Any FloorValue subtype other than these two fails here instead of being encoded.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
