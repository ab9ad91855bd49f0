/*
 * Reads and writes IntValue as a structure with a single int element named value. deserialize
 * walks the indices the decoder reports and accepts only index 0; it builds IntValue from the
 * value and a mask that records whether the element was seen. serialize always writes the int
 * under index 0.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class IntValueSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor receives a non-null owning serializer.
     */
    public static final IntValueSerializer INSTANCE = new IntValueSerializer(0);
    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        // The serial name and the element name are both "value", and the descriptor marks the
        // element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("value", INSTANCE, 1);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    public IntValueSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();

        SerialDescriptor descriptor = IntValueSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.getClass();

        int elementIndex;
        int value;
        int seenMask;
        // If the input holds no element, the result is IntValue(0, 0): mask 0 and value 0.
        seenMask = 0;
        value = 0;
        boolean decoding = true;
        while (decoding) {
            elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // Example: an input holding value 5 yields index 0, then -1, which produces
            // IntValue(1, 5). If the element repeats, the last value read is kept.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                value = compositeDecoder.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new IntValue(seenMask, value);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return IntValueSerializer.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything that is not an IntValue; the getClass
        // calls throw NullPointerException on null.
        IntValue intValue = (IntValue) obj;
        encoder.getClass();
        intValue.getClass();

        SerialDescriptor descriptor = IntValueSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Written unconditionally, so the output carries the element even when the value is 0.
        compositeEncoder.encodeIntElement(descriptor, 0, intValue.value);
        compositeEncoder.endStructure(descriptor);
    }

    public IntValueSerializer(int i) {
    }
}
