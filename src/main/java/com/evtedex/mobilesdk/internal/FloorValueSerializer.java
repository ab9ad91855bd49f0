package com.evtedex.mobilesdk.internal;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hand-written serializer that reads the raw JSON element and picks StringValue or NumberValue by
 * token type.
 */
public final class FloorValueSerializer implements KSerializer {
    @NotNull
    public final PluginGeneratedSerialDescriptor descriptor;

    public FloorValueSerializer() {
        super();
        // Zero-element descriptor with no generated serializer. It only names the type, and the
        // shape comes from the JSON element.
        this.descriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.FloorValue", null, 0);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    // A floor is either a JSON string or a JSON number; anything else yields null.
    @Override
    @Nullable
    public Object deserialize(@NotNull Decoder decoder) {
        // A decoder that is not JSON gets null back without any input being consumed.
        boolean z = decoder instanceof JsonDecoder;
        FloorValue element2 = null;
        JsonDecoder jsonDecoder;
        if (z) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            final JsonElement jsonElement = jsonDecoder.decodeJsonElement();
            if (jsonElement instanceof JsonPrimitive) {
                final JsonPrimitive primitive = (JsonPrimitive) jsonElement;
                // A quoted number such as "1.5" stays a StringValue. Only unquoted tokens reach
                // the numeric parse.
                if (primitive.isString()) {
                    return new StringValue(primitive.getContent());
                }
                // Null for true, false or JSON null, which then produces a null floor.
                Number result = JsonElementKt.getDoubleOrNull(primitive);
                if (result != null) {
                    double d = result.doubleValue();
                    element2 = new NumberValue(d);
                }
            }
        }
        return element2;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @Nullable Object value) {
        final FloorValue floorValue = (FloorValue) value;
        if (floorValue instanceof NumberValue) {
            // Written as a double, so a floor of 2 is emitted as 2.0.
            encoder.encodeDouble(((NumberValue) floorValue).value);
            return;
        }
        if (floorValue instanceof StringValue) {
            encoder.encodeString(((StringValue) floorValue).value);
            return;
        }
        if (floorValue != null) {
            // Any FloorValue subtype other than these two fails here instead of being encoded.
            throw new NoWhenBranchMatchedException();
        }
        // Null is written as JSON null, matching what deserialize returns for unsupported input.
        encoder.encodeNull();
    }
}
