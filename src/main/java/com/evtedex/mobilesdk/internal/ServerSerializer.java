/*
 * Converts Server to and from kotlinx.serialization formats as three required elements: string id,
 * int oid and string platform. The static descriptor fixes names and indices, and childSerializers
 * declares each element's type in that order. deserialize rejects input lacking any element before
 * it builds the Server.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class ServerSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block because the descriptor is built with INSTANCE; reordering
     * would hand it null.
     */
    public static final ServerSerializer INSTANCE = new ServerSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        // Element count 3 must match the addElement calls below, whose order sets indices 0 to 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Server", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("oid", false);
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ServerSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Element types by index; index 1 is IntSerializer because oid is read and written as an
        // int.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public Server deserialize(@NotNull Decoder decoder) {
        // getClass throws NullPointerException on a null decoder before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.getClass();
        boolean decoding = true;
        // oid starts at 0 and the strings at null; the presence check below keeps those
        // placeholders from reaching Server.
        int oid = 0;
        // Bits are id 1, oid 2, platform 4; all three present gives 7.
        int seen = 0;
        String platform = null;
        String id = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements; elements may come in any order.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                oid = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any other index, such as the negative code for an unknown name, aborts
                    // decoding.
                    throw new UnknownFieldException(index);
                }
                platform = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing element throws, as the generated serializer does; the constructor then takes
        // id, oid and platform in descriptor order.
        if (seen != 7) {
            // Example: input with id and platform but no oid leaves seen at 5, so this throws and
            // names oid as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, serialDescriptor);
        }
        return new Server(id, oid, platform);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Server server = (Server) value;
        encoder.getClass();
        // getClass on server throws NullPointerException for a null value after the cast.
        server.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // id and oid have no JvmField, so they are read through their getters.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, server.getId());
        compositeEncoder.encodeIntElement(serialDescriptor, 1, server.getOid());
        compositeEncoder.encodeStringElement(serialDescriptor, 2, server.platform);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public ServerSerializer(int marker) {
    }
}
