/*
 * Converts PlacementEvent to and from a six-element kotlinx.serialization structure whose serial
 * names are ev, env, cid, dv, uid and url. A static block builds the shared descriptor.
 * deserialize walks element indices in whatever order they arrive, records each decoded one in a
 * bitmask, and hands the values and the mask to the PlacementEvent constructor. serialize writes
 * the elements back in index order. Only url is optional.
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
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class CIPlacementEventSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block: static initializers run in textual order, so this instance
     * already exists when the descriptor is given it.
     */
    public static final CIPlacementEventSerializer serializer = new CIPlacementEventSerializer(0);

    @NotNull
    public static final SerialDescriptor descriptor;

    public CIPlacementEventSerializer() {}

    public CIPlacementEventSerializer(int i) {}

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(kSerializer);
        // The array order matches element indices 0 to 5, so only the last one, url, may be null.
        return new KSerializer[]{kSerializer, kSerializer, IntSerializer.INSTANCE, kSerializer, kSerializer, nullable};
    }

    @NotNull
    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        boolean reading = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n is read; for example, ev, env and cid alone give 1|2|4 = 7,
        // and a present url adds 32.
        int seen = 0;
        int cid = 0;
        String event = null;
        String environment = null;
        String deviceVersion = null;
        String userId = null;
        String url = null;
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // Index -1 is the decoder's end-of-structure signal.
                case -1:
                    reading = false;
                    break;
                case 0:
                    event = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    environment = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    cid = input.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    deviceVersion = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    userId = input.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // url starts null, so an input without it yields a null url; the current value
                    // is passed in as the previous value.
                    url = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, url);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // The mask tells the PlacementEvent constructor which fields were present.
        return new PlacementEvent(seen, event, environment, cid, deviceVersion, userId, url);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        PlacementEvent value = (PlacementEvent) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.event);
        output.encodeStringElement(serialDescriptor, 1, value.environment);
        output.encodeIntElement(serialDescriptor, 2, value.cid);
        output.encodeStringElement(serialDescriptor, 3, value.deviceVersion);
        output.encodeStringElement(serialDescriptor, 4, value.userId);
        // A null url is skipped unless the format requests defaults; a non-null url is always
        // written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.url != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.url);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.logging.CIPlacementEvent", serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("ev", false);
        pluginGeneratedSerialDescriptor.addElement("env", false);
        pluginGeneratedSerialDescriptor.addElement("cid", false);
        pluginGeneratedSerialDescriptor.addElement("dv", false);
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        // Only url is marked optional, matching the null it keeps when absent.
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
