/*
 * Converts FallbackMedia to and from a five-element structure named id, src, src2x, weight and
 * sizes, all of them required. The list-valued sizes element uses the serializer held at index 4
 * of FallbackMedia's lazy serializer array, which childSerializers, deserialize and serialize each
 * read the same way. Decoding collects the values and a presence bitmask and passes both to the
 * FallbackMedia constructor. Encoding writes all five elements every time.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class FallbackMediaSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so that the descriptor receives a non-null instance.
     */
    public static final FallbackMediaSerializer serializer = new FallbackMediaSerializer(0);

    @NotNull
    public static final SerialDescriptor descriptor;

    public FallbackMediaSerializer() {}

    public FallbackMediaSerializer(int i) {}

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializerArr = FallbackMedia.serializers;
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // The order mirrors element indices: three strings, an int, then the sizes serializer from
        // slot 4.
        return new KSerializer[]{kSerializer, kSerializer, kSerializer, IntSerializer.INSTANCE, (KSerializer) serializerArr[4].getValue()};
    }

    @NotNull
    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        boolean reading = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] serializerArr = FallbackMedia.serializers;
        // Each variable keeps its null or zero default when its element never appears in the
        // input.
        List sizes = null;
        String src = null;
        String id = null;
        String src2x = null;
        int seen = 0;
        int weight = 0;
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            // Index -1 signals that the structure has no more elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4; id, src and weight alone give 1|2|8
                // = 11.
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                src = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                src2x = input.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                weight = input.decodeIntElement(serialDescriptor, 3);
                seen |= 8;
            } else if (decodeElementIndex == 4) {
                // Slot 4 of the lazy array is resolved on each decode; no other slot is read here.
                sizes = (List) input.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializerArr[4].getValue(), sizes);
                seen |= 16;
            } else {
                // Indices beyond 4 abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // The mask lets the FallbackMedia constructor tell absent elements apart from zero or null
        // ones.
        return new FallbackMedia(seen, id, src, src2x, weight, sizes);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        FallbackMedia value = (FallbackMedia) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] serializerArr = FallbackMedia.serializers;
        output.encodeStringElement(serialDescriptor, 0, value.id);
        output.encodeStringElement(serialDescriptor, 1, value.src);
        output.encodeStringElement(serialDescriptor, 2, value.src2x);
        output.encodeIntElement(serialDescriptor, 3, value.weight);
        // sizes is always written; no element here is skipped for holding a default.
        output.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) serializerArr[4].getValue(), value.sizes);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.FallbackMedia", serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("src", false);
        pluginGeneratedSerialDescriptor.addElement("src2x", false);
        pluginGeneratedSerialDescriptor.addElement("weight", false);
        pluginGeneratedSerialDescriptor.addElement("sizes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
