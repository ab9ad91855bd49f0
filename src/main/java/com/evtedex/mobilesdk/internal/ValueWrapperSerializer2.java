/*
 * Converts ListValue to and from a structure named value with a single element, also named value,
 * that holds a nullable list. The list serializer comes from ListValue.childSerializers at index 0
 * and is wrapped so null is accepted in both directions. Decoding records in a mask whether the
 * element was read and passes the mask with the list to the ListValue constructor. Encoding always
 * writes the element, even when the list is null.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ValueWrapperSerializer2 implements GeneratedSerializer {
    /**
     * Must be created before the static block, which passes it to the descriptor.
     */
    public static final ValueWrapperSerializer2 INSTANCE = new ValueWrapperSerializer2(0);

    @NotNull
    public static final SerialDescriptor descriptor;

    public ValueWrapperSerializer2() {
    }

    public ValueWrapperSerializer2(int i) {
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("value", INSTANCE, 1);
        // Not optional, yet nullable: the element is expected in the input, but its value may be
        // null.
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = ListValue.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ListValue.childSerializers;
        beginStructure.getClass();
        // Stays null with mask 0 when the element never appears.
        list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                // Only index 0 exists here; any other index raises UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                // The mask becomes 1 after any read, whether or not the decoded list is null, so
                // an explicit null gives ListValue(1, null).
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ListValue(i, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListValue listValue = (ListValue) obj;
        encoder.getClass();
        listValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ListValue.childSerializers;
        // There is no default check here, so a null list is still written as an explicit null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), listValue.values);
        beginStructure.endStructure(serialDescriptor);
    }
}
