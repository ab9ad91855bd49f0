/*
 * Encodes and decodes ValueWrapper as a one-field structure named value whose element 0, also
 * named value, holds a string. serialize writes that string between beginStructure and
 * endStructure. deserialize reads elements in whatever order the decoder reports them and passes
 * the string and a presence mask to the ValueWrapper constructor. INSTANCE and the descriptor are
 * created once in the static block and shared.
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

public final class StringValueSerializer implements GeneratedSerializer {
    public static final StringValueSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public StringValueSerializer() {
    }

    public StringValueSerializer(int i) {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        encoder.getClass();
        valueWrapper.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, valueWrapper.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // str stays null unless element 0 is read, and i2 records its presence as bit 1.
        String str = null;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop as the decoder's end-of-structure signal. Any index other than 0 is
            // undeclared and fails with UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i2 = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, value "ab" yields ("ab", 1), while input with no value element yields
        // (null, 0). The string comes first in this constructor's argument order.
        return new ValueWrapper(str, i2);
    }

    static {
        StringValueSerializer stringValueSerializer = new StringValueSerializer(0);
        INSTANCE = stringValueSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("value", stringValueSerializer, 1);
        // false marks value as required rather than optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
