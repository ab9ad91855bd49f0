/*
 * Returns the shared StoredFloorsSerializer instance as the kotlinx.serialization serializer for
 * StoredFloors; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StoredFloorsCompanion {
   public StoredFloorsCompanion() {
   }

   @NotNull
   public final KSerializer<StoredFloors> serializer() {
      return StoredFloorsSerializer.INSTANCE;
   }

   public StoredFloorsCompanion(int marker) {
   }
}
