/*
 * Converts Experiment to and from kotlinx.serialization formats as an eleven-element structure:
 * two ints, a long, a list, and seven nullable filters. A static block creates the single instance
 * and the descriptor shared by all methods. The list serializer comes from the lazily created
 * array Experiment.childSerializers, read at index 3 in every method. Decoding gathers elements in
 * input order with a presence bit mask; encoding always writes the first four elements and writes
 * a filter only when it is non-null or the format asks for default values.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ExperimentSerializer implements GeneratedSerializer {
  public static final ExperimentSerializer INSTANCE;

  @NotNull
  public static final SerialDescriptor descriptor;
  static {
    ExperimentSerializer serializer = new ExperimentSerializer();
    INSTANCE = serializer;
    // Capacity 11 matches the eleven addElement calls, and call order sets indices 0 to 10. The
    // first four are required, and the seven filters are passed true, marking them optional.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Experiment", serializer, 11);
    builder.addElement("start", false);
    builder.addElement("end", false);
    builder.addElement("id", false);
    builder.addElement("subjects", false);
    builder.addElement("browser_filter", true);
    builder.addElement("url_filter", true);
    builder.addElement("geo_filter", true);
    builder.addElement("device_filter", true);
    builder.addElement("audience_filter", true);
    builder.addElement("viewport_filter", true);
    builder.addElement("os_filter", true);
    descriptor = builder;
  }

  @Override
  public KSerializer[] childSerializers() {
    Lazy[] lazySerializers = Experiment.childSerializers;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    // Entries follow descriptor order; the filters are wrapped with getNullable so null is an
    // accepted value, and index 9 alone uses ViewPortFilterSerializer.
    return new KSerializer[]{intSerializer, intSerializer, LongSerializer.INSTANCE, (KSerializer)lazySerializers[3].getValue(),
         BuiltinSerializersKt.getNullable(StringFilterSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringFilterSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringFilterSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringFilterSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringFilterSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(ViewPortFilterSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringFilterSerializer.INSTANCE)};
  }

  @Override
  public Object deserialize(@NotNull Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder c = decoder.beginStructure(descriptor);
    // Fetched once per call so index 3 is at hand whenever the subjects element appears.
    Lazy[] lazySerializers = Experiment.childSerializers;
    boolean reading = true;
    // Bit mask of the elements read from the input
    int seen = 0;
    // Locals start at zero or null; an element missing from the input keeps that default, and its
    // bit stays clear in the mask.
    int start = 0;
    int end = 0;
    long id = 0L;
    List subjects = null;
    StringFilter browserFilter = null;
    StringFilter urlFilter = null;
    StringFilter geoFilter = null;
    StringFilter deviceFilter = null;
    StringFilter audienceFilter = null;
    ViewPortFilter viewportFilter = null;
    StringFilter osFilter = null;

    while(reading) {
      int index = c.decodeElementIndex(descriptor);
      switch(index) {
      case -1:
        reading = false;
        break;
      case 0:
        start = c.decodeIntElement(descriptor, 0);
        // Bits double per index: an input with only start, end, id and subjects yields 1+2+4+8 =
        // 15, while all eleven elements give 2047.
        seen |= 1;
        break;
      case 1:
        end = c.decodeIntElement(descriptor, 1);
        seen |= 2;
        break;
      case 2:
        id = c.decodeLongElement(descriptor, 2);
        seen |= 4;
        break;
      case 3:
        // The list serializer is read from the lazy array at index 3, and the current local is
        // passed as the previous value, null on first sight.
        subjects = (List)c.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), subjects);
        seen |= 8;
        break;
      case 4:
        browserFilter = (StringFilter)c.decodeNullableSerializableElement(descriptor, 4, StringFilterSerializer.INSTANCE, browserFilter);
        seen |= 16;
        break;
      case 5:
        urlFilter = (StringFilter)c.decodeNullableSerializableElement(descriptor, 5, StringFilterSerializer.INSTANCE, urlFilter);
        seen |= 32;
        break;
      case 6:
        geoFilter = (StringFilter)c.decodeNullableSerializableElement(descriptor, 6, StringFilterSerializer.INSTANCE, geoFilter);
        seen |= 64;
        break;
      case 7:
        deviceFilter = (StringFilter)c.decodeNullableSerializableElement(descriptor, 7, StringFilterSerializer.INSTANCE, deviceFilter);
        seen |= 128;
        break;
      case 8:
        audienceFilter = (StringFilter)c.decodeNullableSerializableElement(descriptor, 8, StringFilterSerializer.INSTANCE, audienceFilter);
        seen |= 256;
        break;
      case 9:
        // viewportFilter differs from its neighbours in both type and serializer, so edits to this
        // case must not copy the StringFilter pattern.
        viewportFilter = (ViewPortFilter)c.decodeNullableSerializableElement(descriptor, 9, ViewPortFilterSerializer.INSTANCE, viewportFilter);
        seen |= 512;
        break;
      case 10:
        osFilter = (StringFilter)c.decodeNullableSerializableElement(descriptor, 10, StringFilterSerializer.INSTANCE, osFilter);
        seen |= 1024;
        break;
      // Any index outside -1 to 10 throws UnknownFieldException.
      default:
        throw new UnknownFieldException(index);
      }
    }

    c.endStructure(descriptor);
    // The constructor receives the mask ahead of the eleven values, in descriptor order.
    return new Experiment(seen, start, end, id, subjects, browserFilter, urlFilter, geoFilter, deviceFilter, audienceFilter, viewportFilter, osFilter);
  }

  @Override
  @NotNull
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
    Experiment val = (Experiment) value;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Same lazy array as in decoding, so subjects uses the same serializer in both directions.
    Lazy[] lazySerializers = Experiment.childSerializers;
    // The four required elements are written unconditionally.
    output.encodeIntElement(descriptor, 0, val.start);
    output.encodeIntElement(descriptor, 1, val.end);
    output.encodeLongElement(descriptor, 2, val.id);
    output.encodeSerializableElement(descriptor, 3, (SerializationStrategy)lazySerializers[3].getValue(), val.subjects);
    // The ternary writes the filter when the format asks to encode defaults, and otherwise only
    // when it is non-null; with defaults off and browserFilter null, element 4 is left out of the
    // output entirely. The same test repeats for indices 5 to 10.
    if (output.shouldEncodeElementDefault(descriptor, 4) ? true : val.browserFilter != null) {
      output.encodeNullableSerializableElement(descriptor, 4, StringFilterSerializer.INSTANCE, val.browserFilter);
    }

    if (output.shouldEncodeElementDefault(descriptor, 5) ? true : val.urlFilter != null) {
      output.encodeNullableSerializableElement(descriptor, 5, StringFilterSerializer.INSTANCE, val.urlFilter);
    }

    if (output.shouldEncodeElementDefault(descriptor, 6) ? true : val.geoFilter != null) {
      output.encodeNullableSerializableElement(descriptor, 6, StringFilterSerializer.INSTANCE, val.geoFilter);
    }

    if (output.shouldEncodeElementDefault(descriptor, 7) ? true : val.deviceFilter != null) {
      output.encodeNullableSerializableElement(descriptor, 7, StringFilterSerializer.INSTANCE, val.deviceFilter);
    }

    if (output.shouldEncodeElementDefault(descriptor, 8) ? true : val.audienceFilter != null) {
      output.encodeNullableSerializableElement(descriptor, 8, StringFilterSerializer.INSTANCE, val.audienceFilter);
    }

    if (output.shouldEncodeElementDefault(descriptor, 9) ? true : val.viewportFilter != null) {
      // Index 9 pairs with ViewPortFilterSerializer; every other filter uses
      // StringFilterSerializer.
      output.encodeNullableSerializableElement(descriptor, 9, ViewPortFilterSerializer.INSTANCE, val.viewportFilter);
    }

    if (output.shouldEncodeElementDefault(descriptor, 10) ? true : val.osFilter != null) {
      output.encodeNullableSerializableElement(descriptor, 10, StringFilterSerializer.INSTANCE, val.osFilter);
    }

    output.endStructure(descriptor);
  }

  public ExperimentSerializer() {
  }

  public ExperimentSerializer(int marker) {
  }
}
