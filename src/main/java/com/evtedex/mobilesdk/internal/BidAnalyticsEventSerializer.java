/*
 * Encodes and decodes BidAnalyticsEvent as a flat record of ten elements with short wire names,
 * written in a fixed index order. The static block creates the shared INSTANCE and the descriptor
 * that names each element. childSerializers lists the primitive serializer for each index in that
 * same order, and serialize and deserialize use the matching typed element calls. Decoding accepts
 * elements in whatever order the decoder reports them, keeps a bitmask of those it has read, and
 * hands the mask and the values to BidAnalyticsEvent's constructor.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class BidAnalyticsEventSerializer implements GeneratedSerializer {
    public static final BidAnalyticsEventSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor descriptor;

    public BidAnalyticsEventSerializer() {
    }

    public BidAnalyticsEventSerializer(int i) {
    }

    static {
        BidAnalyticsEventSerializer bidAnalyticsEventSerializer = new BidAnalyticsEventSerializer(0);
        INSTANCE = bidAnalyticsEventSerializer;
        // Ten elements with indices 0 to 9. The order of the addElement calls fixes each name's
        // index, and every other method relies on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.logging.BidAnalyticsEvent", bidAnalyticsEventSerializer, 10);
        // Each wire name is tied to a field only through its index in serialize and deserialize;
        // for example, index 1, named cid, is read into campaignId.
        pluginGeneratedSerialDescriptor.addElement("ty", false);
        pluginGeneratedSerialDescriptor.addElement("cid", false);
        pluginGeneratedSerialDescriptor.addElement("cs", false);
        pluginGeneratedSerialDescriptor.addElement("cur", false);
        pluginGeneratedSerialDescriptor.addElement("ev", false);
        pluginGeneratedSerialDescriptor.addElement("dv", false);
        pluginGeneratedSerialDescriptor.addElement("iid", false);
        pluginGeneratedSerialDescriptor.addElement("ptn", false);
        pluginGeneratedSerialDescriptor.addElement("rev", false);
        pluginGeneratedSerialDescriptor.addElement("s2s", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Serializers by index: 0 string, 1 int, 2 to 5 string, 6 int, 7 string, 8 double, 9
        // boolean. This matches the decode calls in deserialize.
        return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each case sets bit 2^index. A complete record gives 1023, with all ten bits set; a
        // record missing only rev gives 1023 - 256 = 767.
        int seen = 0;
        String type = null;
        String creativeSize = null;
        String eventName = null;
        String currency = null;
        String partnerName = null;
        String deviceVersion = null;
        // Primitives start at zero or false, so only the bitmask tells a decoded zero apart from
        // an absent element.
        double revenue = 0.0d;
        int campaignId = 0;
        int impressionId = 0;
        boolean serverToServer = false;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no further elements, and the loop ends.
                case -1:
                    reading = false;
                    break;
                case 0:
                    type = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    campaignId = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    creativeSize = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    currency = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    eventName = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    deviceVersion = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    impressionId = beginStructure.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    partnerName = beginStructure.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    revenue = beginStructure.decodeDoubleElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    serverToServer = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    // An index outside 0 to 9 does not fit this descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow element index order, not the order in which the locals were
        // declared.
        return new BidAnalyticsEvent(seen, type, campaignId, creativeSize, currency, eventName, deviceVersion, impressionId, partnerName, revenue, serverToServer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BidAnalyticsEvent bidAnalyticsEvent = (BidAnalyticsEvent) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All ten elements are written, in index order, whatever their values.
        beginStructure.encodeStringElement(serialDescriptor, 0, bidAnalyticsEvent.type);
        beginStructure.encodeIntElement(serialDescriptor, 1, bidAnalyticsEvent.campaignId);
        beginStructure.encodeStringElement(serialDescriptor, 2, bidAnalyticsEvent.creativeSize);
        beginStructure.encodeStringElement(serialDescriptor, 3, bidAnalyticsEvent.currency);
        beginStructure.encodeStringElement(serialDescriptor, 4, bidAnalyticsEvent.eventName);
        beginStructure.encodeStringElement(serialDescriptor, 5, bidAnalyticsEvent.deviceVersion);
        beginStructure.encodeIntElement(serialDescriptor, 6, bidAnalyticsEvent.impressionId);
        beginStructure.encodeStringElement(serialDescriptor, 7, bidAnalyticsEvent.partnerName);
        beginStructure.encodeDoubleElement(serialDescriptor, 8, bidAnalyticsEvent.revenue);
        beginStructure.encodeBooleanElement(serialDescriptor, 9, bidAnalyticsEvent.serverToServer);
        // Closing the structure after the last element lets the encoder finish the record.
        beginStructure.endStructure(serialDescriptor);
    }
}
