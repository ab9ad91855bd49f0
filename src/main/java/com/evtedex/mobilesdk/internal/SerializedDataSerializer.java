/*
 * Generic serializer for SerializedData with one element "value", whose content goes through the
 * element serializer given to the constructor, made nullable. Each instance builds its own
 * descriptor under the serial name com.evtedex.mobilesdk.util.SerializedData. deserialize loops
 * over element indices until the end signal and passes the decoded value and a seen mask to
 * SerializedData. serialize writes the value even when it is null.
 */
package com.evtedex.mobilesdk.internal;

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

public final class SerializedDataSerializer implements GeneratedSerializer {

    @NotNull
    public final SerialDescriptor descriptor;

    public final KSerializer valueSerializer;

    public KSerializer[] childSerializers() {
        // getNullable wraps the element serializer so a null value can be written and read.
        return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(this.valueSerializer)};
    }

    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder sc = decoder.beginStructure(descriptor);
        sc.getClass();
        Object value = null;
        // A byte used as a flag: 1 keeps the loop going, 0 ends it.
        byte decoding = 1;
        int seen = 0;

        while (decoding != 0) {
            int i = sc.decodeElementIndex(descriptor);
            switch (i) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // The previous value is passed back as the old value, which the decoder may
                    // use when the element appears more than once.
                    value = sc.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) this.valueSerializer, value);
                    seen |= 1;
                    break;
                default:
                    // Any index other than 0 is rejected, since the descriptor has one element.
                    throw new UnknownFieldException(i);
            }
        }

        sc.endStructure(descriptor);
        return new SerializedData(seen, value);
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public void serialize(
        @NotNull Encoder encoder, @NotNull Object value) {
        SerializedData generatedSerializer = (SerializedData) value;
        encoder.getClass();
        generatedSerializer.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) this.valueSerializer,
            (Object) generatedSerializer.value);
        output.endStructure(descriptor);
    }

    @NotNull
    public KSerializer[] typeParametersSerializers() {
        // Reports the plain element serializer, not the nullable wrapper, as the serializer for
        // the type parameter.
        return new KSerializer[]{(KSerializer) this.valueSerializer};
    }

    /**
     * A null element serializer throws; the single "value" element is registered as not optional.
     */
    public SerializedDataSerializer(KSerializer childSerial) {
        childSerial.getClass();
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.util.SerializedData", this, 1);
        serialdescriptor.addElement("value", false);
        this.descriptor = serialdescriptor;
        this.valueSerializer = childSerial;
    }
}
