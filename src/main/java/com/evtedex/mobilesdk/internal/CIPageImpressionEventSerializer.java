/*
 * Converts CIPageImpressionEvent to and from any kotlinx.serialization format as a structure of
 * five string elements. A static block builds the one shared instance and its descriptor, which
 * both directions use for element names and indices. Decoding reads elements in whatever order the
 * input gives, records each in a bit mask, and passes mask and values to the event's constructor.
 * Encoding always writes all five in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class CIPageImpressionEventSerializer implements GeneratedSerializer {
  public static final CIPageImpressionEventSerializer INSTANCE;

  @NotNull
  public static final SerialDescriptor descriptor;
  static {
    CIPageImpressionEventSerializer serializer = new CIPageImpressionEventSerializer();
    INSTANCE = serializer;
    // The descriptor is created with capacity 5, and the addElement calls fix indices 0 to 4 in
    // call order, so env is 0 and url is 4; reordering these lines changes every index used below.
    // Each false marks the element as not optional.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.logging.CIPageImpressionEvent", serializer, 5);
    builder.addElement("env", false);
    builder.addElement("ev", false);
    builder.addElement("dv", false);
    builder.addElement("uid", false);
    builder.addElement("url", false);
    descriptor = builder;
  }

  @Override
  public KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // One serializer per element, in descriptor index order.
    return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
  }

  @Override
  public Object deserialize(@NotNull Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder c = decoder.beginStructure(descriptor);
    boolean reading = true;
    // Bit mask of the elements read from the input
    int seen = 0;
    String environment = null;
    String eventName = null;
    String deviceVersion = null;
    String userId = null;
    String url = null;

    while(reading) {
      int index = c.decodeElementIndex(descriptor);
      switch(index) {
      // -1 is the decoder's end-of-structure signal and stops the loop.
      case -1:
        reading = false;
        break;
      case 0:
        environment = c.decodeStringElement(descriptor, 0);
        // Each index sets its own bit: reading only env and uid gives 1 | 8 = 9, and all five give
        // 31. A repeated element overwrites the earlier value and leaves its bit set.
        seen |= 1;
        break;
      case 1:
        eventName = c.decodeStringElement(descriptor, 1);
        seen |= 2;
        break;
      case 2:
        deviceVersion = c.decodeStringElement(descriptor, 2);
        seen |= 4;
        break;
      case 3:
        userId = c.decodeStringElement(descriptor, 3);
        seen |= 8;
        break;
      case 4:
        url = c.decodeStringElement(descriptor, 4);
        seen |= 16;
        break;
      default:
        throw new UnknownFieldException(index);
      }
    }

    c.endStructure(descriptor);
    return new CIPageImpressionEvent(seen, environment, eventName, deviceVersion, userId, url);
  }

  @Override
  @NotNull
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
    CIPageImpressionEvent val = (CIPageImpressionEvent) value;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Element indices here must match those set in the static block.
    output.encodeStringElement(descriptor, 0, val.environment);
    output.encodeStringElement(descriptor, 1, val.eventName);
    output.encodeStringElement(descriptor, 2, val.deviceVersion);
    output.encodeStringElement(descriptor, 3, val.userId);
    output.encodeStringElement(descriptor, 4, val.url);
    output.endStructure(descriptor);
  }

  public CIPageImpressionEventSerializer() {
  }

  public CIPageImpressionEventSerializer(int marker) {
  }
}
