/*
 * Converts ServerStack to and from a three-element structure: a required servers list, plus
 * optional demand and fallback values that may be null. The serializers for servers and fallback
 * come from the lazy array ServerStack.childSerializers at indexes 0 and 2. Demand always uses
 * DemandSerializer.INSTANCE. Decoding builds a bit mask of the elements seen and hands it to the
 * ServerStack constructor with the three values. Encoding always writes servers and skips a null
 * demand or fallback unless the format asks for defaults.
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

public final class StackSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor is created with this instance instead of
     * null.
     */
    public static final StackSerializer INSTANCE = new StackSerializer(0);

    @NotNull
    public static final SerialDescriptor descriptor;

    public StackSerializer() {
    }

    public StackSerializer(int i) {
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Stack", INSTANCE, 3);
        // The boolean marks optionality: servers must be present, while demand and fallback may be
        // absent.
        serialDescriptor.addElement("servers", false);
        serialDescriptor.addElement("demand", true);
        serialDescriptor.addElement("fallback", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = ServerStack.childSerializers;

        // The order must match descriptor indexes 0 to 2; the two optional elements are wrapped
        // with getNullable so null values are accepted.
        return new KSerializer[]{
                (KSerializer) lazyArr[0].getValue(),
                BuiltinSerializersKt.getNullable(DemandSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue())
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        List list2;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ServerStack.childSerializers;
        beginStructure.getClass();

        Demand demand;
        // All three start null, so any element absent from the input reaches the constructor as
        // null with its mask bit clear.
        list = null;
        demand = null;
        list2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous one, which the decoder may use when
                // the same element appears again.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                // The bits are 1 for servers, 2 for demand and 4 for fallback; input with only
                // servers and fallback ends with mask 5 and demand null.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                demand = (Demand) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DemandSerializer.INSTANCE, demand);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Indexes beyond 2 do not belong to this descriptor and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list2);
                i |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ServerStack(i, list, demand, list2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServerStack serverStack = (ServerStack) obj;
        encoder.getClass();
        serverStack.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ServerStack.childSerializers;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), serverStack.servers);
        // A null demand is omitted unless the encoder wants defaults written; a non-null demand is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || serverStack.demand != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DemandSerializer.INSTANCE, serverStack.demand);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || serverStack.fallback != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), serverStack.fallback);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
