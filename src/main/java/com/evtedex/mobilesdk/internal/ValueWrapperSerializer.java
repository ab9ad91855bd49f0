/*
 * Encodes and decodes ValueConfig as a structure named value. It has one required element, also
 * named value, which holds a StringFilter handled by StringFilterSerializer. The static descriptor
 * fixes that element at index 0, and childSerializers, deserialize and serialize all rely on that
 * position.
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

public final class ValueWrapperSerializer implements GeneratedSerializer {
    public static final ValueWrapperSerializer INSTANCE = new ValueWrapperSerializer();
    @NotNull
    public static final SerialDescriptor descriptor;

    public ValueWrapperSerializer() {
    }

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        return new KSerializer[] {StringFilterSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Stays null if the input lacks the element. In that case seen stays 0, so the ValueConfig
        // constructor receives both the value and whether it arrived.
        StringFilter value = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passes the earlier value as the base for a repeated element.
                value = (StringFilter) beginStructure.decodeSerializableElement(descriptor, 0, StringFilterSerializer.INSTANCE, value);
                seen = 1;
            } else {
                // Any index other than 0 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        return new ValueConfig(seen, value);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, Object value) {
        final ValueConfig config = (ValueConfig) value;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Written unconditionally because the element is not optional, so no
        // shouldEncodeElementDefault check applies.
        beginStructure.encodeSerializableElement(descriptor, 0, StringFilterSerializer.INSTANCE, config.getValue());
        beginStructure.endStructure(descriptor);
    }

    static  {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("value", ValueWrapperSerializer.INSTANCE, 1);
        // false marks the element as required, so there is no default to fall back on when it is
        // absent.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
