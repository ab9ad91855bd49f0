/*
 * Converts a DebugSession to and from kotlinx.serialization formats as a two-element structure: a
 * required token string at index 0 and a required tokenExpiry Instant at index 1. deserialize
 * collects the elements in whatever order the decoder gives them and passes a mask of the indices
 * it saw to the DebugSession constructor. serialize writes both elements, in index order, on every
 * call.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class DebugSessionSerializer implements GeneratedSerializer {
   /**
    * Initialized before the static block runs, so the descriptor receives a non-null serializer
    * reference.
    */
   public static final DebugSessionSerializer INSTANCE = new DebugSessionSerializer(0);
   @NotNull
   public static final SerialDescriptor descriptor;

   static {
      // 2 is the element count; the two addElement calls below take indices 0 and 1 in that order,
      // and both are marked required.
      PluginGeneratedSerialDescriptor sessionDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.debug.model.DebugSession", INSTANCE, 2);
      sessionDescriptor.addElement("token", false);
      sessionDescriptor.addElement("tokenExpiry", false);
      descriptor = sessionDescriptor;
   }

   public DebugSessionSerializer() {
   }

   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, InstantSerializer.INSTANCE};
   }

   @Override
   @NotNull
   public final Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor descriptor = DebugSessionSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String token = null;
      boolean reading = true;
      // bit n is set once element n has been read
      int seenMask = 0;
      // Both locals start null. If the input omits an element, null reaches the DebugSession
      // constructor, and only the mask shows the omission.
      Instant tokenExpiry = null;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 ends the loop and indices 0 and 1 are read. Any other index throws
         // UnknownFieldException without calling endStructure.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // Reading tokenExpiry first and then token takes the mask from 0 to 2 and then to
               // 3.
               tokenExpiry = composite.decodeSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, tokenExpiry);
               seenMask |= 2;
            } else {
               token = composite.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new DebugSession(seenMask, token, tokenExpiry);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      DebugSession session = (DebugSession) value;
      SerialDescriptor descriptor = DebugSessionSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, session.token);
      // Neither element is checked for null or for a default; both are written on every call.
      composite.encodeSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, session.tokenExpiry);
      composite.endStructure(descriptor);
   }

   public DebugSessionSerializer(int marker) {
   }
}
