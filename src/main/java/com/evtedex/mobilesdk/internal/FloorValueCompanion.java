package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FloorValueCompanion {
   public FloorValueCompanion() {
   }

   @NotNull
   public final KSerializer<FloorValue> serializer() {
      // Unlike the other companions here, each call builds a fresh serializer instance.
      return new FloorValueSerializer();
   }

   public FloorValueCompanion(int marker) {
   }
}
