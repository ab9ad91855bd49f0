/*
 * Encodes and decodes TokenResponse as a two-field structure. Element 0, token, is a nullable
 * string marked optional, and element 1, success, is a required boolean. serialize may leave out a
 * null token. deserialize accepts fields in any order and records each one it sees in a bit mask
 * that it passes, along with the values, to the TokenResponse constructor. INSTANCE and the
 * descriptor are created once in the static block.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class TokenResponseSerializer implements GeneratedSerializer {
    public static final TokenResponseSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The token serializer is wrapped with getNullable so that null is a legal token value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public TokenResponseSerializer() {
    }

    public TokenResponseSerializer(int i) {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TokenResponse tokenResponse = (TokenResponse) obj;
        encoder.getClass();
        tokenResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null token is written only when shouldEncodeElementDefault asks for defaults. A
        // non-null token is always written, and so is success.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || tokenResponse.token != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, tokenResponse.token);
        }
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, tokenResponse.success);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        int i = 0;
        // i is the presence mask, with bit 1 for token and bit 2 for success. Each field ORs in
        // its own bit so that bits already set are kept.
        boolean z2 = false;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop as the decoder's end-of-structure signal. An index other than 0 or
            // 1 is undeclared and fails with UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                z2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with only success true yields mask 2, a null token and true. Input
        // with both fields yields mask 3.
        return new TokenResponse(i, str, z2);
    }

    static {
        TokenResponseSerializer tokenResponseSerializer = new TokenResponseSerializer(0);
        INSTANCE = tokenResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.debug.model.TokenResponse", tokenResponseSerializer, 2);
        // true marks token as optional, so the descriptor allows it to be absent. success is added
        // with false and is therefore required.
        pluginGeneratedSerialDescriptor.addElement("token", true);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
