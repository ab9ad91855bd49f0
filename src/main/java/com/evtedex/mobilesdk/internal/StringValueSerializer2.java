/*
 * Serializer for StringValue with one required string element named "value", under the serial name
 * "stringValue". The static block creates the single instance and then the descriptor built around
 * it. deserialize reads elements until the decoder reports the end and records in a bit mask
 * whether "value" appeared. It then builds a StringValue; serialize writes the one element.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringValueSerializer2 implements GeneratedSerializer {

    public static final StringValueSerializer2 serializerInstance;

    static {
        StringValueSerializer2 instance = new StringValueSerializer2(0);
        serializerInstance = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "stringValue", (GeneratedSerializer) instance, 1);
        // false marks the element as not optional.
        pluginDescriptor.addElement("value", false);
        descriptor = (SerialDescriptor) pluginDescriptor;
    }

    @NotNull
    public static final SerialDescriptor descriptor;

    public StringValueSerializer2() {
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @NotNull
    public KSerializer[] childSerializers() {
        // The single child serializer is the built-in String serializer, matching element 0.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer) stringSerializer};
    }

    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = StringValueSerializer2.descriptor;
        CompositeDecoder sc = decoder.beginStructure(descriptor);
        sc.getClass();
        // Stays null if the element never appears; the seen mask then stays 0.
        String value = null;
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
                    value = sc.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                default:
                    // Any index other than 0 is rejected, since the descriptor has only one
                    // element.
                    throw new UnknownFieldException(i);
            }
        }

        sc.endStructure(descriptor);
        // StringValue takes the value first and the seen mask second, the reverse of the
        // DoubleValue constructor's order.
        return new StringValue(value, seen);
    }

    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        StringValue generatedSerializer = (StringValue) value;
        encoder.getClass();
        generatedSerializer.getClass();
        SerialDescriptor descriptor = StringValueSerializer2.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The value is always written, at index 0.
        output.encodeStringElement(descriptor, 0, generatedSerializer.value);
        output.endStructure(descriptor);
    }

    public StringValueSerializer2(int i) {
    }
}
