/*
 * Supplies the shared AdSizesSerializer instance as the kotlinx.serialization KSerializer for
 * AdSizes.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializableCompanion {
   @NotNull
   public final KSerializer<AdSizes> serializer() {
      return AdSizesSerializer.INSTANCE;
   }
}
