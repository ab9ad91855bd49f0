/*
 * Supplies the shared ConfigSerializer.INSTANCE as the serializer for PlacementConfig; both
 * constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigCompanion {
   public ConfigCompanion() {
   }

   @NotNull
   public final KSerializer<PlacementConfig> serializer() {
      return ConfigSerializer.INSTANCE;
   }

   public ConfigCompanion(int marker) {
   }
}
