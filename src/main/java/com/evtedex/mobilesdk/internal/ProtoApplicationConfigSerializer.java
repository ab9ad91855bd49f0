/*
 * Reads and writes a ProtoApplicationConfig as a ten-element structure whose serial names are
 * snake_case keys such as disabled_configs and android_id. Eight elements delegate to serializers
 * held lazily in ProtoApplicationConfig.lazySerializers, each looked up by the element's own
 * index. domain and contextual_enabled use the built-in string and boolean serializers directly.
 * serialize, deserialize, childSerializers and the descriptor share one index layout, so a change
 * to any element index must be made in all four.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;
import java.util.Map;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoApplicationConfigSerializer implements GeneratedSerializer<ProtoApplicationConfig> {

    public static final ProtoApplicationConfigSerializer INSTANCE = new ProtoApplicationConfigSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    public ProtoApplicationConfigSerializer() {
    }

    public ProtoApplicationConfigSerializer(int unused) {
    }

    static {
        // Ten elements with indices 0 to 9; the count passed here equals the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.serialization.ProtoApplicationConfig", INSTANCE, 10);
        // All ten elements are non-optional, and their order here defines the positions used by
        // every method in the class.
        pluginGeneratedSerialDescriptor.addElement("audience", false);
        pluginGeneratedSerialDescriptor.addElement("placement", false);
        pluginGeneratedSerialDescriptor.addElement("configs", false);
        // Where the wire uses snake_case, the serial names differ from the field names:
        // disabled_configs maps to disabledConfigs, android_id to androidId, ios_id to iosId and
        // contextual_enabled to contextualEnabled.
        pluginGeneratedSerialDescriptor.addElement("disabled_configs", false);
        pluginGeneratedSerialDescriptor.addElement("experiments", false);
        pluginGeneratedSerialDescriptor.addElement("stack", false);
        pluginGeneratedSerialDescriptor.addElement("domain", false);
        pluginGeneratedSerialDescriptor.addElement("android_id", false);
        pluginGeneratedSerialDescriptor.addElement("ios_id", false);
        pluginGeneratedSerialDescriptor.addElement("contextual_enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull ProtoApplicationConfig value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Slots 6 and 9 of this array are never read here, because those elements are written as a
        // plain string and a boolean instead.
        Lazy[] lazySerializers = ProtoApplicationConfig.lazySerializers;
        // Elements are written in index order 0 through 9. Each lazy slot resolves its serializer
        // on its first getValue, and the same index picks both the serializer and the descriptor
        // element.
        beginStructure.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) lazySerializers[0].getValue(), value.audience);
        beginStructure.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.placement);
        beginStructure.encodeSerializableElement(descriptor2, 2, (SerializationStrategy) lazySerializers[2].getValue(), value.configs);
        beginStructure.encodeSerializableElement(descriptor2, 3, (SerializationStrategy) lazySerializers[3].getValue(), value.disabledConfigs);
        beginStructure.encodeSerializableElement(descriptor2, 4, (SerializationStrategy) lazySerializers[4].getValue(), value.experiments);
        beginStructure.encodeSerializableElement(descriptor2, 5, (SerializationStrategy) lazySerializers[5].getValue(), value.stack);
        // domain is encoded as a primitive string rather than through the lazy array.
        beginStructure.encodeStringElement(descriptor2, 6, value.domain);
        beginStructure.encodeSerializableElement(descriptor2, 7, (SerializationStrategy) lazySerializers[7].getValue(), value.androidId);
        beginStructure.encodeSerializableElement(descriptor2, 8, (SerializationStrategy) lazySerializers[8].getValue(), value.iosId);
        beginStructure.encodeBooleanElement(descriptor2, 9, value.contextualEnabled);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public ProtoApplicationConfig deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Each local starts as null or false, so an element missing from the input reaches the
        // constructor unset; seenMask records which elements actually arrived.
        Lazy[] lazySerializers = ProtoApplicationConfig.lazySerializers;
        ProtoString iosId = null;
        List audience = null;
        Map placement = null;
        List configs = null;
        ProtoConfigList disabledConfigs = null;
        ProtoExperimentList experiments = null;
        List stack = null;
        String domain = null;
        ProtoString androidId = null;
        boolean running = true;
        int seenMask = 0;
        boolean contextualEnabled = false;
        // Elements are taken in whatever order the decoder reports them, so the input need not
        // follow descriptor order.
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 marks the end of the structure.
                case -1:
                    running = false;
                    break;
                case 0:
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // audience element is handed to its serializer together with the earlier
                    // result.
                    audience = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazySerializers[0].getValue(), audience);
                    // Bit n of seenMask is set when element n is read, giving 1, 2, 4 and so on up
                    // to 512 for contextual_enabled; all ten present gives 1023.
                    seenMask |= 1;
                    break;
                case 1:
                    placement = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazySerializers[1].getValue(), placement);
                    seenMask |= 2;
                    break;
                case 2:
                    configs = (List) beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazySerializers[2].getValue(), configs);
                    seenMask |= 4;
                    break;
                case 3:
                    disabledConfigs = (ProtoConfigList) beginStructure.decodeSerializableElement(descriptor2, 3, (DeserializationStrategy) lazySerializers[3].getValue(), disabledConfigs);
                    seenMask |= 8;
                    break;
                case 4:
                    experiments = (ProtoExperimentList) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) lazySerializers[4].getValue(), experiments);
                    seenMask |= 16;
                    break;
                case 5:
                    stack = (List) beginStructure.decodeSerializableElement(descriptor2, 5, (DeserializationStrategy) lazySerializers[5].getValue(), stack);
                    seenMask |= 32;
                    break;
                case 6:
                    // domain, like contextual_enabled below, is a primitive read, so a repeated
                    // element simply replaces the earlier value.
                    domain = beginStructure.decodeStringElement(descriptor2, 6);
                    // Input holding only domain and contextual_enabled ends with mask 64 | 512 =
                    // 576, and every other field stays null.
                    seenMask |= 64;
                    break;
                case 7:
                    androidId = (ProtoString) beginStructure.decodeSerializableElement(descriptor2, 7, (DeserializationStrategy) lazySerializers[7].getValue(), androidId);
                    seenMask |= 128;
                    break;
                case 8:
                    iosId = (ProtoString) beginStructure.decodeSerializableElement(descriptor2, 8, (DeserializationStrategy) lazySerializers[8].getValue(), iosId);
                    seenMask |= 256;
                    break;
                case 9:
                    contextualEnabled = beginStructure.decodeBooleanElement(descriptor2, 9);
                    seenMask |= 512;
                    break;
                // Indices outside 0 to 9 abort decoding with UnknownFieldException rather than
                // being skipped.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened above; each beginStructure is matched by an endStructure
        // before the result is built.
        beginStructure.endStructure(descriptor2);
        // The mask is passed first, followed by the fields in descriptor index order.
        return new ProtoApplicationConfig(seenMask, audience, placement, configs, disabledConfigs, experiments, stack, domain, androidId, iosId, contextualEnabled);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer<?>[] childSerializers() {
        Lazy[] lazySerializers = ProtoApplicationConfig.lazySerializers;
        // Returned in index order, with the built-in string and boolean serializers filling
        // positions 6 and 9 to match the descriptor.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue(), StringSerializer.INSTANCE, (KSerializer) lazySerializers[7].getValue(), (KSerializer) lazySerializers[8].getValue(), BooleanSerializer.INSTANCE};
    }
}
