/*
 * Converts Placement to and from a structure with one required float element, activation. Decoding
 * loops over element indices until the decoder reports the end. It records in a bit mask whether
 * activation arrived and passes that mask with the value to the Placement constructor. Encoding
 * writes activation unconditionally.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class PlacementSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block so the descriptor below is built with a
     * non-null serializer reference, because static fields initialize in textual order.
     */
    public static final PlacementSerializer INSTANCE = new PlacementSerializer(0);

    @NotNull
    public static final SerialDescriptor descriptor;

    public PlacementSerializer() {
    }

    public PlacementSerializer(int i) {
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Placement", INSTANCE, 1);
        serialDescriptor.addElement("activation", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{FloatSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        float f;
        // getClass is called only to throw NullPointerException early when the decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.getClass();
        // This default is used when the input carries no activation element, together with mask 0.
        f = 0.0f;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is outside the descriptor and fails the decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                f = beginStructure.decodeFloatElement(serialDescriptor, 0);
                // Mask bit 1 records that activation was read, so input holding only activation
                // 0.5 yields Placement(1, 0.5f).
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Placement(i, f);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Placement placement = (Placement) obj;
        encoder.getClass();
        placement.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeFloatElement(serialDescriptor, 0, placement.activation);
        beginStructure.endStructure(serialDescriptor);
    }
}
