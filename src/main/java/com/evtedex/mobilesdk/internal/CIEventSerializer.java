/*
 * Converts CIEvent to and from kotlinx.serialization formats as a structure of four required
 * strings: env, ev, dv and uid. The static descriptor fixes the names and indices that
 * deserialize, serialize and childSerializers all follow. Decoding tracks which elements arrived
 * in a bit mask and hands that mask to the CIEvent constructor along with the values.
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

public final class CIEventSerializer implements GeneratedSerializer {

    /**
     * Must stay declared above the static block, because the descriptor is built with INSTANCE and
     * static initializers run top to bottom; moved below, the descriptor would get null.
     */
    public static final CIEventSerializer INSTANCE = new CIEventSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        // The final argument is the element count and must equal the four addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.logging.CIEvent", INSTANCE, 4);
        // The order of these calls sets the indices 0 to 3 used in deserialize and serialize;
        // false marks each element as required.
        pluginGeneratedSerialDescriptor.addElement("env", false);
        pluginGeneratedSerialDescriptor.addElement("ev", false);
        pluginGeneratedSerialDescriptor.addElement("dv", false);
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public CIEventSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public CIEvent deserialize(@NotNull Decoder decoder) {
        // getClass throws NullPointerException on a null decoder, so a null argument fails before
        // any reading starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.getClass();
        boolean decoding = true;
        // Bit mask of elements read: env 1, ev 2, dv 4, uid 8; an input carrying only env and uid
        // ends with 9.
        int seen = 0;
        String env = null;
        String event = null;
        String deviceVersion = null;
        String userId = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop; elements
            // may arrive in any order.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                env = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                event = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                deviceVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any other index, including the negative code for an unrecognised name,
                    // aborts decoding.
                    throw new UnknownFieldException(index);
                }
                userId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                seen |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never read stay null here; the mask tells the constructor which ones arrived.
        return new CIEvent(seen, env, event, deviceVersion, userId);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        CIEvent ciEvent = (CIEvent) value;
        encoder.getClass();
        ciEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Property names are the keys: ev, dv and uid have no JVM field, so they are read through
        // their getters.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ciEvent.env);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ciEvent.getEv());
        compositeEncoder.encodeStringElement(serialDescriptor, 2, ciEvent.getDv());
        compositeEncoder.encodeStringElement(serialDescriptor, 3, ciEvent.getUid());
        compositeEncoder.endStructure(serialDescriptor);
    }

    public CIEventSerializer(int marker) {
    }
}
