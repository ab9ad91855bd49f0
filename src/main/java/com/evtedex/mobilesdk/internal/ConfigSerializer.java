/*
 * Converts a PlacementConfig to and from kotlinx.serialization formats as a 24-element structure
 * named Config. The static descriptor fixes each element's name, index and optional flag, and
 * childSerializers gives one serializer per index in the same order. deserialize reads elements in
 * whatever order the decoder yields them and records each index in a bit mask, which it hands to
 * the PlacementConfig constructor with the values. serialize always writes the five non-nullable
 * elements and writes each nullable one only when it is non-null or the format asks for defaults.
 * All four depend on the same index positions, so they must change together.
 */
package com.evtedex.mobilesdk.internal;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no per-call state beyond the static descriptor, so one INSTANCE serves every caller;
 * ConfigCompanion.serializer returns it.
 */
public final class ConfigSerializer implements GeneratedSerializer {
   /**
    * Declared above the static block so INSTANCE is already non-null when the descriptor
    * constructor receives it; moved below, the descriptor would get null.
    */
   public static final ConfigSerializer INSTANCE = new ConfigSerializer(0);
   @NotNull
   public static final SerialDescriptor descriptor;

   static {
      // 24 is the element count. Each addElement call takes the next index from 0, so the order of
      // these lines sets the index each name has in childSerializers, deserialize and serialize.
      PluginGeneratedSerialDescriptor configDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Config", INSTANCE, 24);
      // The boolean is the optional flag: false marks stack, unit, id, target and refresh as
      // required, and true marks the other nineteen as optional.
      configDescriptor.addElement("stack", false);
      configDescriptor.addElement("unit", false);
      configDescriptor.addElement("id", false);
      configDescriptor.addElement("target", false);
      configDescriptor.addElement("in_view", true);
      configDescriptor.addElement("refresh", false);
      configDescriptor.addElement("refresh_duration", true);
      configDescriptor.addElement("max_refresh_count", true);
      configDescriptor.addElement("in_view_buffer", true);
      configDescriptor.addElement("refresh_buffer", true);
      configDescriptor.addElement("start", true);
      configDescriptor.addElement("end", true);
      configDescriptor.addElement("experiment", true);
      configDescriptor.addElement("key", true);
      // floor is the only element whose serializer comes from PlacementConfig.cachedSerializer
      // rather than a singleton, and that array is read at the same index, 14.
      configDescriptor.addElement("floor", true);
      configDescriptor.addElement("value", true);
      configDescriptor.addElement("sizes", true);
      configDescriptor.addElement("browser_filter", true);
      configDescriptor.addElement("url_filter", true);
      configDescriptor.addElement("geo_filter", true);
      configDescriptor.addElement("device_filter", true);
      configDescriptor.addElement("audience_filter", true);
      configDescriptor.addElement("viewport_filter", true);
      configDescriptor.addElement("os_filter", true);
      descriptor = configDescriptor;
   }

   public ConfigSerializer() {
   }

   /**
    * Returns one serializer per descriptor index, 0 through 23. The five required elements use the
    * bare Int, String and Boolean serializers, and every optional element is wrapped with
    * getNullable so null can be read and written. A new array is built on each call.
    */
   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      // Only entry 14 of this array is used; getValue on that Lazy yields the floor serializer.
      Lazy[] cachedSerializer = PlacementConfig.cachedSerializer;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      KSerializer inView = BuiltinSerializersKt.getNullable(booleanSerializer);
      KSerializer refreshDuration = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      KSerializer maxRefreshCount = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer inViewBuffer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer refreshBuffer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer start = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer end = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer experiment = BuiltinSerializersKt.getNullable(booleanSerializer);
      KSerializer key = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer floor = BuiltinSerializersKt.getNullable((KSerializer) cachedSerializer[14].getValue());
      KSerializer value = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer sizes = BuiltinSerializersKt.getNullable(AdSizesSerializer.INSTANCE);
      // Shared by the six filters at indices 17 to 21 and 23, each wrapped with its own
      // getNullable call.
      StringFilterSerializer filterSerializer = StringFilterSerializer.INSTANCE;
      // Array position equals element index. For example, position 6 is the nullable Long for
      // refresh_duration, and position 22 is the viewport filter, the only filter that does not
      // use StringFilterSerializer.
      return new KSerializer[]{intSerializer, stringSerializer, intSerializer, intSerializer, inView, booleanSerializer, refreshDuration,
              maxRefreshCount, inViewBuffer, refreshBuffer, start, end, experiment, key, floor, value,
              sizes, BuiltinSerializersKt.getNullable(filterSerializer), BuiltinSerializersKt.getNullable(filterSerializer),
              BuiltinSerializersKt.getNullable(filterSerializer), BuiltinSerializersKt.getNullable(filterSerializer),
              BuiltinSerializersKt.getNullable(filterSerializer), BuiltinSerializersKt.getNullable(ViewPortFilterSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(filterSerializer)};
   }

