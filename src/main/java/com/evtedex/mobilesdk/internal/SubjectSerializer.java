/*
 * Reads and writes a Subject as a structure of two int elements, allocation at index 0 and
 * config_id at index 1. deserialize pulls indices from the decoder until it signals the end,
 * storing each int and setting a presence bit. It then passes the bitmask and both values to the
 * Subject constructor. serialize writes both ints in the same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SubjectSerializer implements GeneratedSerializer {
   public static final SubjectSerializer INSTANCE = new SubjectSerializer(0);
   @NotNull
   public static final SerialDescriptor descriptor;

   static {
      // Both elements are marked required. These names are the keys in the encoded form, while the
      // Java fields are allocation and configId.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.Subject", INSTANCE, 2);
      pluginDescriptor.addElement("allocation", false);
      pluginDescriptor.addElement("config_id", false);
      descriptor = pluginDescriptor;
   }

   public SubjectSerializer() {
   }

   public SubjectSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Two IntSerializer entries, one per element, in descriptor order.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = SubjectSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      int allocation = 0;
      // Presence bits are 1 for allocation and 2 for config_id, so both present gives 3. An
      // element that never arrives leaves its int at 0.
      int seenElements = 0;
      int configId = 0;

      // Reads elements until the decoder reports the end of the structure
      boolean running = true;
      while (running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (index) {
         case -1:
            running = false;
            break;
         case 0:
            // A repeated index overwrites the earlier int, so the last occurrence wins.
            allocation = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            seenElements |= 1;
            break;
         case 1:
            configId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            seenElements |= 2;
            break;
         default:
            // Any index beyond 1 fails with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new Subject(seenElements, allocation, configId);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Subject subject = (Subject) value;
      SerialDescriptor serialDescriptor = SubjectSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // configId is written under the config_id key because element 1 carries that name.
      compositeEncoder.encodeIntElement(serialDescriptor, 0, subject.allocation);
      compositeEncoder.encodeIntElement(serialDescriptor, 1, subject.configId);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
