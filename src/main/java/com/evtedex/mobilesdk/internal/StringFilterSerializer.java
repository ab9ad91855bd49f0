/*
 * Reads and writes a StringFilter as two elements: a string "type" at index 0 and a list "matches"
 * at index 1. The list's serializer comes from slot 1 of StringFilter.lazySerializers. type uses
 * the built-in string serializer, so slot 0 of that array is never read here. serialize writes
 * type and then matches, while deserialize accepts the two in either order. It records which
 * arrived in a bit mask handed to the StringFilter constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class StringFilterSerializer implements GeneratedSerializer<StringFilter> {

    public static final StringFilterSerializer INSTANCE = new StringFilterSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    public StringFilterSerializer() {
    }

    public StringFilterSerializer(int unused) {
    }

    static {
        // Both elements are non-optional, and their indices are the ones used by every method
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.StringFilter", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("matches", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull StringFilter value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = StringFilter.lazySerializers;
        beginStructure.encodeStringElement(descriptor2, 0, value.type);
        // Lazy slot 1 resolves the list serializer on its first getValue and reuses that
        // serializer afterwards.
        beginStructure.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.matches);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public StringFilter deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = StringFilter.lazySerializers;
        // str and list stay null if their element never arrives.
        String str = null;
        List list = null;
        boolean running = true;
        // Bit 0 marks type and bit 1 marks matches; input with only matches gives mask 2 and a
        // null str.
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements.
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // A second type element overwrites the first without changing the mask.
                str = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index besides 0, 1 and -1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // If matches repeats, the list read so far is passed back as the previous value.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazySerializers[1].getValue(), list);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is passed first, followed by the fields in index order.
        return new StringFilter(seenMask, str, list);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer<?>[] childSerializers() {
        Lazy[] lazySerializers = StringFilter.lazySerializers;
        // In index order: the built-in string serializer for type, then lazy slot 1 for matches,
        // matching the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }
}
