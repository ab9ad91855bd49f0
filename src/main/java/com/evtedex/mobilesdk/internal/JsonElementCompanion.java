/*
 * Returns the serializer for ProtoLong by reading ProtoLong's lazily initialized serializer
 * delegate and casting it to KSerializer.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonElementCompanion {
   public JsonElementCompanion() {
   }

   @NotNull
   public final KSerializer<ProtoLong> serializer() {
      return (KSerializer)ProtoLong.serializerLazy$delegate.getValue();
   }

   public JsonElementCompanion(int marker) {
   }
}
