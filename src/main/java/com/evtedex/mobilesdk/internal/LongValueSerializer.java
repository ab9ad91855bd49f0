/*
 * Converts LongValue to and from a one-element structure in which both the class and the element
 * are named value. Decoding records whether the long appeared and leaves the missing-field check
 * to the LongValue constructor. Encoding always writes the long.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class LongValueSerializer implements GeneratedSerializer {

    /**
     * Must precede the static block, which passes this instance to the descriptor.
     */
    public static final LongValueSerializer serializer = new LongValueSerializer(0);

    @NotNull
    public static final SerialDescriptor descriptor;

    public LongValueSerializer() {}

    public LongValueSerializer(int i) {}

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        // Stays 0 if value never appears, but the zero mask then makes the constructor throw.
        long value = 0L;
        int seen = 0;
        boolean reading = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            // -1 is the end-of-structure signal.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                value = input.decodeLongElement(serialDescriptor, 0);
                // Plain assignment suffices because there is only one element; if value is
                // repeated, the last one read is kept.
                seen = 1;
            } else {
                // Any index other than 0 or -1 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        return new LongValue(seen, value);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        LongValue value = (LongValue) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // There is no default check, so the long is written even when it is 0.
        output.encodeLongElement(serialDescriptor, 0, value.value);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("value", serializer, 1);
        // Marked required, which matches the constructor's bit-0 check.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
