/*
 * Encodes and decodes Audience as a three-element structure: key and value as plain strings, and
 * url_path as a list whose serializer comes from Audience's lazily built child serializers. The
 * static block builds the single INSTANCE and its descriptor once. serialize, deserialize and
 * childSerializers all address elements by that descriptor's index order, so the three must change
 * together. Decoding records each element it reads in a bitmask and passes that mask to Audience's
 * constructor along with the values.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

public final class AudienceSerializer implements GeneratedSerializer {
    public static final AudienceSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    public AudienceSerializer() {
    }

    public AudienceSerializer(int i) {
    }

    static {
        AudienceSerializer audienceSerializer = new AudienceSerializer(0);
        INSTANCE = audienceSerializer;
        // The element count 3 must match the addElement calls below; false marks each element as
        // not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Audience", audienceSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("url_path", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 reads the same lazy list serializer that deserialize and serialize use for
        // url_path.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) Audience.childSerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        String key = null;
        String value = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        lazyArr = Audience.childSerializers;
        List list = null;
        // Bit n is set when element n is read. For example, reading only key and url_path gives 1
        // | 4 = 5.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and means the decoder has no more elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                key = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                value = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                // The list decoded so far is passed as the previous value, so the list serializer
                // can merge a repeated url_path into it instead of replacing it.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list);
                seen |= 4;
            } else {
                // Any index outside the descriptor's three elements stops decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed only after the loop has consumed every element.
        beginStructure.endStructure(serialDescriptor);
        return new Audience(seen, key, value, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Lazy[] lazyArr;
        Audience audience = (Audience) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        lazyArr = Audience.childSerializers;
        // Elements are written in descriptor order 0, 1, 2; url_path comes from getUrlPath, while
        // key and value are read from fields.
        beginStructure.encodeStringElement(serialDescriptor, 0, audience.key);
        beginStructure.encodeStringElement(serialDescriptor, 1, audience.value);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), audience.getUrlPath());
        beginStructure.endStructure(serialDescriptor);
    }
}
