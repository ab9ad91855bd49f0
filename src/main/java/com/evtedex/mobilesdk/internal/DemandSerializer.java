/*
 * Encodes and decodes Demand, a structure with one optional nullable int element named prebid. The
 * static descriptor places prebid at index 0, and childSerializers, deserialize and serialize all
 * use that index.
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

public final class DemandSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, which passes this instance into the descriptor.
     */
    public static final DemandSerializer INSTANCE = new DemandSerializer();
    @NotNull
    public static final SerialDescriptor descriptor;

    public DemandSerializer() {
    }

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Stays null when prebid is either absent or explicitly null. The seen flag tells these
        // apart: 0 means absent and 1 means present.
        Integer num = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                num = beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                // Assigned rather than OR-ed because there is only one element. A repeated prebid
                // leaves seen at 1.
                seen = 1;
            } else {
                // Any other index aborts with UnknownFieldException. Whether unknown keys reach
                // this point depends on the decoder's configuration.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        return new Demand(seen, num);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, Object value) {
        final Demand demand = (Demand) value;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // For example, a null prebid with default encoding off writes an empty structure, while a
        // prebid of 5 is written whatever the setting.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || demand.prebid != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, demand.prebid);
        }
        beginStructure.endStructure(descriptor);
    }

    static  {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Demand", DemandSerializer.INSTANCE, 1);
        // true marks prebid as optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("prebid", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
