/*
 * Converts StoredFloors to and from kotlinx.serialization formats as two required elements, a JSON
 * object under "value" and a string under "stored_at". A static block builds the single instance
 * and the shared descriptor. Decoding collects elements in input order into locals and a presence
 * mask, then builds StoredFloors. Encoding writes both elements in index order.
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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class StoredFloorsSerializer implements GeneratedSerializer {
   public static final StoredFloorsSerializer INSTANCE;

   @NotNull
   public static final SerialDescriptor descriptor;
   static {
      StoredFloorsSerializer serializer = new StoredFloorsSerializer();
      INSTANCE = serializer;
      // Capacity 2; by call order, value is index 0 and stored_at is index 1.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.floors.model.StoredFloors", serializer, 2);
      builder.addElement("value", false);
      builder.addElement("stored_at", false);
      descriptor = builder;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Order matches the descriptor: JSON object first, string second.
      return new KSerializer[]{JsonObjectSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder c = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit mask of the elements read from the input
      int seen = 0;
      JsonObject value = null;
      String storedAt = null;

      while(reading) {
         int index = c.decodeElementIndex(descriptor);
         // Nested tests stand in for a switch: -1 ends the loop, 0 and 1 decode their elements,
         // and any other index throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               storedAt = c.decodeStringElement(descriptor, 1);
               // Bit 2 marks stored_at and bit 1 marks value, so a complete input gives a mask of
               // 3 and one with only stored_at gives 2.
               seen |= 2;
            } else {
               // A repeated value element receives the object decoded earlier as its previous
               // value.
               value = c.decodeSerializableElement(descriptor, 0, JsonObjectSerializer.INSTANCE, value);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      c.endStructure(descriptor);
      return new StoredFloors(seen, value, storedAt);
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      StoredFloors val = (StoredFloors) value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeSerializableElement(descriptor, 0, JsonObjectSerializer.INSTANCE, val.value);
      output.encodeStringElement(descriptor, 1, val.getStored_at());
      output.endStructure(descriptor);
   }

   public StoredFloorsSerializer() {
   }

   public StoredFloorsSerializer(int marker) {
   }
}
