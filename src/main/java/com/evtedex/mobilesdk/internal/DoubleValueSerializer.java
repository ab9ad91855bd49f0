/*
 * Serializer for DoubleValue with one required double element named "value", under the serial name
 * "numberValue". The static block creates the single instance and then the descriptor built around
 * it. deserialize reads elements until the decoder reports the end and records in a bit mask
 * whether "value" appeared. It passes mask and value to DoubleValue's two-argument constructor;
 * serialize writes the one element.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class DoubleValueSerializer implements GeneratedSerializer {

    public static final DoubleValueSerializer serializerInstance;

    static {
        DoubleValueSerializer instance = new DoubleValueSerializer(0);
        serializerInstance = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "numberValue", (GeneratedSerializer) instance, 1);
        // false marks the element as not optional.
        pluginDescriptor.addElement("value", false);
        descriptor = (SerialDescriptor) pluginDescriptor;
    }

    @NotNull
    public static final SerialDescriptor descriptor;

    public DoubleValueSerializer() {
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @NotNull
    public KSerializer[] childSerializers() {
        // The single child serializer is the built-in Double serializer, matching element 0.
        return new KSerializer[]{(KSerializer) DoubleSerializer.INSTANCE};
    }

    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = DoubleValueSerializer.descriptor;
        CompositeDecoder sc = decoder.beginStructure(descriptor);
        sc.getClass();
        // Stays 0.0 if the element never appears; the seen mask then stays 0 and tells the
        // constructor so.
        double v = 0.0D;
        int seen = 0;
        boolean decoding = true;

        while (decoding) {
            int i = sc.decodeElementIndex(descriptor);
            switch (i) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    v = sc.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    break;
                default:
                    // Any index other than 0 is rejected, since the descriptor has only one
                    // element.
                    throw new UnknownFieldException(i);
            }
        }

        sc.endStructure(descriptor);
        return new DoubleValue(seen, v);
    }

    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        DoubleValue generatedSerializer = (DoubleValue) value;
        encoder.getClass();
        generatedSerializer.getClass();
        SerialDescriptor descriptor = DoubleValueSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The value is always written, at index 0.
        output.encodeDoubleElement(descriptor, 0, generatedSerializer.value);
        output.endStructure(descriptor);
    }

    public DoubleValueSerializer(int i) {
    }
}