   /**
    * Reads elements until the decoder reports the end of the structure, then builds the result
    * from whatever was read.
    */
   @Override
   @NotNull
   public final Object deserialize(@NotNull Decoder decoder) {
      // Passed to every decode call so that indices resolve against the same 24-element layout
      // that serialize writes.
      SerialDescriptor descriptor = ConfigSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] cachedSerializer = PlacementConfig.cachedSerializer;
      // Elements that never appear keep these starting values: 0 or false for the required
      // primitives and null for the rest. The mask is the only record that tells an absent element
      // from one decoded as 0, false or null.
      int stack = 0;
      String unit = null;
      int id = 0;
      int target = 0;
      Boolean inView = null;
      boolean refresh = false;
      Long refreshDuration = null;
      Integer maxRefreshCount = null;
      String inViewBuffer = null;
      String refreshBuffer = null;
      Integer start = null;
      Integer end = null;
      Boolean experiment = null;
      String key = null;
      FloorValue floor = null;
      String value = null;
      AdSizes sizes = null;
      StringFilter browserFilter = null;
      StringFilter urlFilter = null;
      StringFilter geoFilter = null;
      StringFilter deviceFilter = null;
      StringFilter audienceFilter = null;
      ViewPortFilter viewportFilter = null;
      StringFilter osFilter = null;
      // bit n is set once element n has been read
      int seenMask = 0;
      boolean reading = true;

