/*
 * Maps ViewPortFilterValue to a one-element structure and back, delegating the contained filter to
 * ViewPortFilterSerializer's instance in both directions. The static block builds the shared
 * INSTANCE and the descriptor once. deserialize loops until the decoder reports no more elements,
 * then passes the bitmask and the filter to ViewPortFilterValue's constructor. serialize writes
 * element 0 and closes the structure.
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

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for ViewPortFilterValue: a single required element "value" holding a ViewPortFilter.
 */
public final class StoredValueSerializer implements GeneratedSerializer {
    public static final StoredValueSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    public StoredValueSerializer() {
    }

    public StoredValueSerializer(int i) {
    }

    static {
        StoredValueSerializer storedValueSerializer = new StoredValueSerializer(0);
        INSTANCE = storedValueSerializer;
        // The descriptor's serial name is the plain string value rather than a class name. The
        // count of 1 matches the single addElement call, and false marks that element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("value", storedValueSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses ViewPortFilterSerializer, the same serializer that deserialize and
        // serialize call.
        return new KSerializer[]{ViewPortFilterSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // seen gets bit 1 only when element 0 is read. An empty structure leaves it at 0, and
        // ViewPortFilterValue's constructor receives it as is.
        int seen = 0;
        ViewPortFilter viewPortFilter = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop once the decoder has no further elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The first read passes null as the old value; a repeated element receives the
                // filter decoded before it.
                viewPortFilter = (ViewPortFilter) beginStructure.decodeSerializableElement(serialDescriptor, 0, ViewPortFilterSerializer.INSTANCE, viewPortFilter);
                seen |= 1;
            } else {
                // No index other than 0 can belong to this one-element descriptor, so any other
                // index stops decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ViewPortFilterValue(seen, viewPortFilter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ViewPortFilterValue viewPortFilterValue = (ViewPortFilterValue) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The filter is always written as element 0, and then the structure is closed.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ViewPortFilterSerializer.INSTANCE, viewPortFilterValue.value);
        beginStructure.endStructure(serialDescriptor);
    }
}
