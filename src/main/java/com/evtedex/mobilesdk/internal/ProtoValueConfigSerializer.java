/*
 * Reads and writes a ProtoValueConfig as a one-element structure whose single "value" element
 * holds the list in the class field values. The element's serializer comes from slot 0 of
 * ProtoValueConfig.lazySerializers. Every path, including childSerializers, treats that element as
 * nullable, so an explicit null can be written and read back. Decoding records in a bit mask
 * whether the element appeared and passes that mask to the ProtoValueConfig constructor.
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

public final class ProtoValueConfigSerializer implements GeneratedSerializer<ProtoValueConfig> {

    public static final ProtoValueConfigSerializer INSTANCE = new ProtoValueConfigSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    public ProtoValueConfigSerializer() {
    }

    public ProtoValueConfigSerializer(int unused) {
    }

    static {
        // Both the structure's serial name and its only element are named "value", and that
        // element sits at index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("value", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull ProtoValueConfig value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The nullable variant lets values be null, and the element is still written in either
        // case.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) ProtoValueConfig.lazySerializers[0].getValue(), value.values);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public ProtoValueConfig deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = ProtoValueConfig.lazySerializers;
        // list stays null both when the element is absent and when it is explicitly null; only
        // seenMask tells the two apart, with 0 for absent and 1 for present.
        List list = null;
        boolean running = true;
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                // Only index 0 exists, so any other index aborts decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // If the element repeats, the list decoded so far is passed back as the previous
                // value.
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes first so the constructor knows whether the value element was present.
        return new ProtoValueConfig(seenMask, list);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer<?>[] childSerializers() {
        // Wrapped with getNullable so the child serializer matches the nullable encode and decode
        // calls above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ProtoValueConfig.lazySerializers[0].getValue())};
    }
}
