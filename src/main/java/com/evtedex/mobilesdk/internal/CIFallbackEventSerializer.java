/*
 * Converts FallbackEvent objects to and from a kotlinx.serialization structure with five elements:
 * ty, cid, ev, url and fid. The static block builds the descriptor once. childSerializers,
 * deserialize and serialize all address elements by positions 0 to 4, so the addElement order, the
 * serializer array and the switch cases must stay aligned.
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

public final class CIFallbackEventSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor built there can refer to this
     * instance.
     */
    public static final CIFallbackEventSerializer INSTANCE = new CIFallbackEventSerializer();
    @NotNull
    public static final SerialDescriptor descriptor;

    public CIFallbackEventSerializer() {
    }

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        // Listed in index order: type string, cid int, event string, nullable url string, fid int.
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[] {serializer, IntSerializer.INSTANCE, serializer, BuiltinSerializersKt.getNullable(serializer), IntSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // A bitmask of the elements decoded, with bit 1 for ty, 2 for cid, 4 for ev, 8 for url and
        // 16 for fid. For example, input holding only ty and cid gives 3.
        int seen = 0;
        int cid = 0;
        int fid = 0;
        String type = null;
        String event = null;
        String url = null;
        boolean reading = true;
        while (reading) {
            // Elements arrive in whatever order the input holds them, and -1 means none remain. An
            // element absent from the input keeps its initial value and leaves its bit unset.
            final int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    type = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    cid = beginStructure.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    event = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current url is passed as the previous value for a repeated element. An
                    // explicit null in the input yields null but still sets bit 8.
                    url = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                    seen |= 8;
                    break;
                case 4:
                    fid = beginStructure.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Hands the seen mask to the constructor together with the values. Required elements that
        // are missing are not rejected in this method.
        return new FallbackEvent(seen, type, cid, event, url, fid);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, Object value) {
        final FallbackEvent fallbackEvent = (FallbackEvent) value;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, fallbackEvent.type);
        beginStructure.encodeIntElement(descriptor, 1, fallbackEvent.cid);
        beginStructure.encodeStringElement(descriptor, 2, fallbackEvent.event);
        // url is optional. It is written when the format asks for defaults or when url is
        // non-null, so a null url is left out unless defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || fallbackEvent.url != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, fallbackEvent.url);
        }
        beginStructure.encodeIntElement(descriptor, 4, fallbackEvent.fid);
        beginStructure.endStructure(descriptor);
    }

    static  {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.logging.CIFallbackEvent", CIFallbackEventSerializer.INSTANCE, 5);
        // The boolean marks an element as optional. Only url is optional, which matches the
        // conditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("ty", false);
        pluginGeneratedSerialDescriptor.addElement("cid", false);
        pluginGeneratedSerialDescriptor.addElement("ev", false);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("fid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
