/*
 * Encodes and decodes StoredApplicationConfig as a two-element record: the nested
 * ApplicationConfig under value and a long under stored_at. The static block creates the shared
 * INSTANCE and its descriptor. The descriptor's element order, 0 then 1, is the order serialize
 * writes in and the indices deserialize accepts. The nested config goes through
 * ApplicationConfigSerializer's instance in both directions.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class StoredApplicationConfigSerializer implements GeneratedSerializer {
    public static final StoredApplicationConfigSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    public StoredApplicationConfigSerializer() {
    }

    public StoredApplicationConfigSerializer(int i) {
    }

    static {
        StoredApplicationConfigSerializer storedApplicationConfigSerializer = new StoredApplicationConfigSerializer(0);
        INSTANCE = storedApplicationConfigSerializer;
        // The element count 2 must match the addElement calls; false marks both elements as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.StoredApplicationConfig", storedApplicationConfigSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("stored_at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ApplicationConfigSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // storedAt stays 0 and applicationConfig stays null when their elements are absent. The
        // bitmask passed on records which elements arrived; for example, only stored_at gives 2.
        long storedAt = 0;
        int seen = 0;
        ApplicationConfig applicationConfig = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // On the first occurrence the old value passed is null; a repeated value element
                // receives the config decoded before it.
                applicationConfig = (ApplicationConfig) beginStructure.decodeSerializableElement(serialDescriptor, 0, ApplicationConfigSerializer.INSTANCE, applicationConfig);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                storedAt = beginStructure.decodeLongElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0, 1 or -1 means the input carries an element this
                // descriptor does not define.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new StoredApplicationConfig(seen, applicationConfig, storedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        StoredApplicationConfig storedApplicationConfig = (StoredApplicationConfig) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The config is written through ApplicationConfigSerializer before stored_at, matching
        // descriptor order.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ApplicationConfigSerializer.INSTANCE, storedApplicationConfig.value);
        beginStructure.encodeLongElement(serialDescriptor, 1, storedApplicationConfig.storedAt);
        beginStructure.endStructure(serialDescriptor);
    }
}
