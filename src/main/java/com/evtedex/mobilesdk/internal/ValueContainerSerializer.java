/*
 * A static block builds the single shared instance and a one-element descriptor used by every
 * method. Decoding loops over element indices until -1, hands the element to AdSizesSerializer and
 * sets bit 1 when it appears, then builds AdSizesValue from mask and value. Encoding writes the
 * value field with the same serializer.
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

import org.jetbrains.annotations.NotNull;

/**
 * Serializer whose descriptor is named "value". It holds one required element, also named "value",
 * that carries AdSizes. It decodes into AdSizesValue and encodes from it.
 */
public final class ValueContainerSerializer implements GeneratedSerializer {
  public static final ValueContainerSerializer INSTANCE;

  @NotNull
  public static final SerialDescriptor descriptor;
  static {
    ValueContainerSerializer serializer = new ValueContainerSerializer();
    INSTANCE = serializer;
    // Capacity 1, with one element at index 0 marked not optional.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("value", serializer, 1);
    builder.addElement("value", false);
    descriptor = builder;
  }

  @Override
  public KSerializer[] childSerializers() {
    return new KSerializer[]{AdSizesSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(@NotNull Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder c = decoder.beginStructure(descriptor);
    boolean reading = true;
    // Bit mask of the elements read from the input
    int seen = 0;
    AdSizes value = null;

    while(reading) {
      int index = c.decodeElementIndex(descriptor);
      // Only -1 and 0 are accepted; any other index throws UnknownFieldException.
      if (index != -1) {
        if (index != 0) {
          throw new UnknownFieldException(index);
        }

        value = (AdSizes)c.decodeSerializableElement(descriptor, 0, AdSizesSerializer.INSTANCE, value);
        // The mask is 1 when the element was read and stays 0 when the input held no element.
        seen |= 1;
      } else {
        reading = false;
      }
    }

    c.endStructure(descriptor);
    // Mask comes first, then the decoded value, which is null if the element never appeared.
    return new AdSizesValue(seen, value);
  }

  @Override
  @NotNull
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
    AdSizesValue val = (AdSizesValue) value;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Written unconditionally, as element 0 is marked not optional.
    output.encodeSerializableElement(descriptor, 0, AdSizesSerializer.INSTANCE, val.value);
    output.endStructure(descriptor);
  }

  public ValueContainerSerializer() {
  }

  public ValueContainerSerializer(int marker) {
  }
}
