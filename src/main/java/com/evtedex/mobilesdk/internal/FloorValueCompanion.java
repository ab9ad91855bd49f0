/*
 * Supplies FloorValueSerializer.INSTANCE, cast through the raw KSerializer type, as the FloorValue
 * serializer; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FloorValueCompanion {
   public FloorValueCompanion() {
   }

   @NotNull
   public final KSerializer<FloorValue> serializer() {
      return (KSerializer) FloorValueSerializer.INSTANCE;
   }

   public FloorValueCompanion(int marker) {
   }
}
