/*
 * Converts KeyValue objects to and from kotlinx.serialization formats as a structure with two
 * string elements, "key" at index 0 and "value" at index 1. Both use the built-in string
 * serializer. The static descriptor, serialize, deserialize and childSerializers share this index
 * layout, so moving one element means updating all four. Decoding tolerates any element order and
 * reports which elements arrived to the KeyValue constructor through a bit mask.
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

public final class KeyValueSerializer implements GeneratedSerializer<KeyValue> {

    /**
     * Created ahead of the static block, which hands it to the descriptor.
     */
    public static final KeyValueSerializer INSTANCE = new KeyValueSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    public KeyValueSerializer() {
    }

    public KeyValueSerializer(int unused) {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.user.model.KeyValue", INSTANCE, 2);
        // Both elements are non-optional, and declaration order sets their indices.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull KeyValue value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // key is always written before value, each at its descriptor index.
        beginStructure.encodeStringElement(descriptor2, 0, value.key);
        beginStructure.encodeStringElement(descriptor2, 1, value.value);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public KeyValue deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String key = null;
        String value = null;
        boolean running = true;
        // Bit 0 means key was read and bit 1 means value was read, so both present gives 3.
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the end-of-structure signal.
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                value = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                // A repeated key replaces the earlier string, and the mask does not change because
                // bit 0 is already set.
                key = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Absent elements arrive as null; for example, input with only value yields mask 2 and a
        // null key.
        return new KeyValue(seenMask, key, value);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer fills both positions, one per element in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }
}
