/*
 * Encodes a stored application config as a two-element structure: value goes through
 * ProtoApplicationConfigSerializer, and stored_at is a long. deserialize loops over element
 * indices from the decoder, fills the matching local and sets a presence bit. It then builds
 * ProtoStoredApplicationConfig from the bitmask and both values, while serialize writes the two
 * elements in index order. The descriptor order, childSerializers and the switch cases share the
 * same indices.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ProtoStoredApplicationConfigSerializer implements GeneratedSerializer {
   public static final ProtoStoredApplicationConfigSerializer INSTANCE = new ProtoStoredApplicationConfigSerializer(0);
   @NotNull
   public static final SerialDescriptor descriptor;

   static {
      // Both elements are declared required, in the index order 0 then 1 that every decode and
      // encode call below relies on.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.serialization.ProtoStoredApplicationConfig", INSTANCE, 2);
      pluginDescriptor.addElement("value", false);
      pluginDescriptor.addElement("stored_at", false);
      descriptor = pluginDescriptor;
   }

   public ProtoStoredApplicationConfigSerializer() {
   }

   public ProtoStoredApplicationConfigSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order must match the descriptor: the config serializer for index 0, then the long
      // serializer for index 1.
      return new KSerializer[]{ProtoApplicationConfigSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = ProtoStoredApplicationConfigSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      ProtoApplicationConfig value = null;
      // Bit 1 marks value and bit 2 marks stored_at. A payload with only stored_at yields 2 with
      // value still null, and one with only value yields 1 with storedAt still 0.
      int seenElements = 0;
      long storedAt = 0L;

      // Reads elements until the decoder reports the end of the structure
      boolean running = true;
      while (running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (index) {
         case -1:
            running = false;
            break;
         case 0:
            // If value appears twice, the earlier result is passed back to the decoder as the
            // previous value.
            value = (ProtoApplicationConfig) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ProtoApplicationConfigSerializer.INSTANCE, value);
            seenElements |= 1;
            break;
         case 1:
            storedAt = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            seenElements |= 2;
            break;
         // Any index other than 0 or 1 aborts decoding.
         default:
            throw new UnknownFieldException(index);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new ProtoStoredApplicationConfig(seenElements, value, storedAt);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProtoStoredApplicationConfig config = (ProtoStoredApplicationConfig) value;
      SerialDescriptor serialDescriptor = ProtoStoredApplicationConfigSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Both elements are written on every call, the nested config first and then storedAt as a
      // long.
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ProtoApplicationConfigSerializer.INSTANCE, config.config);
      compositeEncoder.encodeLongElement(serialDescriptor, 1, config.storedAt);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
