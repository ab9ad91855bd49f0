/*
 * Converts DebugLogEntry values to and from any kotlinx.serialization format as a two-element
 * structure: a long "time" at index 0 and a string "msg" at index 1. The static descriptor fixes
 * those indices, and serialize, deserialize and childSerializers all rely on the same positions,
 * so reordering one without the others would mix up fields. Decoding accepts the elements in any
 * order and records which ones arrived in a bit mask passed to the DebugLogEntry constructor.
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
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class DebugLogSerializer implements GeneratedSerializer<DebugLogEntry> {

    /**
     * Created before the static block below, which hands this instance to the descriptor.
     */
    public static final DebugLogSerializer INSTANCE = new DebugLogSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    public DebugLogSerializer() {
    }

    public DebugLogSerializer(int unused) {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.debug.model.DebugLog", INSTANCE, 2);
        // Both elements are added as non-optional, and their declaration order sets their indices.
        pluginGeneratedSerialDescriptor.addElement("time", false);
        pluginGeneratedSerialDescriptor.addElement("msg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull DebugLogEntry value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes time, then msg; deserialize does not depend on this order because it dispatches
        // on each index it reads.
        beginStructure.encodeLongElement(descriptor2, 0, value.time);
        beginStructure.encodeStringElement(descriptor2, 1, value.msg);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public DebugLogEntry deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean running = true;
        // Bit 0 records that time was read and bit 1 that msg was read, so input carrying both
        // gives 3.
        int seenMask = 0;
        String msg = null;
        long time = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                time = beginStructure.decodeLongElement(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0, 1 or the end signal aborts decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A repeated msg overwrites the earlier value, and the mask is unchanged because
                // bit 1 is already set.
                msg = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Missing fields reach the constructor as 0 and null along with the mask; for example,
        // input with only msg gives time 0 and mask 2.
        return new DebugLogEntry(seenMask, time, msg);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer<?>[] childSerializers() {
        // Element serializers in index order, matching the descriptor: long for time, then string
        // for msg.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