      while (reading) {
         // The decoder chooses the order. -1 is the library's end-of-structure signal, and any
         // index outside 0..23 goes to the default branch.
         int index = composite.decodeElementIndex(descriptor);
         int mask;
         switch (index) {
            // continue skips the mask update below, because no element was read and mask is not
            // assigned in this branch.
            case -1:
               reading = false;
               continue;
            // Each case decodes one element and sets mask to 1 shifted left by its index; for
            // example, index 0 gives 1 and index 5 gives 32.
            case 0:
               stack = composite.decodeIntElement(descriptor, 0);
               mask = 1;
               break;
            case 1:
               unit = composite.decodeStringElement(descriptor, 1);
               mask = 2;
               break;
            case 2:
               id = composite.decodeIntElement(descriptor, 2);
               mask = 4;
               break;
            case 3:
               target = composite.decodeIntElement(descriptor, 3);
               mask = 8;
               break;
            case 4:
               // The current local is passed as the previous value. An explicit null in the input
               // still sets bit 4, because the element was present.
               inView = composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, inView);
               mask = 16;
               break;
            case 5:
               refresh = composite.decodeBooleanElement(descriptor, 5);
               mask = 32;
               break;
            case 6:
               refreshDuration = composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, refreshDuration);
               mask = 64;
               break;
            case 7:
               maxRefreshCount = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, maxRefreshCount);
               mask = 128;
               break;
            case 8:
               inViewBuffer = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, inViewBuffer);
               mask = 256;
               break;
            case 9:
               refreshBuffer = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, refreshBuffer);
               mask = 512;
               break;
            case 10:
               start = composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, start);
               mask = 1024;
               break;
            case 11:
               end = composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, end);
               mask = 2048;
               break;
            case 12:
               experiment = composite.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, experiment);
               mask = 4096;
               break;
            case 13:
               key = composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, key);
               mask = 8192;
               break;
            case 14:
               // The floor serializer is fetched from cachedSerializer[14] each time this element
               // appears and is cast to a FloorValue strategy; index 14 must stay aligned with
               // childSerializers and serialize.
               floor = composite.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy<FloorValue>) cachedSerializer[14].getValue(), floor);
               mask = 16384;
               break;
            case 15:
               value = composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value);
               mask = 32768;
               break;
            case 16:
               sizes = composite.decodeNullableSerializableElement(descriptor, 16, AdSizesSerializer.INSTANCE, sizes);
               mask = 65536;
               break;
            case 17:
               browserFilter = composite.decodeNullableSerializableElement(descriptor, 17, StringFilterSerializer.INSTANCE, browserFilter);
               mask = 131072;
               break;
            case 18:
               urlFilter = composite.decodeNullableSerializableElement(descriptor, 18, StringFilterSerializer.INSTANCE, urlFilter);
               mask = 262144;
               break;
            case 19:
               geoFilter = composite.decodeNullableSerializableElement(descriptor, 19, StringFilterSerializer.INSTANCE, geoFilter);
               mask = 524288;
               break;
            case 20:
               deviceFilter = composite.decodeNullableSerializableElement(descriptor, 20, StringFilterSerializer.INSTANCE, deviceFilter);
               mask = 1048576;
               break;
            case 21:
               audienceFilter = composite.decodeNullableSerializableElement(descriptor, 21, StringFilterSerializer.INSTANCE, audienceFilter);
               mask = 2097152;
               break;
            case 22:
               viewportFilter = composite.decodeNullableSerializableElement(descriptor, 22, ViewPortFilterSerializer.INSTANCE, viewportFilter);
               mask = 4194304;
               break;
            case 23:
               osFilter = composite.decodeNullableSerializableElement(descriptor, 23, StringFilterSerializer.INSTANCE, osFilter);
               // 8388608 is 1 shifted left by 23, the highest bit used, so all 24 flags fit in one
               // int.
               mask = 8388608;
               break;
            default:
               // Any index the descriptor does not define aborts the whole decode before
               // endStructure, and no PlacementConfig is built.
               throw new UnknownFieldException(index);
         }

         // Because this is an OR, a repeated element leaves its bit set while the later value
         // replaces the earlier one. Input holding only stack, unit, id, target and refresh ends
         // with mask 1+2+4+8+32 = 47.
         seenMask |= mask;
      }

      // Reached only when the loop ends normally, and closes the structure opened by
      // beginStructure.
      composite.endStructure(descriptor);
      // After the mask, the arguments follow descriptor order. Swapping two values of the same
      // type, such as the StringFilter ones, would still compile but put data in the wrong field.
      return new PlacementConfig(seenMask, stack, unit, id, target, inView, refresh, refreshDuration, maxRefreshCount, inViewBuffer, refreshBuffer, start, end, experiment, key, floor, value, sizes, browserFilter, urlFilter, geoFilter, deviceFilter, audienceFilter, viewportFilter, osFilter);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes elements in index order. The value is cast to PlacementConfig, so any other type fails
    * with ClassCastException.
    */
   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      PlacementConfig config = (PlacementConfig) value;
      SerialDescriptor descriptor = ConfigSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] cachedSerializer = PlacementConfig.cachedSerializer;
      // Indices 0 to 3 and 5 are written on every call with no default check.
      composite.encodeIntElement(descriptor, 0, config.stack);
      composite.encodeStringElement(descriptor, 1, config.unit);
      composite.encodeIntElement(descriptor, 2, config.id);
      composite.encodeIntElement(descriptor, 3, config.target);
      // A null optional element is skipped unless shouldEncodeElementDefault asks for defaults at
      // that index, and a non-null one is always written. Decoding an omitted element leaves its
      // local null and its mask bit clear.
      if (composite.shouldEncodeElementDefault(descriptor, 4) || config.inView != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, config.inView);
      }

      // refresh sits between optional elements but is written on every call because it is a
      // required plain boolean.
      composite.encodeBooleanElement(descriptor, 5, config.refresh);
      if (composite.shouldEncodeElementDefault(descriptor, 6) || config.refreshDuration != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, config.refreshDuration);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 7) || config.maxRefreshCount != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, config.maxRefreshCount);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 8) || config.inViewBuffer != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, config.inViewBuffer);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 9) || config.refreshBuffer != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, config.refreshBuffer);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 10) || config.start != null) {
         composite.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, config.start);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 11) || config.end != null) {
         composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, config.end);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 12) || config.experiment != null) {
         composite.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, config.experiment);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 13) || config.key != null) {
         composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, config.key);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 14) || config.floor != null) {
         // Uses the same cachedSerializer[14] lookup as childSerializers and deserialize, cast
         // here to a SerializationStrategy for writing.
         composite.encodeNullableSerializableElement(descriptor, 14, (SerializationStrategy) cachedSerializer[14].getValue(), config.floor);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 15) || config.value != null) {
         composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, config.value);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 16) || config.sizes != null) {
         composite.encodeNullableSerializableElement(descriptor, 16, AdSizesSerializer.INSTANCE, config.sizes);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 17) || config.browserFilter != null) {
         composite.encodeNullableSerializableElement(descriptor, 17, StringFilterSerializer.INSTANCE, config.browserFilter);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 18) || config.urlFilter != null) {
         composite.encodeNullableSerializableElement(descriptor, 18, StringFilterSerializer.INSTANCE, config.urlFilter);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 19) || config.geoFilter != null) {
         composite.encodeNullableSerializableElement(descriptor, 19, StringFilterSerializer.INSTANCE, config.geoFilter);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 20) || config.deviceFilter != null) {
         composite.encodeNullableSerializableElement(descriptor, 20, StringFilterSerializer.INSTANCE, config.deviceFilter);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 21) || config.audienceFilter != null) {
         composite.encodeNullableSerializableElement(descriptor, 21, StringFilterSerializer.INSTANCE, config.audienceFilter);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 22) || config.viewportFilter != null) {
         // Index 22 is the only filter written with ViewPortFilterSerializer; the other filters
         // use StringFilterSerializer.
         composite.encodeNullableSerializableElement(descriptor, 22, ViewPortFilterSerializer.INSTANCE, config.viewportFilter);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 23) || config.osFilter != null) {
         composite.encodeNullableSerializableElement(descriptor, 23, StringFilterSerializer.INSTANCE, config.osFilter);
      }

      // Reached only if no element write threw.
      composite.endStructure(descriptor);
   }

   /**
    * The int argument is ignored; INSTANCE is created through this constructor.
    */
   public ConfigSerializer(int marker) {
   }
}
