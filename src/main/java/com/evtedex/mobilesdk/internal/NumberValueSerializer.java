/*
 * Encodes and decodes NumberValue as a one-field structure named numberValue whose element 0,
 * value, holds a double. serialize writes that element between beginStructure and endStructure.
 * deserialize reads elements in whatever order the decoder reports them and builds the object from
 * a presence mask plus the value. INSTANCE and the descriptor are created once in the static
 * block, and getDescriptor hands out that shared descriptor.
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

public final class NumberValueSerializer implements GeneratedSerializer {
    public static final NumberValueSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public NumberValueSerializer() {
    }

    public NumberValueSerializer(int i) {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NumberValue numberValue = (NumberValue) obj;
        encoder.getClass();
        numberValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, numberValue.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i2 = 0;
        // i2 records which fields were seen (bit 1 for value), and d holds the decoded double,
        // which starts as 0.0.
        double d = 0.0;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is undeclared
            // and fails with UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                d = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                i2 = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with value 2.5 yields mask 1 and 2.5. Input with no value element
        // yields mask 0 and 0.0, passed on as is.
        return new NumberValue(i2, d);
    }

    static {
        NumberValueSerializer numberValueSerializer = new NumberValueSerializer(0);
        INSTANCE = numberValueSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("numberValue", numberValueSerializer, 1);
        // false marks value as required rather than optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
