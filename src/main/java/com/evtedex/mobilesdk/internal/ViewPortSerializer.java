/*
 * Encodes and decodes ViewPort, a structure with two optional nullable int elements: gt at index 0
 * and lt at index 1. The static descriptor fixes these positions, and childSerializers,
 * deserialize and serialize follow them. Decoding records which elements arrived in a two-bit mask
 * passed to the ViewPort constructor. Encoding skips each null element unless the format encodes
 * defaults.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ViewPortSerializer implements GeneratedSerializer {
    public static final ViewPortSerializer INSTANCE = new ViewPortSerializer();
    @NotNull
    public static final SerialDescriptor descriptor;

    public ViewPortSerializer() {
    }

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        // Wraps one IntSerializer as nullable for each element, in index order: gt, then lt.
        IntSerializer serializer = IntSerializer.INSTANCE;
        return new KSerializer[] {BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Integer gt = null;
        Integer lt = null;
        // Bit 1 marks gt as read and bit 2 marks lt. For example, input with only lt gives 2, and
        // input with both gives 3.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The elements may arrive in either order, and -1 ends the loop once the decoder has
            // none left.
            final int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // An explicit null still sets the bit, so a present null gt differs from an absent
                // one in seen.
                gt = beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, gt);
                seen |= 1;
            } else if (index == 1) {
                lt = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, lt);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 aborts with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        return new ViewPort(seen, gt, lt);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, Object value) {
        final ViewPort viewPort = (ViewPort) value;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is checked on its own. For example, gt 10 with a null lt and default
        // encoding off writes only gt.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || viewPort.gt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, viewPort.gt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || viewPort.lt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, viewPort.lt);
        }
        beginStructure.endStructure(descriptor);
    }

    static  {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.ViewPort", ViewPortSerializer.INSTANCE, 2);
        // true marks each element as optional, so either or both may be missing from the input.
        pluginGeneratedSerialDescriptor.addElement("gt", true);
        pluginGeneratedSerialDescriptor.addElement("lt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
