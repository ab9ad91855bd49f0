/*
 * Reads and writes ProtoFloorStringValue as a structure with a single string element at index 0.
 * deserialize loops until the decoder reports no elements left, remembers whether the value
 * arrived, and passes the value and that flag to the ProtoFloorStringValue constructor. serialize
 * writes the value field back at the same index.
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

/**
 * Handles ProtoFloorStringValue under the serial name "stringValue", with one required element, "value".
 */
public final class StringValueSerializer3 implements GeneratedSerializer {

    /**
     * Kept above the static block, since the descriptor is constructed with INSTANCE and statics
     * initialize in source order.
     */
    public static final StringValueSerializer3 INSTANCE = new StringValueSerializer3();

    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        // The serial name is the short stringValue rather than a class path, and the count 1
        // matches the single addElement.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("stringValue", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public StringValueSerializer3() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Index 0 is a plain string, matching the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public ProtoFloorStringValue deserialize(@NotNull Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.getClass();
        String value = null;
        boolean decoding = true;
        // Presence flag: 1 once value is read, otherwise 0, which leaves value null when the input
        // holds no element.
        int seen = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    // Only index 0 exists; any other index, including the negative code for an
                    // unknown name, throws.
                    throw new UnknownFieldException(index);
                }
                value = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments go value first and mask second, unlike the mask-first constructors of the
        // other decoded types here.
        return new ProtoFloorStringValue(value, seen);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        ProtoFloorStringValue stringValue = (ProtoFloorStringValue) value;
        encoder.getClass();
        stringValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, stringValue.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public StringValueSerializer3(int marker) {
    }
}
