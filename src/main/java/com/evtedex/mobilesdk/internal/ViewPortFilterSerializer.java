/*
 * Converts ViewPortFilter to and from a structure with two required elements: a string type and a
 * matches value handled by ViewPortSerializer.instance. Decoding reads elements in whatever order
 * the decoder reports them. It tracks which ones arrived in a bit mask and passes the mask with
 * both values to the ViewPortFilter constructor. Encoding writes both elements every time.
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

public final class ViewPortFilterSerializer implements GeneratedSerializer {
    /**
     * Created before the static block so the descriptor receives a non-null serializer.
     */
    public static final ViewPortFilterSerializer INSTANCE = new ViewPortFilterSerializer(0);

    @NotNull
    public static final SerialDescriptor descriptor;

    public ViewPortFilterSerializer() {
    }

    public ViewPortFilterSerializer(int i) {
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.ViewPortFilter", INSTANCE, 2);
        // false on both means neither element may be left out of the input.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("matches", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches descriptor indexes: 0 is the string type and 1 is the view port.
        return new KSerializer[]{StringSerializer.INSTANCE, ViewPortSerializer.instance};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ViewPort viewPort;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.getClass();

        // Both start null, so a missing element leaves its value null and its mask bit clear.
        String type = null;
        viewPort = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                type = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks type and bit 2 marks matches, so a complete input gives mask 3 and
                // type alone gives 1.
                i |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // Indexes other than 0 and 1 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // viewPort is passed as the previous value, which the decoder may use if matches
                // appears again.
                viewPort = (ViewPort) beginStructure.decodeSerializableElement(serialDescriptor, 1, ViewPortSerializer.instance, viewPort);
                i |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ViewPortFilter(i, type, viewPort);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ViewPortFilter viewPortFilter = (ViewPortFilter) obj;
        encoder.getClass();
        viewPortFilter.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, viewPortFilter.type);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, ViewPortSerializer.instance, viewPortFilter.matches);
        beginStructure.endStructure(serialDescriptor);
    }
}
