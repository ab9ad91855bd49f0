/*
 * Encodes and decodes BooleanValue as a one-field structure whose element 0, named value, holds
 * the boolean. serialize writes that element between beginStructure and endStructure. deserialize
 * reads elements in whatever order the decoder reports them and rebuilds the object from a
 * presence mask plus the value. The shared INSTANCE and descriptor are built once in the static
 * block and returned by getDescriptor.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class BooleanValueSerializer implements GeneratedSerializer {
    public static final BooleanValueSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public BooleanValueSerializer() {
    }

    public BooleanValueSerializer(int i) {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BooleanValue booleanValue = (BooleanValue) obj;
        encoder.getClass();
        booleanValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, booleanValue.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // z keeps the loop running, i2 records which fields were seen (bit 1 for value), and z2
        // holds the decoded boolean, which starts as false.
        boolean z = true;
        int i2 = 0;
        boolean z2 = false;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is a field this
            // descriptor does not declare, so it fails with UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                z2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                i2 = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with value true yields mask 1 and true. Input with no value element
        // yields mask 0 and false, and both are passed on unchanged.
        return new BooleanValue(i2, z2);
    }

    static {
        BooleanValueSerializer booleanValueSerializer = new BooleanValueSerializer(0);
        INSTANCE = booleanValueSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("value", booleanValueSerializer, 1);
        // false marks the element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
