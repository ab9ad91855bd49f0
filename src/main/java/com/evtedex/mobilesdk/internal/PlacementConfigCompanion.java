/*
 * Returns the shared AudienceSerializer instance as the kotlinx.serialization serializer for
 * Audience; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlacementConfigCompanion {
   public PlacementConfigCompanion() {
   }

   @NotNull
   public final KSerializer<Audience> serializer() {
      return AudienceSerializer.INSTANCE;
   }

   public PlacementConfigCompanion(int marker) {
   }
}
