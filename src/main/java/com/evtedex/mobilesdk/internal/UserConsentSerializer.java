/*
 * Converts UserConsent to and from kotlinx.serialization formats as ten elements: five booleans,
 * four strings, and an optional nullable keyValues list at index 9. The static descriptor fixes
 * names and indices. The list's serializer comes from slot 9 of UserConsent.serializers, a Lazy
 * array, in childSerializers, deserialize and serialize alike. Decoding records a presence bit per
 * element and hands the mask with all values to the UserConsent constructor. Encoding writes every
 * element in index order and skips a null keyValues unless the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserConsentSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block, which builds the descriptor with INSTANCE; statics run in
     * source order, so moving it down would pass null.
     */
    public static final UserConsentSerializer INSTANCE = new UserConsentSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        // The count 10 must equal the addElement calls below, and their order sets the indices 0
        // to 9 used in both directions.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.user.model.UserConsent", INSTANCE, 10);
        // false marks these nine elements as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("consentRequired", false);
        pluginGeneratedSerialDescriptor.addElement("optedOut", false);
        pluginGeneratedSerialDescriptor.addElement("cookieOO", false);
        pluginGeneratedSerialDescriptor.addElement("gpcOO", false);
        pluginGeneratedSerialDescriptor.addElement("hash", false);
        pluginGeneratedSerialDescriptor.addElement("country", false);
        pluginGeneratedSerialDescriptor.addElement("region", false);
        pluginGeneratedSerialDescriptor.addElement("browser", false);
        // true marks keyValues as the one optional element, matching its conditional write in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("keyValues", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public UserConsentSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Slot 9 of the Lazy array holds the keyValues serializer; getValue builds it on first
        // use.
        KSerializer keyValuesSerializer = (KSerializer) UserConsent.serializers[9].getValue();
        // Wrapped as nullable because keyValues may be null in both input and output.
        KSerializer nullable = BuiltinSerializersKt.getNullable(keyValuesSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices: five booleans, four strings, then the nullable
        // list.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullable};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public UserConsent deserialize(@NotNull Decoder decoder) {
        Lazy[] typeSerializers = UserConsent.serializers;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Booleans default to false, and strings and the list to null, for elements absent from
        // input; the mask separates absent from decoded false.
        boolean success = false;
        boolean consentRequired = false;
        boolean optedOut = false;
        boolean cookieOptedOut = false;
        boolean gpcOptedOut = false;
        String hash = null;
        String country = null;
        String region = null;
        String browser = null;
        List keyValues = null;
        // Bits run 1, 2, 4 up to 512 for indices 0 to 9; all nine required elements give 511, and
        // 1023 when keyValues is present too.
        int seen = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 signals no elements remain; elements may arrive in any order.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    consentRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    optedOut = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    cookieOptedOut = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    gpcOptedOut = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    // Example: input holding only success and gpcOO ends with seen 1 | 16 = 17.
                    seen |= 16;
                    break;
                case 5:
                    hash = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    country = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    region = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    browser = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    // The current keyValues, null until read, is passed as the previous value, and
                    // the nullable read accepts an explicit null.
                    keyValues = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy<? extends Object>) typeSerializers[9].getValue(), keyValues);
                    seen |= 512;
                    break;
                default:
                    // Any index outside -1 to 9, including the negative code for an unknown name,
                    // aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, then the values in descriptor order; anything not decoded stays at
        // its default here.
        return new UserConsent(seen, success, consentRequired, optedOut, cookieOptedOut, gpcOptedOut, hash, country, region, browser, keyValues);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        UserConsent userConsent = (UserConsent) value;
        encoder.getClass();
        userConsent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] typeSerializers = UserConsent.serializers;
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, userConsent.success);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, userConsent.consentRequired);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, userConsent.optedOut);
        // cookieOO and gpcOO are read through getters, while the other fields are read directly.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, userConsent.getCookieOO());
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, userConsent.getGpcOO());
        compositeEncoder.encodeStringElement(serialDescriptor, 5, userConsent.hash);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, userConsent.country);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, userConsent.region);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, userConsent.browser);
        // Written when the format requests defaults or the list is non-null; otherwise a null
        // keyValues leaves no element in the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || userConsent.keyValues != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, (SerializationStrategy<? super Object>) typeSerializers[9].getValue(), userConsent.keyValues);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    public UserConsentSerializer(int marker) {
    }
}
