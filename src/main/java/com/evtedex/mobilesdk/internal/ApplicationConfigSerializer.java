/*
 * Converts ApplicationConfig to and from a kotlinx.serialization format as a structure of ten
 * indexed elements. The static descriptor fixes each element's name, index and optional flag, and
 * childSerializers supplies the matching element serializers, mostly taken from
 * ApplicationConfig.lazySerializers. deserialize reads elements in whatever order the decoder
 * yields them, records each seen index in a bitmask and passes that mask with the values to
 * ApplicationConfig's constructor. serialize always writes the required elements, and writes the
 * four optional ones only when they are non-null or the encoder asks for defaults. Indices must
 * agree across the descriptor, childSerializers, deserialize and serialize.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;
import java.util.Map;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApplicationConfigSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already set when the descriptor is
     * built with it as the owning serializer; moving it below the block would hand the descriptor
     * a null.
     */
    public static final ApplicationConfigSerializer INSTANCE = new ApplicationConfigSerializer(0);
    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor has ten element slots, and each addElement call takes the next index, so
        // the calls must stay in index order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.ApplicationConfig", INSTANCE, 10);
        // The flag is the element's optional mark: audience, placement, configs, stack, domain and
        // contextual_enabled are required, and the other four are optional.
        serialDescriptor.addElement("audience", false);
        serialDescriptor.addElement("placement", false);
        serialDescriptor.addElement("configs", false);
        serialDescriptor.addElement("disabled_configs", true);
        serialDescriptor.addElement("experiments", true);
        serialDescriptor.addElement("stack", false);
        serialDescriptor.addElement("domain", false);
        serialDescriptor.addElement("android_id", true);
        serialDescriptor.addElement("ios_id", true);
        serialDescriptor.addElement("contextual_enabled", false);
        descriptor = serialDescriptor;
    }

    public ApplicationConfigSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // These are Lazy holders from ApplicationConfig; getValue builds an element serializer on
        // first use and reuses it after that.
        final Lazy[] serializers = ApplicationConfig.lazySerializers;
        final KSerializer[] kSerializerArr = new KSerializer[10];
        kSerializerArr[0] = (KSerializer) serializers[0].getValue();
        kSerializerArr[1] = (KSerializer) serializers[1].getValue();
        kSerializerArr[2] = (KSerializer) serializers[2].getValue();
        // Elements 3 and 4 may be null, so their serializers are wrapped to accept and emit null;
        // the two id strings below are wrapped the same way.
        kSerializerArr[3] = BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue());
        kSerializerArr[4] = BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue());
        kSerializerArr[5] = (KSerializer) serializers[5].getValue();
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[6] = stringSerializer;
        kSerializerArr[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[9] = BooleanSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(final Decoder decoder) {
        // getClass acts as a null check on the decoder.
        decoder.getClass();
        final SerialDescriptor descriptor = ApplicationConfigSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final Lazy[] serializers = ApplicationConfig.lazySerializers;
        compositeDecoder.getClass();
        boolean decoding = true;
        // Bit n is set once element n has been read
        int seenMask = 0;
        List audience = null;
        Map placement = null;
        List configs = null;
        List disabledConfigs = null;
        List experiments = null;
        List stack = null;
        String domain = null;
        String androidId = null;
        String iosId = null;
        // Elements that never appear keep these starting values: null for the objects and false
        // for contextual_enabled.
        boolean contextualEnabled = false;
        // The decoder may yield indices in any order and may leave out optional ones, so the loop
        // takes each index as it comes until -1, the library's end-of-structure code, stops it.
        while (decoding) {
            final int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The value read so far is passed in as the previous value, which the decoding
                    // API offers for merging a repeated element. The mask bit is set only after
                    // the read succeeds.
                    audience = compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy<List>) serializers[0].getValue(), audience);
                    seenMask |= 0x1;
                    break;
                case 1:
                    placement = compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy<Map>) serializers[1].getValue(), placement);
                    seenMask |= 0x2;
                    break;
                case 2:
                    configs = compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy<List>) serializers[2].getValue(), configs);
                    seenMask |= 0x4;
                    break;
                case 3:
                    // This is a nullable decode: an explicit null in the input is stored as null
                    // but still counts as seen in the mask.
                    disabledConfigs = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy<List>) serializers[3].getValue(), disabledConfigs);
                    seenMask |= 0x8;
                    break;
                case 4:
                    experiments = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy<List>) serializers[4].getValue(), experiments);
                    seenMask |= 0x10;
                    break;
                case 5:
                    stack = compositeDecoder.decodeSerializableElement(descriptor, 5, (DeserializationStrategy<List>) serializers[5].getValue(), stack);
                    seenMask |= 0x20;
                    break;
                case 6:
                    domain = compositeDecoder.decodeStringElement(descriptor, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    androidId = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, androidId);
                    seenMask |= 0x80;
                    break;
                case 8:
                    iosId = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, iosId);
                    seenMask |= 0x100;
                    break;
                case 9:
                    contextualEnabled = compositeDecoder.decodeBooleanElement(descriptor, 9);
                    seenMask |= 0x200;
                    break;
                // Any index above 9 means the decoder reported a field that this descriptor does
                // not list.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // This must run after the last element so that the format can close the structure.
        compositeDecoder.endStructure(descriptor);
        // Example: an input with only audience, placement, configs, stack, domain and
        // contextual_enabled gives seenMask 0x1|0x2|0x4|0x20|0x40|0x200 = 0x267, with
        // disabledConfigs, experiments and both ids left null. Adding android_id makes the mask
        // 0x2E7.
        return new ApplicationConfig(seenMask, audience, placement, configs, disabledConfigs, experiments, stack, domain, androidId, iosId, contextualEnabled);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return ApplicationConfigSerializer.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast throws ClassCastException for anything other than an ApplicationConfig, and the
        // getClass calls throw NullPointerException on a null encoder or value.
        final ApplicationConfig applicationConfig = (ApplicationConfig) o;
        encoder.getClass();
        applicationConfig.getClass();
        final SerialDescriptor descriptor = ApplicationConfigSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] serializers = ApplicationConfig.lazySerializers;
        // Required elements are written on every call, in the same index order as the descriptor.
        compositeEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), applicationConfig.audience);
        compositeEncoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), applicationConfig.placement);
        compositeEncoder.encodeSerializableElement(descriptor, 2, (SerializationStrategy) serializers[2].getValue(), applicationConfig.configs);
        // An optional element is left out when it is null and the encoder does not ask for
        // defaults, so absent lists and ids are missing from the output. When defaults are
        // requested, the null is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || applicationConfig.disabledConfigs != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) serializers[3].getValue(), applicationConfig.disabledConfigs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || applicationConfig.experiments != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy) serializers[4].getValue(), applicationConfig.experiments);
        }
        compositeEncoder.encodeSerializableElement(descriptor, 5, (SerializationStrategy) serializers[5].getValue(), applicationConfig.stack);
        compositeEncoder.encodeStringElement(descriptor, 6, applicationConfig.domain);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || applicationConfig.androidId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, applicationConfig.androidId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || applicationConfig.iosId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, applicationConfig.iosId);
        }
        compositeEncoder.encodeBooleanElement(descriptor, 9, applicationConfig.contextualEnabled);
        compositeEncoder.endStructure(descriptor);
    }

    public ApplicationConfigSerializer(int i) {
    }
}
